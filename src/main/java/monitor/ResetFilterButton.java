/*
 * One shared button whose label and keyboard mnemonic come from Constants. Each press goes to the
 * shared ActionResetFilter, the same instance MainFrame uses to clear filters at startup.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class ResetFilterButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final ResetFilterButton resetFilterInstance = new ResetFilterButton();

  private ResetFilterButton() {
    super(Constants.BUTTON_RESETFILTER_LABEL);
    this.addActionListener(ActionResetFilter.getInstance());
    this.setMnemonic(Constants.BUTTON_RESETFILTER_MNEMONIC);
  }

  public static ResetFilterButton getResetFilterButton() {
    return resetFilterInstance;
  }

}
