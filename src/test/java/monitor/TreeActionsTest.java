/*
 * Exercises the file actions offered by the tree's popup menus, and files dropped onto the tree,
 * against one monitor started once over a shared temporary folder. The @BeforeAll method builds
 * the folders that each test acts on and then starts the monitor, so every test sees the same tree
 * and disk. A menu item is clicked through TestMonitor.later and the dialog it opens is then
 * answered from the test thread. Results on disk or in the tree are awaited with waitFor, because
 * the tree changes after the action returns.
 */
package monitor;

import static monitor.TestMonitor.answer;
import static monitor.TestMonitor.answerInput;
import static monitor.TestMonitor.choose;
import static monitor.TestMonitor.fromEdt;
import static monitor.TestMonitor.inTree;
import static monitor.TestMonitor.onEdt;
import static monitor.TestMonitor.path;
import static monitor.TestMonitor.pdf;
import static monitor.TestMonitor.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;

import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;
import java.util.Optional;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The file actions of the tree's popups, and files dropped onto the tree.
 */
class TreeActionsTest {

    /**
     * Root of the watched tree, shared by all tests of the class; the actions of one test change
     * what later tests find on disk.
     */
    private static File watched;

    @BeforeAll
    static void startMonitor() throws Exception {
        // All files exist before start is called, so the monitor finds them on its first scan of
        // the folder.
        watched = TestMonitor.newFolder();
        pdf(new File(watched, "docs/a.pdf"), "A", 1, "A");
        // Gives docs/a.pdf a file of the same name in its reference subfolder; the reference test
        // expects the menu item to be enabled for docs/a.pdf and diffpdf to get both paths.
        pdf(new File(watched, "docs/reference/a.pdf"), "A", 1, "B");
        // old and old2 hold the same layout, a PDF at the top and one in a subfolder, so the plain
        // and the recursive folder deletes can be compared.
        pdf(new File(watched, "old/top.pdf"), "T", 1, "T");
        pdf(new File(watched, "old/sub/deep.pdf"), "D", 1, "D");
        // This workbook beside deep.pdf must survive the deletion of deep.pdf, which shows that
        // the file actions remove PDFs only.
        TestMonitor.xlsx(new File(watched, "old/sub/rules.xlsx"), "PAGES", "1");
        pdf(new File(watched, "old2/top.pdf"), "T", 1, "T");
        pdf(new File(watched, "old2/sub/deep.pdf"), "D", 1, "D");
        TestMonitor.start(watched);
    }

    @Test
    void foldersAreCreatedAddedAndEmptiedOfPdfs() throws Exception {
        TreePath root = path(watched);
        // The click goes through later, and the input dialog it opens is answered with the folder
        // name on the next line; a modal dialog blocks the thread that shows it.
        TestMonitor.later(() -> new CreateSubfolderMenuItem(root).doClick());
        answerInput("made");
        waitFor(() -> inTree(new File(watched, "made")), "the new folder");

        File outside = TestMonitor.newFolder();
        TestMonitor.later(() -> new AddExistingFolderMenuItem().doClick());
        // choose picks the folder in the file chooser the item opens; the folder lies outside
        // watched and is expected to show up in the tree.
        choose(outside);
        waitFor(() -> inTree(outside), "the added folder under the root");

        TreePath old = path(new File(watched, "old"));
        TestMonitor.later(() -> new DeleteFolderMenuItem(old).doClick());
        // answer confirms with YES and returns the dialog's text, which is compared with the
        // expected question.
        assertEquals("Delete the PDFs in the folder old?", answer(JOptionPane.YES_OPTION));
        waitFor(() -> !new File(watched, "old/top.pdf").exists(), "top.pdf deleted");
        // The plain folder delete leaves the PDF in the subfolder, so that file is still there for
        // the single-file delete at the end of this test.
        assertTrue(new File(watched, "old/sub/deep.pdf").exists());

        TreePath old2 = path(new File(watched, "old2"));
        TestMonitor.later(() -> new DeleteFolderRecursiveMenuItem(old2).doClick());
        assertEquals("Delete the PDFs in the folder old2 and its subfolders?", answer(JOptionPane.YES_OPTION));
        waitFor(() -> !new File(watched, "old2/sub/deep.pdf").exists(), "deep.pdf deleted");
        waitFor(() -> !new File(watched, "old2/top.pdf").exists(), "top.pdf deleted");
        // The file goes from disk first and from the tree afterwards, so the tree is awaited
        // separately.
        waitFor(() -> !inTree(new File(watched, "old2/sub/deep.pdf")), "deep.pdf gone from the tree");

        File single = new File(watched, "old/sub/deep.pdf");
        TreePath singlePath = path(single);
        TestMonitor.later(() -> new DeleteFileMenuItem(singlePath).doClick());
        assertEquals("Delete the PDF deep.pdf?", answer(JOptionPane.YES_OPTION));
        waitFor(() -> !single.exists(), "deep.pdf deleted");
        assertTrue(new File(watched, "old/sub/rules.xlsx").exists());
    }

    @Test
    void aFileOpensFromItsMenuOrByDoubleClick() {
        TreePath path = path(new File(watched, "docs/a.pdf"));
        TestMonitor.later(() -> new OpenFileMenuItem(path).doClick());
        // Opening a.pdf is expected to fail with an error dialog; only the start of its text is
        // compared, and OK closes it.
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The file a.pdf cannot be opened"));

        FileTree tree = FileTree.getInstance();
        Rectangle row = fromEdt(() -> tree.getPathBounds(path));
        // A MOUSE_PRESSED with click count 2, button 1, five pixels inside the row of a.pdf, is
        // sent straight to the tree to act as a double click; the same error dialog is expected.
        TestMonitor.later(() -> tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, row.x + 5, row.y + 5, 2, false,
                MouseEvent.BUTTON1)));
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The file a.pdf cannot be opened"));
    }

    @Test
    void theReferenceFileIsShownWithDiffpdf() {
        File pdf = new File(watched, "docs/a.pdf");
        File reference = new File(watched, "docs/reference/a.pdf");
        TreePath path = path(pdf);
        // The popup is built on the event thread and searched for its reference item without being
        // shown.
        FilePopupMenu menu = fromEdt(() -> new FilePopupMenu(path));
        ShowReferenceFileMenuItem item = TestMonitor.find(menu, ShowReferenceFileMenuItem.class);
        assertTrue(item.isEnabled());
        TestMonitor.later(item::doClick);
        // The item is expected to start diffpdf on the PDF and its reference; the process found is
        // destroyed at the end so it does not outlive the test.
        waitFor(() -> diffpdf(pdf, reference).isPresent(), "diffpdf on the PDF and its reference");
        diffpdf(pdf, reference).get().destroy();
    }

    private static Optional<ProcessHandle> diffpdf(File pdf, File reference) {
        return ProcessHandle.allProcesses().filter(p -> {
            // A process whose arguments cannot be read gives an empty list, and one without a
            // known command gives an empty string, so neither matches.
            List<String> arguments = List.of(p.info().arguments().orElse(new String[0]));
            return p.info().command().orElse("").endsWith("diffpdf") && arguments.contains(pdf.getAbsolutePath())
                    && arguments.contains(reference.getAbsolutePath());
        }).findFirst();
    }

    @Test
    void droppedFilesAreCopiedIntoTheSelectedFolder() throws Exception {
        File outside = TestMonitor.newFolder();
        File single = pdf(new File(outside, "single.pdf"), "S", 1, "S");
        File folder = new File(outside, "bundle");
        pdf(new File(folder, "b.pdf"), "B", 1, "B");
        TestMonitor.xlsx(new File(folder, "b.xlsx"), "PAGES", "1");
        // A text file in the dropped folder is expected not to be copied, while its PDF and
        // workbook are.
        new File(folder, "notes.txt").createNewFile();
        File target = new File(watched, "docs");
        TreePath path = path(target);
        FileTree tree = FileTree.getInstance();
        onEdt(() -> tree.setSelectionPath(path));
        // importData is called directly with the files, bypassing any drag gesture; the drop goes
        // into the selected folder docs, keeping the dropped folder's name as a subfolder.
        assertTrue(fromEdt(() -> tree.getTransferHandler().importData(tree, files(single, folder))));
        assertTrue(new File(target, "single.pdf").exists());
        assertTrue(new File(target, "bundle/b.pdf").exists());
        assertTrue(new File(target, "bundle/b.xlsx").exists());
        assertFalse(new File(target, "bundle/notes.txt").exists());

        // The second drop waits until the first copies appear in the tree, then pauses half a
        // second.
        waitFor(() -> inTree(new File(target, "bundle/b.xlsx")), "the copies in the tree");
        TestMonitor.pause(500);
        TreePath pdf = path(new File(target, "a.pdf"));
        // Selecting a.pdf and importing in one event-thread task keeps that file selected when
        // importData runs; a file is no drop target, so false and an ERROR row are expected.
        assertFalse(fromEdt(() -> {
            tree.setSelectionPath(pdf);
            return tree.getTransferHandler().importData(tree, files(folder));
        }));
        ObteToValidationEvent error = TestMonitor.waitForRow("The dropped files could not be copied.");
        assertEquals(ErrorLevel.ERROR, error.getErrorLevel());
    }

    /**
     * Offers only the Java file-list flavor; getTransferData ignores the flavor it is asked for
     * and always returns the given files as a list.
     */
    private static Transferable files(File... files) {
        return new Transferable() {
            @Override
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] { DataFlavor.javaFileListFlavor };
            }

            @Override
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.javaFileListFlavor.equals(flavor);
            }

            @Override
            public Object getTransferData(DataFlavor flavor) {
                return List.of(files);
            }
        };
    }
}
