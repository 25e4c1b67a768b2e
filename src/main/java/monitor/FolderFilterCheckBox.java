/*
 * Holds one shared check box for the folder filter, created when the class loads. Its label sits
 * left of the box, and each selection change goes to the shared FolderFilterListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public final class FolderFilterCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final FolderFilterCheckBox folderFilterInstance = new FolderFilterCheckBox();

  private FolderFilterCheckBox() {
    super(Constants.FILTER_FOLDER);
    this.setHorizontalTextPosition(SwingConstants.LEFT);
    this.addItemListener(FolderFilterListener.getInstance());
  }

  public static FolderFilterCheckBox getFolderFilterCheckBox() {
    return folderFilterInstance;
  }

}
