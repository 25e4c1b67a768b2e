/*
 * A menu item bound to one tree path: each item gets its own ActionListenerCreateFolder, which
 * holds the path of the node it was built for.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

public class CreateSubfolderMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public CreateSubfolderMenuItem(final TreePath pathToSelectedNode) {
    super(Constants.MENUITEM_CREATE_SUBFOLDER);
    addActionListener(new ActionListenerCreateFolder(pathToSelectedNode));
  }

}
