/*
 * Plays a test run against a started monitor. log4j is initialised with the same logging file a
 * run uses, and the ThreadContext keys carry the folder, PDF, constraint file, title and creation
 * date. Four messages are then logged at four levels. Shutting the context down ends that run
 * before the rows are checked.
 */
package monitor;

import static monitor.TestMonitor.waitForRow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configurator;
import org.junit.jupiter.api.Test;

/**
 * A test run that logs with conf/log4j2.xml puts its events in the table.
 */
class EventReceiverTest {

    @Test
    void eventsOfATestRunBecomeRows() throws Exception {
        File watched = TestMonitor.newFolder();
        File pdf = TestMonitor.pdf(new File(watched, "run/invoice.pdf"), "Invoice", 1, "Total");
        TestMonitor.start(watched);

        LoggerContext context = Configurator.initialize("test run", Constants.OBTETO_LOGGING_FILE);
        Logger logger = LogManager.getLogger(Constants.OBTETO_CONSTRAINTLOGGER);
        ThreadContext.put(Constants.LOG4J2_KEY_FOLDER, pdf.getParent());
        // Full paths go in, but the row keeps only the names invoice.pdf and invoice.xlsx, as the
        // asserts below show.
        ThreadContext.put(Constants.LOG4J2_KEY_PDFFILE, pdf.getPath());
        ThreadContext.put(Constants.LOG4J2_KEY_CONSTRAINTFILE, "rules/invoice.xlsx");
        ThreadContext.put(Constants.LOG4J2_KEY_PDFFILE_TITLE, "Invoice");
        // Milliseconds since the epoch as text; the row's creation date must have exactly this
        // getTime.
        ThreadContext.put(Constants.LOG4J2_KEY_PDFFILE_CREATIONDATE, "1700000000000");
        logger.trace("traced");
        logger.info("passed");
        logger.warn("warned");
        logger.error("failed");
        Configurator.shutdown(context);

        // The level mapping checked here: trace gives INFO, info gives OK, warn gives WARNING and
        // error gives ERROR.
        assertEquals(ErrorLevel.INFO, waitForRow("traced").getErrorLevel());
        assertEquals(ErrorLevel.OK, waitForRow("passed").getErrorLevel());
        assertEquals(ErrorLevel.WARNING, waitForRow("warned").getErrorLevel());
        ObteToValidationEvent failed = waitForRow("failed");
        assertEquals(ErrorLevel.ERROR, failed.getErrorLevel());
        assertEquals("invoice.pdf", failed.getRelatedPdfName());
        assertEquals("invoice.xlsx", failed.getRelatedConstraintsName());
        assertEquals(pdf.getParent(), failed.getFolderName());
        assertEquals("Invoice", failed.getPdfTitle());
        assertEquals(1700000000000L, failed.getPdfCreationDate().getTime());

        // a later test run connects anew
        context = Configurator.initialize("next test run", Constants.OBTETO_LOGGING_FILE);
        // The warning goes through a fresh logger lookup on the new context and must arrive just
        // like the first run's rows.
        LogManager.getLogger(Constants.OBTETO_CONSTRAINTLOGGER).warn("next run");
        Configurator.shutdown(context);
        assertEquals(ErrorLevel.WARNING, waitForRow("next run").getErrorLevel());
    }
}
