package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

/**
 * Menu item to start pdf unit validation of the files in the selected folder.
 */
public class ValidateFolderMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public ValidateFolderMenuItem(TreePath treePath) {
    super(Constants.MENUITEM_VALIDATE_FOLDER);
    // false means only the files in the selected folder are validated, not those in its
    // subfolders.
    addActionListener(new ActionListenerValidatePdfInFolders(treePath,
        Constants.INCLUDE_SUBFOLDERS_FALSE));
  }
}
