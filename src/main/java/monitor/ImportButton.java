package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class ImportButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final ImportButton importInstance = new ImportButton();

  /**
   * One instance is created eagerly at class load. Its label, mnemonic and ImportXmlAction
   * listener are set once.
   */
  private ImportButton() {
    super(Constants.BUTTON_IMPORT_LABEL);
    this.addActionListener(ImportXmlAction.getInstance());
    this.setMnemonic(Constants.BUTTON_IMPORT_MNEMONIC);
  }

  public static ImportButton getInstance() {
    return importInstance;
  }

}
