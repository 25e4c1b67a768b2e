/*
 * Every row goes through the private log, which turns the PDF file into its folder's canonical
 * path and its bare name. report and reportNoViolation take the PDF path from document.getName(),
 * while reportMessages uses the pdf argument and leaves document unused. reportError logs text
 * with no folder, PDF or constraint file, and appendErrorChain only builds text in a caller's
 * buffer and logs nothing.
 */
package monitor;

import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IMessageCollection;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.exception.ExceptionFormatter;
import com.obteto.monitor.messages.ConstraintNoViolationFoundMessage;
import com.obteto.monitor.model.ErrorLevel;

import java.io.File;

/**
 * Puts validation results in the table, each row with the PDF's folder, the PDF's name and the
 * constraint file's name.
 */
@MonitorComponent
public final class ValidationReporter {

    private ValidationReporter() {
    }

    public static void reportNoViolation(final IDocument document, final File constraintFile) {
        final String message = new ConstraintNoViolationFoundMessage(document, constraintFile.getName()).getMessage();
        report(ErrorLevel.OK, document, constraintFile.getName(), message);
    }

    /**
     * One row for each collected message.
     */
    public static void reportMessages(final ErrorLevel errorLevel, final IDocument document,
            final IMessageCollection messages, final File pdf, final File constraintFile) {
        // An empty collection adds no row.
        for (IPDFUnitMessage message : messages.getMessages()) {
            log(errorLevel, pdf, constraintFile.getName(), message.getMessage());
        }
    }

    public static void report(final ErrorLevel errorLevel, final IDocument document,
            final String constraintFileName, final String message) {
        log(errorLevel, new File(document.getName()), constraintFileName, message);
    }

    private static void log(final ErrorLevel errorLevel, final File pdf, final String constraintFileName,
            final String message) {
        final LogMessage logMessage = new LogMessage(errorLevel, message);
        // The parent is resolved through getAbsoluteFile, so a bare name such as "a.pdf" lands in
        // the working folder; where the canonical path fails, the absolute path is used.
        logMessage.setFolder(FilePathUtil.getParentDirectoryPath(pdf));
        logMessage.setPdfFile(pdf.getName());
        logMessage.setConstraintFile(constraintFileName);
        logMessage.log();
    }

    public static void reportError(final String message) {
        new LogMessage(ErrorLevel.ERROR, message).log();
    }

    /**
     * Appends the throwable and each of its causes, one a line.
     */
    public static void appendErrorChain(final Throwable throwable, final StringBuffer buffer) {
        // A RuntimeException caused by an IOException gives two lines, the outer one first.
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            buffer.append(ExceptionFormatter.format(t)).append(Constants.NEW_LINE);
        }
    }
}
