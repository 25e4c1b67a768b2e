/*
 * Fallback menu for nodes that no other menu fits; its one item shows the configured message and
 * has no action.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class UnavailablePopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	{
		add(new JMenuItem(Constants.POPMENU_NULLOBJECT_MESSAGE));
	}
}
