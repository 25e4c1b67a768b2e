/*
 * One shared button whose label and keyboard mnemonic come from Constants. Each press goes to the
 * shared ActionResetResult instance, and ControlPanel places the button in its left row.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class ResetResultButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final ResetResultButton resetResultInstance = new ResetResultButton();

  private ResetResultButton() {
    super(Constants.BUTTON_RESETRESULT_LABEL);
    this.addActionListener(ActionResetResult.getInstance());
    this.setMnemonic(Constants.BUTTON_RESETRESULT_MNEMONIC);
  }

  public static ResetResultButton getResetResultButton() {
    return resetResultInstance;
  }
}
