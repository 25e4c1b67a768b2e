package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class ClearFilterCheckBox3 extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ClearFilterCheckBox3 clearFilterInstance3 =
      new ClearFilterCheckBox3();

  /**
   * All clear check boxes share one label and differ only in their listeners. Both listeners run
   * on every click.
   */
  private ClearFilterCheckBox3() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearMessageListener.getInstance());
    this.addActionListener(MessageFilterClearListener.getInstance());
  }

  public static ClearFilterCheckBox3 getClearFilterCheckBox3() {
    return clearFilterInstance3;
  }

}
