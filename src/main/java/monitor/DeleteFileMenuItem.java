/*
 * A menu item that, when clicked, runs its own ActionListenerDeleteSinglePdf, created for the tree
 * path given at construction, so each item acts on one fixed node.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

public class DeleteFileMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public DeleteFileMenuItem(final TreePath pathToSelectedNode) {
    super(Constants.MENUITEM_DELETE_FILE);
    addActionListener(new ActionListenerDeleteSinglePdf(pathToSelectedNode));
  }

}
