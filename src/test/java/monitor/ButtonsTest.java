/*
 * Drives the Interrupt, Reset result, Reset all and Exit buttons against one monitor, which
 * startMonitor starts for the whole class on a fresh folder with one PDF and one spreadsheet. All
 * tests share that monitor, so each test that needs a result calls makeResults first. A click that
 * opens a confirmation dialog goes through later, and answer then picks the given option and
 * returns the dialog's message for comparison.
 */
package monitor;

import static monitor.TestMonitor.answer;
import static monitor.TestMonitor.fromEdt;
import static monitor.TestMonitor.node;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.path;
import static monitor.TestMonitor.rows;
import static monitor.TestMonitor.waitFor;
import static monitor.TestMonitor.waitForRow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Interrupt, Reset result, Reset all and Exit.
 */
class ButtonsTest {

    private static File watched;

    private static File pdf;

    @BeforeAll
    static void startMonitor() throws Exception {
        watched = TestMonitor.newFolder();
        pdf = TestMonitor.pdf(new File(watched, "docs/a.pdf"), "Report", 1, "Hello");
        TestMonitor.xlsx(new File(watched, "docs/rules.xlsx"), "PAGES", "1");
        TestMonitor.start(watched);
    }

    /** Validates the PDF, so that there is a result and a row, and sets a filter. */
    private static void makeResults() {
        // waitForRow blocks until validation has produced its row, so the node's level can be
        // checked afterwards.
        TreePath path = path(pdf);
        TestMonitor.later(() -> new ValidateFileMenuItem(path).doClick());
        waitForRow("a.pdf meets every constraint");
        assertEquals(ErrorLevel.OK, node(pdf).getErrorLevel());
        // The filter text gives the reset tests something to clear; they expect it to be empty
        // afterwards.
        onEdt(() -> FilterField.getInstance().setText("meets"));
    }

    @Test
    void interruptStopsRowsUntilContinue() {
        onEdt(() -> InterruptButton.getInstance().doClick());
        waitFor(() -> fromEdt(InterruptButton.getInstance()::getText).equals("Continue"), "the Continue label");
        // Sent while interrupted. After a one-second pause it must not be in the table, and after
        // Continue the same message must appear, which shows it was held rather than dropped.
        ValidationReporter.reportError("sent while interrupted");
        TestMonitor.pause(1000);
        assertNull(TestMonitor.row("sent while interrupted"));
        onEdt(() -> InterruptButton.getInstance().doClick());
        waitForRow("sent while interrupted");
        assertEquals("Interrupt", fromEdt(InterruptButton.getInstance()::getText));
    }

    @Test
    void resetResultUnchecksTheTreeAndDeletesResultPdfs() throws Exception {
        makeResults();
        // The result folder comes from the configuration; it gets one PDF that Reset result must
        // delete and one text file that it must leave.
        File results = new File(MonitorConfig.getDiffImageOutputPath());
        File result = TestMonitor.pdf(new File(results, "a.out.pdf"), "", 1, "diff");
        File other = new File(results, "keep.txt");
        other.createNewFile();
        try {
            TestMonitor.later(() -> ResetResultButton.getResetResultButton().doClick());
            assertEquals("Reset all results?", answer(JOptionPane.YES_OPTION));
            waitFor(() -> rows().isEmpty(), "no rows");
            assertEquals(ErrorLevel.UNCHECKED, node(pdf).getErrorLevel());
            assertFalse(result.exists());
            assertTrue(other.exists());
            assertEquals("", fromEdt(FilterField.getInstance()::getText));
        } finally {
            // Cleans up even on failure; results.delete only succeeds once the folder is empty.
            other.delete();
            results.delete();
        }
    }

    @Test
    void resetAllRebuildsTheTree() throws Exception {
        makeResults();
        FileTreeNode root = fromEdt(() -> (FileTreeNode) FileTree.getFileModel().getRoot());
        TestMonitor.later(() -> ResetAllButton.getResetAllButton().doClick());
        assertEquals("Reset everything and read the watched folder again?", answer(JOptionPane.YES_OPTION));
        waitFor(() -> rows().isEmpty(), "no rows");
        // Reset all must build a new root node, still for the watched folder.
        assertNotSame(root, fromEdt(() -> FileTree.getFileModel().getRoot()));
        assertEquals(watched, fromEdt(() -> ((FileTreeNode) FileTree.getFileModel().getRoot()).getFile()));
        assertEquals(ErrorLevel.UNCHECKED, node(pdf).getErrorLevel());
        assertEquals("", fromEdt(FilterField.getInstance()::getText));

        // only the new tree follows the folder
        TestMonitor.xlsx(new File(watched, "docs/added.xlsx"), "PAGES", "1");
        waitForRow("Constraint file added.xlsx added");
        // Gives a second report of the same file time to arrive before counting exactly one.
        TestMonitor.pause(1000);
        assertEquals(1, rows().stream().filter(row -> row.getMessage().contains("added.xlsx added")).count());
    }

    @Test
    void answeringNoToExitKeepsTheWindowOpen() {
        JFrame frame = AppState.getMainFrame();
        TestMonitor.later(() -> ExitButton.getInstance().doClick());
        assertEquals("Exit the monitor?", answer(JOptionPane.NO_OPTION));
        // Closing the window asks the same question, so both paths are answered No before the test
        // checks that the frame is still showing.
        TestMonitor.later(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        assertEquals("Exit the monitor?", answer(JOptionPane.NO_OPTION));
        TestMonitor.pause(500);
        assertTrue(fromEdt(frame::isShowing));
    }
}
