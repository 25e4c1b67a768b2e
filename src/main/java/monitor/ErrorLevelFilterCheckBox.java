/*
 * Holds one shared check box for the error-level filter, created when the class loads. Its label
 * sits left of the box, and each selection change goes to the shared ErrorLevelFilterListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public final class ErrorLevelFilterCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ErrorLevelFilterCheckBox errorLevelFilterInstance = new ErrorLevelFilterCheckBox();

  private ErrorLevelFilterCheckBox() {
    super(Constants.FILTER_ERRORLEVEL);
    this.setHorizontalTextPosition(SwingConstants.LEFT);
    this.addItemListener(ErrorLevelFilterListener.getInstance());
  }

  public static ErrorLevelFilterCheckBox getErrorLevelFilterCheckBox() {
    return errorLevelFilterInstance;
  }

}
