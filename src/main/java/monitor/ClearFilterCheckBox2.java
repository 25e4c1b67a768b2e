package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class ClearFilterCheckBox2 extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ClearFilterCheckBox2 clearFilterInstance2 =
      new ClearFilterCheckBox2();

  /**
   * All clear check boxes share one label and differ only in their listeners. Both listeners run
   * on every click.
   */
  private ClearFilterCheckBox2() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearFolderListener.getInstance());
    this.addActionListener(CheckBoxFolderFilterClearListener.getInstance());
  }

  public static ClearFilterCheckBox2 getClearFilterCheckBox2() {
    return clearFilterInstance2;
  }

}
