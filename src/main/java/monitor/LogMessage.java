/*
 * Builds one monitor event. The constructors fix the level and text, and the setters optionally
 * add the folder, PDF and constraint file names. log() then copies all five into a new
 * ObteToValidationEvent for ValidationEventModel. Setters take effect only if called before log(),
 * and names never set reach the event as null.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.exception.ExceptionFormatter;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

/**
 * An event of the monitor itself; log() puts it in the table as a received event.
 */
@MonitorComponent
public final class LogMessage {

    private final ErrorLevel errorLevel;

    private final String message;

    /**
     * Null until setFolder is called; the same holds for the PDF and constraint file names below.
     */
    private String folder;

    private String pdfFile;

    private String constraintFile;

    public LogMessage(final ErrorLevel errorLevel, final String message) {
        this.errorLevel = errorLevel;
        this.message = message;
    }

    /**
     * The text of the message class, followed by the formatted exception.
     */
    public LogMessage(final ErrorLevel errorLevel, final Class messageClass, final Exception e) {
        // The class name serves as the bundle key, with no arguments; for an IOException with the
        // message "denied" the second line reads "java.io.IOException: denied".
        this(errorLevel, MessageBundle.getMessage(messageClass.getName(), new Object[0]) + Constants.NEW_LINE
                + ExceptionFormatter.format(e));
    }

    public void setFolder(final String folder) {
        this.folder = folder;
    }

    public void setPdfFile(final String pdfFile) {
        this.pdfFile = pdfFile;
    }

    public void setConstraintFile(final String constraintFile) {
        this.constraintFile = constraintFile;
    }

    public void log() {
        final ObteToValidationEvent event = new ObteToValidationEvent();
        event.setErrorLevel(errorLevel);
        event.setMessage(message);
        event.setFolderName(folder);
        event.setRelatedPdfDocumentName(pdfFile);
        event.setRelatedConstraintsFileName(constraintFile);
        ValidationEventModel.getInstance().addIncomingEvent(event);
    }
}
