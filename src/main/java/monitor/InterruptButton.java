package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JButton;

public final class InterruptButton extends JButton {

  private static final long serialVersionUID = 1L;
  private static final InterruptButton interruptInstance = new InterruptButton();

  /**
   * One instance is created eagerly at class load. InterruptContinueAction switches its label and
   * mnemonic between Interrupt and Continue.
   */
  private InterruptButton() {
    super(Constants.BUTTON_INTERRUPT_LABEL_INTERRUPT);
    this.addActionListener(InterruptContinueAction.getInstance());
    this.setMnemonic(Constants.BUTTON_INTERRUPT_MNEMONIC_INTERRUPT);
  }

  public static InterruptButton getInstance() {
    return interruptInstance;
  }

}
