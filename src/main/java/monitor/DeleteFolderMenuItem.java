/*
 * A menu item that runs ActionListenerDeleteAllPdfInFolders on its fixed tree path with the
 * include-subfolders flag set false. The recursive variant differs only in that flag and in its
 * label.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

public class DeleteFolderMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public DeleteFolderMenuItem(final TreePath pathToSelectedNode) {
    super(Constants.MENUITEM_DELETE_FOLDER);
    addActionListener(new ActionListenerDeleteAllPdfInFolders(
        pathToSelectedNode, Constants.INCLUDE_SUBFOLDERS_FALSE));
  }

}
