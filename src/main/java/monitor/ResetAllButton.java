/*
 * One shared button whose label and keyboard mnemonic come from Constants. Each press goes to the
 * shared ActionResetAll instance, and ControlPanel places the button in its left row.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class ResetAllButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final ResetAllButton resetAllInstance = new ResetAllButton();

  private ResetAllButton() {
    super(Constants.BUTTON_RESETALL_LABEL);
    this.addActionListener(ActionResetAll.getInstance());
    this.setMnemonic(Constants.BUTTON_RESETALL_MNEMONIC);
  }

  public static ResetAllButton getResetAllButton() {
    return resetAllInstance;
  }
}
