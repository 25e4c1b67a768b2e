/*
 * Offers one shared, non-editable drop-down of error levels for filtering validation events.
 * Construction selects the default level and pushes the same default into the ValidationEventModel
 * filter, so the box and the model agree before the user picks anything.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.Dimension;

import javax.swing.JComboBox;

public final class ErrorLevelComboBox extends JComboBox {

  private static final long serialVersionUID = 1L;
  private static final ErrorLevelComboBox errorLevelComboInstance = new ErrorLevelComboBox();

  private ErrorLevelComboBox() {
    super(createErrorLevelItems());
    setPreferredSize(new Dimension(Constants.SIZE_COMBOBOX_ERRORLEVEL_WIDTH,
        Constants.SIZE_COMBOBOX_ERRORLEVEL_HEIGHT));
    // The listener is added last, so this setup selection is not delivered to
    // FilterErrorLevelAction.
    setSelectedItem(Constants.DEFAULT_ERRORLEVEL_TO_FILTER);
    ValidationEventModel.getInstance().setErrorLevelFilter(
        Constants.DEFAULT_ERRORLEVEL_TO_FILTER);
    setEditable(false);
    // From here on, each new selection goes to the shared FilterErrorLevelAction.
    addActionListener(FilterErrorLevelAction.getInstance());
  }

  public static ErrorLevelComboBox getErrorLevelComboBox() {
    return errorLevelComboInstance;
  }

  /**
   * Array order is the display order, starting with ALL.
   */
  private static ErrorLevel[] createErrorLevelItems() {
    return new ErrorLevel[] { ErrorLevel.ALL, ErrorLevel.INFO, ErrorLevel.OK,
        ErrorLevel.WARNING, ErrorLevel.ERROR };
  }

}
