/*
 * A menu item that runs ActionListenerDeleteAllPdfInFolders on its fixed tree path with the
 * include-subfolders flag set true. The non-recursive variant differs only in that flag and in its
 * label.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

public class DeleteFolderRecursiveMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public DeleteFolderRecursiveMenuItem(final TreePath pathToSelectedNode) {
    super(Constants.MENUITEM_DELETE_FOLDER_RECURSIVE);
    addActionListener(new ActionListenerDeleteAllPdfInFolders(
        pathToSelectedNode, Constants.INCLUDE_SUBFOLDERS_TRUE));
  }

}
