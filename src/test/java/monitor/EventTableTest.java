/*
 * Starts a monitor whose docs folder holds a.pdf and b.pdf, then puts two WARNING events for them
 * straight into ValidationEventModel and waits for both rows. The tests share this table and sort
 * it ascending by column 2, the PDF name, so view row 0 is a.pdf whichever event arrived first.
 * Dialogs raised by right and double clicks are answered with OK through answer, and each test
 * checks the message it returns.
 */
package monitor;

import static monitor.TestMonitor.answer;
import static monitor.TestMonitor.fromEdt;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The details panel shows the selected row and opens a selected path on a right click; a double
 * click opens the row's file. Both follow the clicked row after sorting.
 */
class EventTableTest {

    private static File folder;

    @BeforeAll
    static void startMonitor() throws Exception {
        File watched = TestMonitor.newFolder();
        folder = new File(watched, "docs");
        TestMonitor.pdf(new File(folder, "a.pdf"), "Title A", 1, "A");
        TestMonitor.pdf(new File(folder, "b.pdf"), "Title B", 1, "B");
        TestMonitor.start(watched);
        add("a.pdf", "message A", 1000L);
        add("b.pdf", "message B", 2000L);
        waitFor(() -> TestMonitor.rows().size() == 2, "two rows");
    }

    /**
     * Each event gets a constraint file and title derived from the PDF name, such as
     * rules-a.pdf.xlsx and Title a.pdf, which the checks look for.
     */
    private static void add(String pdf, String message, long time) {
        ObteToValidationEvent event = new ObteToValidationEvent();
        event.setErrorLevel(ErrorLevel.WARNING);
        event.setMessage(message);
        // 1000 ms after the epoch appears in the details as 1970-01-01 00:00:01, as the first test
        // expects.
        event.setValidationTimestamp(time);
        event.setRelatedPdfDocumentName(pdf);
        event.setRelatedConstraintsFileName("rules-" + pdf + ".xlsx");
        event.setFolderName(folder.getPath());
        event.setPdfDocumentTitle("Title " + pdf);
        // 86400000 ms is exactly one day, so the details show PDF created: 1970-01-02.
        event.setPdfDocumentCreationDate("86400000");
        ValidationEventModel.getInstance().addIncomingEvent(event);
    }

    private static String details() {
        return fromEdt(() -> {
            DetailsPanel panel = AppState.getDetailsPanel();
            // Tags become spaces and runs of whitespace become one space, so "<b>Level:</b>"
            // followed by a line break and "WARNING" reads " Level: WARNING" for the contains
            // checks.
            return panel.getText().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
        });
    }

    @Test
    void theDetailsFollowTheSelectedRowAfterSorting() {
        JTable table = AppState.getEventTable();
        onEdt(() -> {
            // Sorting before selecting makes view row 0 a.pdf, so the details must show message A.
            table.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(2, SortOrder.ASCENDING)));
            table.setRowSelectionInterval(0, 0);
        });
        waitFor(() -> details().contains("message A"), "the details of a.pdf");
        String details = details();
        for (String part : new String[] { "Level: WARNING", "Message: message A", "PDF: a.pdf",
                "Folder: " + folder.getPath(), "Constraint file: rules-a.pdf.xlsx", "1970-01-01 00:00:01",
                "PDF created: 1970-01-02", "PDF title: Title a.pdf" }) {
            assertTrue(details.contains(part), part + " in " + details);
        }
    }

    private static String rightClickOn(String shownText) {
        DetailsPanel panel = AppState.getDetailsPanel();
        onEdt(() -> {
            try {
                // Selects the first occurrence of the shown text in the panel's document, as a
                // user would before the right click.
                String text = panel.getDocument().getText(0, panel.getDocument().getLength());
                int start = text.indexOf(shownText);
                panel.select(start, start + shownText.length());
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        });
        rightClick(panel);
        return answer(JOptionPane.OK_OPTION);
    }

    private static void rightClick(DetailsPanel panel) {
        TestMonitor.later(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON3)));
    }

    @Test
    void aRightClickOnASelectedPathOpensThatFileOrSaysItIsMissing() {
        onEdt(() -> AppState.getEventTable().setRowSelectionInterval(1, 1));
        waitFor(() -> details().contains("PDF: "), "the details");
        // The folder path names an existing folder, so the dialog says it cannot be opened; the
        // bare PDF name taken from column 2 is instead reported as no file.
        assertTrue(rightClickOn(folder.getPath()).startsWith("The file docs cannot be opened"));
        String pdf = fromEdt(() -> AppState.getEventTable().getValueAt(1, 2)).toString();
        assertEquals("The selected text is no file: " + pdf, rightClickOn(pdf));

        // With an empty selection a right click must open no dialog; the half-second pause gives
        // one time to appear.
        onEdt(() -> AppState.getDetailsPanel().select(0, 0));
        rightClick(AppState.getDetailsPanel());
        TestMonitor.pause(500);
        assertFalse(TestMonitor.dialogShowing(), "no selected text, nothing to open");
    }

    private static String doubleClick(int column) {
        JTable table = AppState.getEventTable();
        // The cell rectangle is in view coordinates, and one MOUSE_PRESSED with click count 2
        // stands for the double click.
        Rectangle cell = fromEdt(() -> table.getCellRect(0, column, true));
        TestMonitor.later(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, cell.x + 2, cell.y + 2, 2, false,
                MouseEvent.BUTTON1)));
        return answer(JOptionPane.OK_OPTION);
    }

    @Test
    void aDoubleClickOpensTheFileOfTheClickedRowAfterSorting() {
        onEdt(() -> AppState.getEventTable().getRowSorter().setSortKeys(
                List.of(new RowSorter.SortKey(2, SortOrder.ASCENDING))));
        // After sorting, view row 0 is a.pdf: column 2 opens its PDF and column 3 its constraint
        // file rules-a.pdf.xlsx.
        assertTrue(doubleClick(2).startsWith("The file a.pdf cannot be opened"));
        assertTrue(doubleClick(3).startsWith("The file rules-a.pdf.xlsx cannot be opened"));
    }
}
