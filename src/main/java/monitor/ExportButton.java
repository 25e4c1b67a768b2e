package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class ExportButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final ExportButton exportInstance = new ExportButton();

  /**
   * One instance is created eagerly at class load. Its label, mnemonic and ExportXmlAction
   * listener are set once.
   */
  private ExportButton() {
    super(Constants.BUTTON_EXPORT_LABEL);
    this.addActionListener(ExportXmlAction.getInstance());
    this.setMnemonic(Constants.BUTTON_EXPORT_MNEMONIC);
  }

  public static ExportButton getInstance() {
    return exportInstance;
  }

}
