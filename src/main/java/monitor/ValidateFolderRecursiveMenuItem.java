package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

/**
 * Menu item to start pdf unit validation of the files in the selected folder and all
 * subfolders (recursive).
 */
public class ValidateFolderRecursiveMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public ValidateFolderRecursiveMenuItem(TreePath treePath) {
    super(Constants.MENUITEM_VALIDATE_FOLDER_RECURSIVE);
    // true means subfolders are validated as well; this is the only difference from
    // ValidateFolderMenuItem.
    addActionListener(new ActionListenerValidatePdfInFolders(treePath,
        Constants.INCLUDE_SUBFOLDERS_TRUE));
  }
}
