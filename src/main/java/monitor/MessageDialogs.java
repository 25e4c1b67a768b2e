/*
 * Static helpers that show modal JOptionPane dialogs on the main frame taken from AppState and
 * that switch that frame's cursor. Texts come either from a message object's getMessage or from
 * MessageBundle.getMessage, keyed by a message class name and given an argument array. Most
 * dialogs use the application title, while the two data saving dialogs use their own title.
 * Confirm methods return the JOptionPane answer code and the input method returns the typed text,
 * so callers branch on those values.
 */
package monitor;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.exception.ExceptionFormatter;
import com.obteto.monitor.messages.ConfigFileMissingMessage;
import com.obteto.monitor.messages.DataSavedMessage;
import com.obteto.monitor.messages.DataSavingMessage;
import com.obteto.monitor.messages.DeleteCurrentDataMessage;
import com.obteto.monitor.messages.FailureWithCauseMessage;
import com.obteto.monitor.messages.FileOpenFailedMessage;
import com.obteto.monitor.messages.LogFileLoadedMessage;
import com.obteto.monitor.messages.MenuItemCreateFolderMessage;
import com.obteto.monitor.messages.MenuItemDeleteFileMessage;
import com.obteto.monitor.messages.MenuItemDeleteFolderMessage;
import com.obteto.monitor.messages.MenuItemDeleteFolderRecursiveMessage;
import com.obteto.monitor.messages.SelectedTextAsFileNotFoundMessage;
import com.obteto.monitor.messages.StartApplicationMessage;
import com.obteto.monitor.messages.StartDiffpdfMessage;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * A simple helper class for message, input and confirmation dialogs.
 *
 */
public class MessageDialogs {

  /**
   * Changes the cursor into the wait cursor.
   */
  public static void showWaitCursor() {
    // The wait cursor stays on the main frame until showDefaultCursor is called, so the two calls
    // come in pairs.
    AppState.getMainFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  /**
   * Changes the cursor into the default cursor.
   */
  public static void showDefaultCursor() {
    // This only sets the default cursor again, whether or not a wait cursor was shown before.
    AppState.getMainFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Shows a dialog where the user can choose a new folder name.
   *
   * @return the entered name string (null if the user canceled the dialog)
   */
  public static String confirmNewFolderName() {
    String message = new MenuItemCreateFolderMessage().getMessage();
    // JOptionPane returns null on cancel or window close, and otherwise the text as typed, which
    // may be empty.
    return JOptionPane.showInputDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Shows a dialog where the user can confirm the folder deletion.
   *
   * @param folderName - the name of the folder to be deleted
   * @return the user's answer (yes, no, cancel)
   */
  public static int confirmDeleteFolder(String folderName) {
    // Besides YES, NO and CANCEL, closing the window returns JOptionPane.CLOSED_OPTION, so only
    // YES_OPTION means the user agreed.
    return JOptionPane.showConfirmDialog(AppState.getMainFrame(),
        new MenuItemDeleteFolderMessage(folderName).getMessage(),
        Constants.APPLICATION_TITLE,
        JOptionPane.YES_NO_CANCEL_OPTION);
  }

  /**
   * Shows a dialog where the user is asked if the folder including all
   * subfolders shall be deleted.
   *
   * @param folderName - the name of the folder to be deleted
   * @return the user's answer (yes, no, cancel)
   */
  public static int confirmDeleteFolderRecursive(String folderName) {
    return JOptionPane.showConfirmDialog(AppState.getMainFrame(),
        new MenuItemDeleteFolderRecursiveMessage(folderName).getMessage(),
        Constants.APPLICATION_TITLE,
        JOptionPane.YES_NO_CANCEL_OPTION);
  }

  /**
   * Shows a dialog where the user can confirm the file deletion.
   *
   * @param node - the tree node representing the file
   * @return the user's answer (yes, no, cancel)
   */
  public static int confirmDeleteFile(FileTreeNode node) {
    JFrame mainFrame = AppState.getMainFrame();
    String fileName = node.getFileName();
    // Returns YES_OPTION, NO_OPTION, or CANCEL_OPTION
    return JOptionPane.showConfirmDialog(mainFrame,
        new MenuItemDeleteFileMessage(fileName).getMessage(),
        Constants.APPLICATION_TITLE,
        JOptionPane.YES_NO_CANCEL_OPTION);
  }

  public static void showStartApplicationMessage(String arg) {
    // The argument becomes parameter 0 of the message looked up under StartApplicationMessage's
    // class name.
    Object[] errorData = {arg};
    String message = MessageBundle.getMessage(
        StartApplicationMessage.class.getName(), errorData);

    // ERROR_MESSAGE gives the dialog the look and feel's error icon.
    JOptionPane.showMessageDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
  }

  public static void showConfigFileMissing() {
    // The config file name from Constants is the only argument.
    Object[] errorData = {Constants.CONFIG_FILE};
    String message = MessageBundle.getMessage(
        ConfigFileMissingMessage.class.getName(), errorData);

    JOptionPane.showMessageDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
  }

  public static void showFailureWithCause(String failureType, Throwable throwable) {
    // ExceptionFormatter turns the throwable into text, which becomes the second message argument
    // after the failure type.
    String causeAsString = ExceptionFormatter.format(throwable);
    Object[] errorData = {failureType, causeAsString};
    String message = MessageBundle.getMessage(
        FailureWithCauseMessage.class.getName(), errorData);

    JOptionPane.showMessageDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
  }

  public static void showDiffpdfStartFailure(final String diffpdfCommand,
      final String folder, final String osName, final IOException cause) {

    String causeAsString = ExceptionFormatter.format(cause);
    // {0} is the command, {1} the folder, {2} the OS name and {3} the formatted cause.
    Object[] errorData = {
        diffpdfCommand, folder, osName, causeAsString};
    String message = MessageBundle.getMessage(
        StartDiffpdfMessage.class.getName(), errorData);

    JOptionPane.showMessageDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
  }

  public static void showSelectedTextFileNotFound(final File file) {
    // The File object itself is passed as the argument and rendered by the message lookup.
    Object[] errorData = {file};
    String message = MessageBundle.getMessage(
        SelectedTextAsFileNotFoundMessage.class.getName(), errorData);

    JOptionPane.showMessageDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
  }

  public static void showPlainMessage(final String message) {
    // Shown with the error message type, like the other failure dialogs.
    JOptionPane.showMessageDialog(AppState.getMainFrame(), message,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);

  }

  public static void showLogFileLoaded(File selectedFile) {
    JOptionPane.showMessageDialog(AppState.getMainFrame(),
        new LogFileLoadedMessage(selectedFile).getMessage(), Constants.APPLICATION_TITLE,
        JOptionPane.INFORMATION_MESSAGE);
  }

  public static int confirmDeleteCurrentData() {
    // No arguments are supplied to this message, so an empty array is passed.
    String message = MessageBundle.getMessage(DeleteCurrentDataMessage.class
        .getName(), new Object[0]);
    return JOptionPane.showConfirmDialog(AppState.getMainFrame(),
        message, Constants.APPLICATION_TITLE, JOptionPane.YES_NO_CANCEL_OPTION);
  }

  public static void showDataSaved(File selectedFile) {
    // FilePathUtil turns the file into a path string before it becomes argument 0;
    // confirmDataSaving does the same.
    String fileName = FilePathUtil.getCanonicalPathOrAbsolute(selectedFile);
    Object[] args = new Object[] { fileName };
    String infoMessage = MessageBundle.getMessage(DataSavedMessage.class.getName(), args);
    JOptionPane.showMessageDialog(
        AppState.getMainFrame(), infoMessage, Constants.MESSAGE_TITLE_DATA_SAVING,
        JOptionPane.INFORMATION_MESSAGE);
  }

  public static int confirmDataSaving(final File selectedFile) {
    String fileName = FilePathUtil.getCanonicalPathOrAbsolute(selectedFile);
    Object[] args = new Object[] { fileName };
    String message = MessageBundle.getMessage(DataSavingMessage.class.getName(), args);
    return JOptionPane.showConfirmDialog(
        AppState.getMainFrame(), message,
        Constants.MESSAGE_TITLE_DATA_SAVING, JOptionPane.YES_NO_CANCEL_OPTION);
  }

  public static void showFileOpenFailed(File file, Exception e) {
    // The message object receives both the file and the exception and composes the text itself.
    String errorMessage = new FileOpenFailedMessage(file, e).getMessage();
    JOptionPane.showMessageDialog(AppState.getMainFrame(), errorMessage,
        Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
  }

  public static void showLevelMessage(final ErrorLevel errorLevel,
      final IPDFUnitMessage message) {
    // The text is resolved once before the switch, for whichever branch runs.
    final String messageString = message.getMessage();
    final JFrame mainFrame = AppState.getMainFrame();
    // WARNING and ERROR get their matching icons; any other level, such as OK, INFO or UNCHECKED,
    // falls through to the information dialog.
    switch (errorLevel) {
    case WARNING:
      JOptionPane.showMessageDialog(mainFrame, messageString,
          Constants.APPLICATION_TITLE, JOptionPane.WARNING_MESSAGE);
      break;
    case ERROR:
      JOptionPane.showMessageDialog(mainFrame, messageString,
          Constants.APPLICATION_TITLE, JOptionPane.ERROR_MESSAGE);
      break;
    default:
      JOptionPane.showMessageDialog(mainFrame, messageString,
          Constants.APPLICATION_TITLE, JOptionPane.INFORMATION_MESSAGE);
      break;
    }
  }
}
