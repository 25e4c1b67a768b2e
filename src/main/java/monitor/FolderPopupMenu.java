/*
 * One-item menu offering to open the node; PopupCreator builds it for Excel file nodes.
 */
package monitor;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

public class FolderPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;


	public FolderPopupMenu(TreePath path) {
		add(new OpenFileMenuItem(path));
	}
	
}
