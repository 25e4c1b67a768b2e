package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class ClearFilterCheckBox4 extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ClearFilterCheckBox4 clearFilterInstance4 =
      new ClearFilterCheckBox4();

  /**
   * All clear check boxes share one label and differ only in their listeners. Both listeners run
   * on every click.
   */
  private ClearFilterCheckBox4() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearPdfListener.getInstance());
    this.addActionListener(PdfFilterClearListener.getInstance());
  }

  public static ClearFilterCheckBox4 getClearFilterCheckBox4() {
    return clearFilterInstance4;
  }

}
