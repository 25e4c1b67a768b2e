/*
 * Menu item labelled from Constants whose action is handled by an
 * ActionListenerOpenDocumentInPopup created for the given tree path.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

/**
 * Menu item to open the selected file.
 */
public class OpenFileMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public OpenFileMenuItem(TreePath treePath) {
    super(Constants.MENUITEM_OPEN_FILE);
    addActionListener(new ActionListenerOpenDocumentInPopup(treePath));
  }
}
