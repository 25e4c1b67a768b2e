/*
 * A menu item whose clicks all go to the single shared AddBaseFolderAction instance, so every copy
 * of the item triggers the same action object.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JMenuItem;

public class AddExistingFolderMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public AddExistingFolderMenuItem() {
    super(Constants.MENUITEM_ADD_EXISTING_FOLDER_TO_ROOT);

    addActionListener(AddBaseFolderAction.getInstance());
  }

}
