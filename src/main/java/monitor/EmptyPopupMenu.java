/*
 * Context menu shown when a right click hits no tree row; its one entry adds an existing folder.
 */
package monitor;

import javax.swing.JPopupMenu;

public class EmptyPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	public EmptyPopupMenu() {
		add(new AddExistingFolderMenuItem());
	}
}
