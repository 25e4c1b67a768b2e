package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

/**
 * Menu item to start pdf unit validation of the selected file.
 */
public class ValidateFileMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public ValidateFileMenuItem(TreePath treePath) {
    super(Constants.MENUITEM_VALIDATE_FILE);
    // Validation targets the path given at construction, not the selection at click time.
    addActionListener(new ActionListenerValidateSinglePdf(treePath));
  }
}
