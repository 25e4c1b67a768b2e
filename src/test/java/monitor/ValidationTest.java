/*
 * Validates PDFs and folders through the tree's popup items and checks the rows shown and the
 * error levels of the tree nodes. Each folder built in the @BeforeAll method serves one case:
 * matching and breaking PDFs, a PDF without rules, two rule files, nested folders, rows that
 * cannot be checked and a workbook that cannot be read. Before each test the filters and all rows
 * are cleared, so rows() and row() see only the current test's rows, while the monitor and its
 * tree are shared. Validations run after the click returns, so every result is awaited.
 */
package monitor;

import static monitor.TestMonitor.node;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.path;
import static monitor.TestMonitor.pdf;
import static monitor.TestMonitor.row;
import static monitor.TestMonitor.rows;
import static monitor.TestMonitor.waitFor;
import static monitor.TestMonitor.waitForRow;
import static monitor.TestMonitor.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.FileTreeNode;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.io.File;
import java.nio.file.Files;

import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Validate PDF and Validate folder (with subfolders) from the tree's popups, through
 * DefaultTreeValidator as the program registers it.
 */
class ValidationTest {

    /**
     * Root shared by all tests; the monitor is started once over it.
     */
    private static File watched;

    @BeforeAll
    static void startMonitor() throws Exception {
        watched = TestMonitor.newFolder();
        File single = new File(watched, "single");
        // The pdf arguments after the file are the title, the page count and the text; good.pdf
        // matches the three rows of rules.xlsx.
        pdf(new File(single, "good.pdf"), "Report", 2, "Hello world");
        // bad.pdf breaks the title (Draft instead of Report) and the page count (3 instead of 2),
        // but still contains Hello.
        pdf(new File(single, "bad.pdf"), "Draft", 3, "Hello world");
        // The strings after the file are kind and value pairs, one row each: PAGES 2, TITLE
        // Report, TEXT Hello.
        xlsx(new File(single, "rules.xlsx"), "PAGES", "2", "TITLE", "Report", "TEXT", "Hello");
        pdf(new File(watched, "alone/lonely.pdf"), "Report", 1, "Hello");
        pdf(new File(watched, "two/both.pdf"), "Report", 1, "Hello");
        xlsx(new File(watched, "two/pages.xlsx"), "PAGES", "1");
        // A second rule file in the same folder; both must be checked against both.pdf, each
        // giving its own row.
        xlsx(new File(watched, "two/title.xls.xlsx"), "TITLE", "Report");
        pdf(new File(watched, "folder/top.pdf"), "Report", 1, "Hello");
        xlsx(new File(watched, "folder/rules.xlsx"), "PAGES", "1");
        pdf(new File(watched, "folder/sub/deep.pdf"), "Report", 1, "Hello");
        xlsx(new File(watched, "folder/sub/rules.xlsx"), "PAGES", "1");
        pdf(new File(watched, "uncheckable/u.pdf"), "Report", 1, "Hello");
        // COLOR is no known kind and many is no number, so each row is expected to give its own
        // ERROR row.
        xlsx(new File(watched, "uncheckable/rules.xlsx"), "COLOR", "red", "PAGES", "many");
        pdf(new File(watched, "unreadable/r.pdf"), "Report", 1, "Hello");
        // Bytes that are no workbook, so the rule file cannot be read at all.
        Files.write(new File(watched, "unreadable/broken.xlsx").toPath(), "no workbook".getBytes());
        TestMonitor.start(watched);
    }

    @BeforeEach
    void clearRowsAndFilters() {
        // Filters are cleared on the event thread, so rows hidden by an earlier test cannot hide
        // this test's rows.
        onEdt(() -> ActionResetFilter.getInstance().clearFilters());
        ValidationEventModel.getInstance().clear();
    }

    private static void validateFile(File pdf) {
        TreePath path = path(pdf);
        // The click is started later, so it does not block the test thread; callers wait for the
        // rows.
        TestMonitor.later(() -> new ValidateFileMenuItem(path).doClick());
    }

    @Test
    void aPdfIsCheckedAgainstItsConstraintFileAndItsFoldersFollow() {
        File good = new File(watched, "single/good.pdf");
        File bad = new File(watched, "single/bad.pdf");
        validateFile(good);
        ObteToValidationEvent ok = waitForRow("good.pdf meets every constraint of rules.xlsx");
        assertEquals(ErrorLevel.OK, ok.getErrorLevel());
        assertEquals("good.pdf", ok.getRelatedPdfName());
        assertEquals("rules.xlsx", ok.getRelatedConstraintsName());
        assertEquals(good.getParent(), ok.getFolderName());
        assertEquals(ErrorLevel.OK, node(good).getErrorLevel());

        validateFile(bad);
        ObteToValidationEvent pages = waitForRow("Expected 2 page(s), found 3.");
        ObteToValidationEvent title = waitForRow("Expected the title \"Report\", found \"Draft\".");
        assertEquals(ErrorLevel.WARNING, pages.getErrorLevel());
        assertEquals(ErrorLevel.WARNING, title.getErrorLevel());
        assertEquals("bad.pdf", title.getRelatedPdfName());
        assertEquals("rules.xlsx", title.getRelatedConstraintsName());
        // Hello world contains Hello, so no row about the text is expected.
        assertNull(row("Expected the text"));
        // Each node from bad.pdf up to the root is expected at ERROR, although both rows are
        // warnings; the node's file name is passed as the failure message.
        for (FileTreeNode n = node(bad); n != null; n = n.getParentNode()) {
            assertEquals(ErrorLevel.ERROR, n.getErrorLevel(), n.getFileName());
        }
    }

    @Test
    void aPdfWithoutConstraintFileGivesAWarning() {
        File lonely = new File(watched, "alone/lonely.pdf");
        validateFile(lonely);
        ObteToValidationEvent warning = waitForRow("No constraint file for lonely.pdf in the folder alone.");
        assertEquals(ErrorLevel.WARNING, warning.getErrorLevel());
        assertEquals("lonely.pdf", warning.getRelatedPdfName());
    }

    @Test
    void everyConstraintFileOfTheFolderIsChecked() {
        validateFile(new File(watched, "two/both.pdf"));
        waitForRow("both.pdf meets every constraint of pages.xlsx");
        waitForRow("both.pdf meets every constraint of title.xls.xlsx");
    }

    @Test
    void aFolderIsValidatedWithOrWithoutItsSubfolders() {
        File folder = new File(watched, "folder");
        TreePath path = path(folder);
        TestMonitor.later(() -> new ValidateFolderMenuItem(path).doClick());
        waitForRow("top.pdf meets every constraint");
        // The pause gives deep.pdf time to be validated if the plain folder item reached into
        // subfolders; it must not, so no row and UNCHECKED are expected.
        TestMonitor.pause(1000);
        assertNull(row("deep.pdf"));
        assertEquals(ErrorLevel.UNCHECKED, node(new File(folder, "sub/deep.pdf")).getErrorLevel());

        TestMonitor.later(() -> new ValidateFolderRecursiveMenuItem(path).doClick());
        waitForRow("deep.pdf meets every constraint");
        // After the recursive run both PDFs meet their rules, so the folder node is expected OK.
        assertEquals(ErrorLevel.OK, node(folder).getErrorLevel());
    }

    @Test
    void rowsThatCannotBeCheckedGiveErrors() {
        File pdf = new File(watched, "uncheckable/u.pdf");
        validateFile(pdf);
        assertEquals(ErrorLevel.ERROR, waitForRow("unknown kind of constraint \"COLOR\"").getErrorLevel());
        assertEquals(ErrorLevel.ERROR, waitForRow("the value \"many\" cannot be checked").getErrorLevel());
        assertEquals(ErrorLevel.ERROR, node(pdf).getErrorLevel());
    }

    @Test
    void anUnreadableConstraintFileGivesOneError() {
        File pdf = new File(watched, "unreadable/r.pdf");
        validateFile(pdf);
        ObteToValidationEvent error = waitForRow("The constraint file broken.xlsx cannot be read");
        assertEquals(ErrorLevel.ERROR, error.getErrorLevel());
        assertEquals("r.pdf", error.getRelatedPdfName());
        // The pause lets any further rows arrive before the count, which must stay at one, the
        // read error alone.
        TestMonitor.pause(500);
        assertEquals(1, rows().size());
        waitFor(() -> node(pdf).getErrorLevel() == ErrorLevel.ERROR, "r.pdf in ERROR");
    }
}
