/*
 * Drives export and import through the real buttons, with one watched folder started for the whole
 * class. Each test first empties the event model, then logs or writes events. It then answers the
 * file chooser and the option panes in the order the monitor opens them. The round-trip test
 * exports twice to the same name to reach the overwrite question, imports the file and checks each
 * field of the logged warning. The other two tests feed hand-written XML: one file is cut off, and
 * in the other the second event names a PDF that is not on disk.
 */
package monitor;

import static monitor.TestMonitor.answer;
import static monitor.TestMonitor.choose;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.rows;
import static monitor.TestMonitor.waitFor;
import static monitor.TestMonitor.waitForRow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Export writes the shown rows as event XML, Import reads such a file back into rows.
 */
class ExportImportTest {

    /**
     * Folder named in every logged or hand-written event; it holds a.pdf, so the imported rows
     * point at a file that exists.
     */
    private static File folder;

    /**
     * Separate temporary folder for the exported and imported XML, outside the watched tree.
     */
    private static File files;

    @BeforeAll
    static void startMonitor() throws Exception {
        File watched = TestMonitor.newFolder();
        folder = new File(watched, "docs");
        // Written before start, so the PDF is already on disk when the monitor begins to watch.
        TestMonitor.pdf(new File(folder, "a.pdf"), "A", 1, "A");
        files = TestMonitor.newFolder();
        TestMonitor.start(watched);
    }

    @BeforeEach
    void clearRows() {
        // Rows left by an earlier test would break the exact row counts asserted below.
        ValidationEventModel.getInstance().clear();
    }

    /**
     * Logs an event whose context names the shared folder, a.pdf and rules.xlsx; the round trip
     * checks that these three values come back unchanged.
     */
    private static void log(ErrorLevel level, String message) {
        LogMessage logMessage = new LogMessage(level, message);
        logMessage.setFolder(folder.getPath());
        logMessage.setPdfFile("a.pdf");
        logMessage.setConstraintFile("rules.xlsx");
        logMessage.log();
    }

    private static void importFile(File file) {
        // The button opens a file chooser; choose then waits for that chooser and approves the
        // given file in it.
        onEdt(() -> ImportButton.getInstance().doClick());
        choose(file);
    }

    @Test
    void exportedRowsAreImportedBack() throws Exception {
        // The message holds all five characters XML has predefined entities for, so the export has
        // to escape them and the import has to restore them.
        log(ErrorLevel.WARNING, "Expected \"<Title>\" & 'more'");
        log(ErrorLevel.OK, "fine");
        // Rows reach the table asynchronously, so the test polls until both are shown.
        waitFor(() -> rows().size() == 2, "two rows");
        File saved = new File(files, "events.xml");
        // Two rounds: in the first the file is new, in the second it exists, so only the second is
        // asked about overwriting. The name is chosen without an extension, and the messages
        // expect the saved path with .xml added.
        for (int i = 0; i < 2; i++) {
            onEdt(() -> ExportButton.getInstance().doClick());
            choose(new File(files, "events"));
            if (i == 1) {
                // YES lets the second export replace the file, so both rounds end with the same
                // confirmation.
                assertEquals(saved.getPath() + " exists. Overwrite it?", answer(JOptionPane.YES_OPTION));
            }
            assertEquals("The events are saved in " + saved.getPath() + ".", answer(JOptionPane.OK_OPTION));
        }
        // Checks the escaped form on disk, e.g. a double quote as &quot; and & as &amp;.
        assertTrue(Files.readString(saved.toPath()).contains("&quot;&lt;Title&gt;&quot; &amp; &apos;more&apos;"));

        importFile(saved);
        // The exported rows are still in the table, so the import first asks before it replaces
        // them.
        assertEquals("The current events will be replaced. Go on?", answer(JOptionPane.YES_OPTION));
        assertEquals("The events of events.xml are loaded.", answer(JOptionPane.OK_OPTION));
        // waitForRow matches by substring, so the full restored message is the search text.
        ObteToValidationEvent warning = waitForRow("Expected \"<Title>\" & 'more'");
        assertEquals(ErrorLevel.WARNING, warning.getErrorLevel());
        assertEquals("a.pdf", warning.getRelatedPdfName());
        assertEquals("rules.xlsx", warning.getRelatedConstraintsName());
        assertEquals(folder.getPath(), warning.getFolderName());
        assertEquals(ErrorLevel.OK, waitForRow("fine").getErrorLevel());
        // Exactly two rows: the import replaced the earlier two rather than adding to them.
        assertEquals(2, rows().size());
    }

    @Test
    void aBrokenFileGivesAFailureMessage() throws Exception {
        File broken = new File(files, "broken.xml");
        // The Event element is never closed, so parsing cannot finish. Only the start of the
        // failure message is checked.
        Files.writeString(broken.toPath(), "<Events><Event level='WARN'>");
        importFile(broken);
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The events cannot be loaded from broken.xml."));
    }

    @Test
    void anImportShowsItsRowsWhenTheLastEventsPdfIsGone() throws Exception {
        File events = new File(files, "gone.xml");
        Files.writeString(events.toPath(), "<Events>" + event("present", "a.pdf") + event("gone", "gone.pdf")
                + "</Events>");
        // Processing is stopped before the import and resumed after the load message. The test
        // then expects the row whose PDF exists to be shown, although the last event's PDF is
        // gone.
        onEdt(() -> ValidationEventModel.getInstance().stopEventProcessing());
        importFile(events);
        assertEquals("The events of gone.xml are loaded.", answer(JOptionPane.OK_OPTION));
        onEdt(() -> ValidationEventModel.getInstance().continueEventProcessing());
        waitForRow("present");
    }

    /**
     * Builds one event in the import format: a fixed time, WARN level, the message, and a context
     * map naming the PDF and the shared folder.
     */
    private static String event(String message, String pdf) {
        return "<Event timeMillis='1000' level='WARN'><Message>" + message + "</Message><ContextMap>"
                + "<item key='LOG4J2_KEY_PDFFILE' value='" + pdf + "'/><item key='LOG4J2_KEY_FOLDER' value='"
                + folder.getPath() + "'/></ContextMap></Event>";
    }
}
