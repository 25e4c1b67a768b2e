package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class ClearFilterCheckBox1 extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ClearFilterCheckBox1 clearFilterInstance1 =
      new ClearFilterCheckBox1();

  /**
   * All clear check boxes share one label and differ only in their listeners. Both listeners run
   * on every click.
   */
  private ClearFilterCheckBox1() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearConstraintListener.getInstance());
    this.addActionListener(CheckBoxConstraintFilterClearListener.getInstance());
  }

  public static ClearFilterCheckBox1 getClearFilterCheckBox1() {
    return clearFilterInstance1;
  }

}
