package monitor;

import com.obteto.monitor.Constants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public final class ExitButton extends JButton implements ActionListener {

  private static final long serialVersionUID = 1L;
  private static final ExitButton exitInstance = new ExitButton();

  /**
   * One instance is created eagerly at class load. It is its own listener.
   */
  private ExitButton() {
    super(Constants.BUTTON_EXIT_LABEL);
    this.addActionListener(this);
    this.setMnemonic(Constants.BUTTON_EXIT_MNEMONIC);
  }

  public static ExitButton getInstance() {
    return exitInstance;
  }

  /**
   * On Yes the main frame is disposed; ExitConfirmWindowListener.windowClosed then exits.
   */
  @CatchThrowable
  @Override
  public void actionPerformed(ActionEvent ignoredParam) {
    if (ExitConfirmWindowListener.getInstance().confirmExit()) {
      AppState.getMainFrame().dispose();
    }
  }

}
