/*
 * Menu for directory nodes: recursive and single-level validation, recursive and single-level
 * deletion, then folder creation. Adding an existing folder is offered only on the root.
 */
package monitor;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

import com.obteto.monitor.model.FileTreeNode;

public class RootPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    public RootPopupMenu(TreePath path) {
        FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
        // Root status is read once, from the node at the end of the path.
        boolean isRoot = node.isRoot();

        CreateSubfolderMenuItem createFolderItem = new CreateSubfolderMenuItem(
                path);
        ValidateFolderMenuItem validateFolderItem = new ValidateFolderMenuItem(
                path);
        ValidateFolderRecursiveMenuItem validateFolderRecursiveItem = new ValidateFolderRecursiveMenuItem(
                path);
        DeleteFolderMenuItem deleteFolderItem = new DeleteFolderMenuItem(path);
        DeleteFolderRecursiveMenuItem deleteFolderRecursiveItem = new DeleteFolderRecursiveMenuItem(
                path);

        add(validateFolderRecursiveItem);
        add(validateFolderItem);
        addSeparator();
        add(deleteFolderRecursiveItem);
        add(deleteFolderItem);
        addSeparator();
        // The add-existing item goes after the second separator and before create, and only on the
        // root.
        if (isRoot) {
            add(new AddExistingFolderMenuItem());
        }
        add(createFolderItem);
    }
}
