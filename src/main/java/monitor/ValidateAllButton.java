/*
 * One shared button whose label and keyboard mnemonic come from Constants. Each press goes to the
 * shared ValidateAllAction instance, and ControlPanel places the button first in its left row.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class ValidateAllButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final ValidateAllButton validateAllInstance = new ValidateAllButton();

  private ValidateAllButton() {
    super(Constants.BUTTON_VALIDATEALL_LABEL);
    this.addActionListener(ValidateAllAction.getInstance());
    this.setMnemonic(Constants.BUTTON_VALIDATEALL_MNEMONIC);
  }

  public static ValidateAllButton getValidateAllButton() {
    return validateAllInstance;
  }

}
