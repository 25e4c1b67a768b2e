/*
 * Checks the filter panel against three logged events that differ in level, folder, PDF and
 * constraint file. alpha/one.pdf has an OK row from first.xlsx and a WARNING row from second.xlsx;
 * beta/two.pdf has an ERROR row from second.xlsx. The rows are logged once for the class, and each
 * test starts from a reset filter. A test sets one control at a time on the event thread and
 * compares the sorted messages of the shown rows. The last test drives the file tree and checks
 * which name field each selection fills.
 */
package monitor;

import static monitor.TestMonitor.fromEdt;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.path;
import static monitor.TestMonitor.pdf;
import static monitor.TestMonitor.rows;
import static monitor.TestMonitor.waitFor;
import static monitor.TestMonitor.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The filter panel narrows the table by level, PDF, folder, constraint file and message.
 */
class FilterTest {

    /**
     * Root of the temporary tree; the logged folder names are resolved against it, so they match
     * the folder paths in the tree.
     */
    private static File watched;

    @BeforeAll
    static void startMonitor() throws Exception {
        watched = TestMonitor.newFolder();
        // These files are on disk before start, so the tree has nodes for them that the tree test
        // can look up.
        pdf(new File(watched, "alpha/one.pdf"), "Report", 1, "Hello");
        xlsx(new File(watched, "alpha/first.xlsx"), "PAGES", "1");
        pdf(new File(watched, "beta/two.pdf"), "Report", 1, "Hello");
        TestMonitor.start(watched);
        log(ErrorLevel.OK, "alpha", "one.pdf", "first.xlsx", "one is fine");
        log(ErrorLevel.WARNING, "alpha", "one.pdf", "second.xlsx", "one is broken");
        log(ErrorLevel.ERROR, "beta", "two.pdf", "second.xlsx", "two is broken");
        // All three rows must be there before any test compares counts.
        waitFor(() -> rows().size() == 3, "three rows");
    }

    private static void log(ErrorLevel level, String folder, String pdf, String constraintFile, String message) {
        LogMessage logMessage = new LogMessage(level, message);
        logMessage.setFolder(new File(watched, folder).getPath());
        logMessage.setPdfFile(pdf);
        logMessage.setConstraintFile(constraintFile);
        logMessage.log();
    }

    @BeforeEach
    void resetFilter() {
        // Runs before each test, and is also called directly between the steps of a test, so every
        // filter starts from all three rows.
        onEdt(() -> ResetFilterButton.getResetFilterButton().doClick());
    }

    private static List<String> shown() {
        // Sorted, so the comparisons do not depend on row order; the assertions count on rows()
        // giving only the rows that pass the current filter.
        return rows().stream().map(ObteToValidationEvent::getMessage).sorted().collect(Collectors.toList());
    }

    private static void type(JTextField field, String text) {
        // Only the text is set; the assertions right after rely on the filter following the field
        // with no further action.
        onEdt(() -> field.setText(text));
    }

    @Test
    void eachFilterNarrowsTheRows() {
        // WARNING keeps only the WARNING row; the ERROR row is hidden too.
        onEdt(() -> ErrorLevelComboBox.getErrorLevelComboBox().setSelectedItem(ErrorLevel.WARNING));
        assertEquals(List.of("one is broken"), shown());
        // After one click on the level check box all three rows are shown again, though WARNING is
        // still selected.
        onEdt(() -> ErrorLevelFilterCheckBox.getErrorLevelFilterCheckBox().doClick());
        assertEquals(3, shown().size());
        resetFilter();

        // Upper-case ONE still matches one.pdf, so the PDF name is matched regardless of case.
        type(FileNameField.getInstance(), "ONE");
        assertEquals(List.of("one is broken", "one is fine"), shown());
        // As with the level, one click on this check box brings back all three rows while the text
        // stays in the field.
        onEdt(() -> PdfFilterCheckBox.getPdfFilterCheckBox().doClick());
        assertEquals(3, shown().size());
        resetFilter();

        type(FolderNameField.getInstance(), "beta");
        assertEquals(List.of("two is broken"), shown());
        resetFilter();

        // Part of a name is enough: second matches both rows from second.xlsx.
        type(SelectedNameField.getInstance(), "second");
        assertEquals(List.of("one is broken", "two is broken"), shown());
        resetFilter();

        // The message filter also matches part of the text, here only "one is fine".
        type(FilterField.getInstance(), "fine");
        assertEquals(List.of("one is fine"), shown());
    }

    @Test
    void clearBoxesAndResetFilterEmptyTheFields() {
        // Fields and clear boxes are paired by index, so each clear box must sit at the same place
        // as its field.
        List<JTextField> fields = List.of(FileNameField.getInstance(), FolderNameField.getInstance(),
                SelectedNameField.getInstance(), FilterField.getInstance());
        List<javax.swing.JCheckBox> clearBoxes = List.of(PdfFilterClearCheckBox.getPdfFilterClearCheckBox(),
                FolderFilterClearCheckBox.getFolderFilterClearCheckBox(),
                ConstraintsFilterClearCheckBox.getConstraintsFilterClearCheckBox(),
                MessageFilterClearCheckBox.getMessageFilterClearCheckBox());
        for (int i = 0; i < fields.size(); i++) {
            JTextField field = fields.get(i);
            // A text no row contains hides every row, so the clear box shows its effect as the
            // count going from zero back to three.
            type(field, "nothing matches");
            // The field's class name is the failure message, so a failure names the filter that
            // broke.
            assertEquals(List.of(), shown(), field.getClass().getSimpleName());
            onEdt(clearBoxes.get(i)::doClick);
            assertEquals("", fromEdt(field::getText));
            assertEquals(3, shown().size(), field.getClass().getSimpleName());
        }
        // All four fields are filled and a level is chosen; one reset must then undo all of them.
        for (JTextField field : fields) {
            type(field, "nothing matches");
        }
        onEdt(() -> ErrorLevelComboBox.getErrorLevelComboBox().setSelectedItem(ErrorLevel.INFO));
        resetFilter();
        assertEquals(3, shown().size());
        // Reset puts the combo box back to ALL and leaves the level check box unselected.
        assertEquals(ErrorLevel.ALL, fromEdt(ErrorLevelComboBox.getErrorLevelComboBox()::getSelectedItem));
        assertFalse(fromEdt(ErrorLevelFilterCheckBox.getErrorLevelFilterCheckBox()::isSelected));
    }

    @Test
    void selectingATreeNodeFillsItsNameField() {
        // Selects a PDF, a folder and a constraint file in turn. The checks after the loop show
        // that each selection fills the field for its kind and empties the other two name fields.
        for (String name : List.of("alpha/one.pdf", "beta", "alpha/first.xlsx")) {
            TreePath path = path(new File(watched, name));
            onEdt(() -> FileTree.getInstance().setSelectionPath(path));
        }
        assertEquals("", fromEdt(FileNameField.getInstance()::getText));
        assertEquals("", fromEdt(FolderNameField.getInstance()::getText));
        assertEquals("first.xlsx", fromEdt(SelectedNameField.getInstance()::getText));
        TreePath pdf = path(new File(watched, "alpha/one.pdf"));
        onEdt(() -> FileTree.getInstance().setSelectionPath(pdf));
        assertEquals("one.pdf", fromEdt(FileNameField.getInstance()::getText));
        TreePath folder = path(new File(watched, "beta"));
        onEdt(() -> FileTree.getInstance().setSelectionPath(folder));
        assertEquals("beta", fromEdt(FolderNameField.getInstance()::getText));
        // Only the beta row is left, which also shows that the PDF field filled one step earlier
        // was emptied: one.pdf together with beta would match no row.
        assertEquals(List.of("two is broken"), shown());
    }
}
