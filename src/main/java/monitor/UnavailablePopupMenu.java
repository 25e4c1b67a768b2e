package monitor;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Fallback for nodes that are neither directory, Excel file nor PDF file.
 */
public class UnavailablePopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	{
		add(new JMenuItem("The implementation of popup menues is not complete. Please contact a developer."));
	}
}
