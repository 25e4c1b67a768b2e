/*
 * Holds one shared check box labelled with the clear-filter constant for the folder filter. Each
 * click is delivered to two shared listeners, ClearFolderListener and
 * CheckBoxFolderFilterClearListener, which are attached once when the class loads.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class FolderFilterClearCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final FolderFilterClearCheckBox folderFilterClearInstance =
      new FolderFilterClearCheckBox();

  private FolderFilterClearCheckBox() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearFolderListener.getInstance());
    this.addActionListener(CheckBoxFolderFilterClearListener.getInstance());
  }

  public static FolderFilterClearCheckBox getFolderFilterClearCheckBox() {
    return folderFilterClearInstance;
  }

}
