/*
 * Mouse listener for the file tree. When the right button is released, it selects the row under
 * the cursor and shows a context menu chosen by the node's type, or the empty menu when no row is
 * hit.
 */
package monitor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import com.obteto.monitor.model.FileTreeNode;

/**
 * Creates popup menus for the file tree.
 */
public class PopupCreator extends MouseAdapter {

	/**
	 * Menus are triggered on release only, so pressing the right button alone shows nothing.
	 */
	@Override
	public void mouseReleased(MouseEvent event) {

		showPopupAt(this, event);
	}

	private JPopupMenu menuFor(TreePath path) {

		if (path == null) {
			return emptyMenu();
		}
		return createMenu(path);
	}

	private JPopupMenu emptyMenu() {
		return new EmptyPopupMenu();
	}

	/**
	 * Checks run in order and later matches overwrite earlier ones, so a node that is both a
	 * directory and an Excel file would get the Excel menu. Nodes that match none keep the
	 * unavailable menu.
	 */
	private JPopupMenu createMenu(TreePath path) {

		FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
		JPopupMenu popup = new UnavailablePopupMenu();

		if (node.isDirectory()) {
			popup = new RootPopupMenu(path);
		}

		if (node.isExcelFile()) {
			popup = new FolderPopupMenu(path);
		}
		if (node.isPdfFile()) {
			popup = new FilePopupMenu(path);
		}

		return popup;
	}

	private static final void showPopupAt(PopupCreator popupCreator,
			MouseEvent mouseEvent) {

		if (SwingUtilities.isRightMouseButton(mouseEvent)) {
			// The cast assumes this listener is attached only to JTree components.
			JTree tree = (JTree) mouseEvent.getSource();
			int mouseX = mouseEvent.getX();
			int mouseY = mouseEvent.getY();

			TreePath path = tree.getPathForLocation(mouseX, mouseY);
			
			// A click on empty space leaves the current selection as it is and passes a null path
			// on, which yields the empty menu.
			if(path!=null) {
				tree.setSelectionPath(path);
			}
			JPopupMenu menu = popupCreator.menuFor(path);
			menu.show(tree, mouseX, mouseY);
		}
	}

}
