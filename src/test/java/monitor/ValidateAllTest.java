/*
 * Checks that the Validate all button validates every PDF below the root and that the green check
 * in the status window follows the result. The monitor is started on its own folder with two PDFs
 * that meet their rules in different subfolders. The check must be hidden while an earlier row is
 * shown, appear once the button has reset the rows and both PDFs are OK, and go again when a PDF
 * with too many pages is added and everything is validated once more.
 */
package monitor;

import static monitor.TestMonitor.node;
import static monitor.TestMonitor.fromEdt;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.pdf;
import static monitor.TestMonitor.waitFor;
import static monitor.TestMonitor.waitForRow;
import static monitor.TestMonitor.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obteto.monitor.model.ErrorLevel;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The Validate all button validates every PDF below the root and shows the green check while the
 * root is OK.
 */
class ValidateAllTest {

    /**
     * Takes the first component of the status window as the green check and reads its visibility
     * on the event thread.
     */
    private static boolean checkShown() {
        return fromEdt(() -> AppState.getStatusWindow().getComponent(0).isVisible());
    }

    @Test
    void validateAllChecksEveryPdfAndShowsTheCheckWhenAllAreOk() throws Exception {
        File watched = TestMonitor.newFolder();
        File top = pdf(new File(watched, "a/top.pdf"), "Report", 1, "Hello");
        xlsx(new File(watched, "a/rules.xlsx"), "PAGES", "1");
        File deep = pdf(new File(watched, "b/c/deep.pdf"), "Report", 2, "Hello");
        xlsx(new File(watched, "b/c/rules.xlsx"), "PAGES", "2");
        TestMonitor.start(watched);
        // A row that exists before validation; the button is expected to clear it, and the check
        // stays hidden while it is there.
        ValidationReporter.reportError("an earlier row");
        waitForRow("an earlier row");
        waitFor(() -> !checkShown(), "no check before validation");

        TestMonitor.later(() -> ValidateAllButton.getValidateAllButton().doClick());
        waitForRow("top.pdf meets every constraint");
        waitForRow("deep.pdf meets every constraint");
        waitFor(() -> TestMonitor.row("an earlier row") == null, "the reset of earlier rows");
        assertEquals(ErrorLevel.OK, node(top).getErrorLevel());
        assertEquals(ErrorLevel.OK, node(deep).getErrorLevel());
        waitFor(ValidateAllTest::checkShown, "the green check");

        // Three pages against the one page required by a/rules.xlsx, so the second validation
        // gives a broken constraint.
        File bad = pdf(new File(watched, "a/bad.pdf"), "Report", 3, "Hello");
        node(bad);
        TestMonitor.later(() -> ValidateAllButton.getValidateAllButton().doClick());
        waitForRow("Expected 1 page(s), found 3.");
        waitFor(() -> !checkShown(), "the check to go");
    }
}
