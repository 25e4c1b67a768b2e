/*
 * Checks that the tree and the event table follow changes made on disk after start. The first test
 * adds and deletes a PDF, a subfolder, a text file and a workbook in plain, waiting for each
 * change to show. The second moves a prepared folder in from outside, expects its PDF to be
 * validated, and checks that a file added later still shows.
 */
package monitor;

import static monitor.TestMonitor.inTree;
import static monitor.TestMonitor.pdf;
import static monitor.TestMonitor.waitFor;
import static monitor.TestMonitor.waitForRow;
import static monitor.TestMonitor.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Files, folders and constraint files created or deleted on disk appear in or vanish from the
 * tree.
 */
class FolderWatchTest {

    private static File watched;

    @BeforeAll
    static void startMonitor() throws Exception {
        watched = TestMonitor.newFolder();
        // parent exists at start, so the moved folder lands inside a folder that is already
        // watched.
        xlsx(new File(watched, "parent/rules.xlsx"), "PAGES", "1");
        new File(watched, "plain").mkdirs();
        TestMonitor.start(watched);
    }

    @Test
    void theTreeFollowsTheFolder() throws Exception {
        File folder = new File(watched, "plain");
        File pdf = pdf(new File(folder, "new.pdf"), "Report", 1, "Hello");
        waitFor(() -> inTree(pdf), "the new PDF in the tree");
        File sub = new File(folder, "sub");
        sub.mkdir();
        waitFor(() -> inTree(sub), "the new folder in the tree");
        // A file that is neither PDF nor workbook; it is checked only at the end, after a pause.
        new File(folder, "notes.txt").createNewFile();

        File rules = xlsx(new File(folder, "added.xlsx"), "PAGES", "1");
        // The message names only the last part of the folder, plain, while the row's folder field
        // holds the full path.
        ObteToValidationEvent added = waitForRow("Constraint file added.xlsx added in folder plain.");
        assertEquals(ErrorLevel.INFO, added.getErrorLevel());
        assertEquals("added.xlsx", added.getRelatedConstraintsName());
        assertEquals(folder.getPath(), added.getFolderName());
        rules.delete();
        waitForRow("Constraint file added.xlsx removed from folder plain.");
        waitFor(() -> !inTree(rules), "the constraint file to vanish");

        pdf.delete();
        waitFor(() -> !inTree(pdf), "the PDF to vanish");
        // A fixed pause instead of waitFor: a file that is left out of the tree gives no change to
        // poll for.
        TestMonitor.pause(500);
        assertEquals(false, inTree(new File(folder, "notes.txt")));
    }

    @Test
    void aFolderMovedInIsValidatedAndTheWatchGoesOn() throws Exception {
        File outside = TestMonitor.newFolder();
        pdf(new File(outside, "copied/inside.pdf"), "Report", 1, "Hello");
        xlsx(new File(outside, "copied/own.xlsx"), "PAGES", "1");
        File parent = new File(watched, "parent");
        // One move, so the folder arrives whole with both files instead of being built inside the
        // watched tree.
        Files.move(new File(outside, "copied").toPath(), new File(parent, "copied").toPath());
        waitForRow("inside.pdf meets every constraint of own.xlsx");

        // Created after the move, to show the watch still picks up new files.
        File later = pdf(new File(parent, "later.pdf"), "Report", 1, "Hello");
        waitFor(() -> inTree(later), "a PDF added afterwards in the tree");
    }
}
