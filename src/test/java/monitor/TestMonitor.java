/*
 * Shared helpers for the monitor tests. They start the UI in this JVM on a temporary folder, run
 * and read Swing state on the event thread, poll for rows, tree nodes and dialogs, and write the
 * PDF and workbook files the monitor watches. All polling goes through waitFor, which gives a
 * condition up to 15 seconds and then fails with the current rows. The dialog helpers search every
 * showing JDialog for a component of a given class and act on it from the event thread. So a test
 * first starts the action that opens a dialog without waiting for it, then answers the dialog
 * here.
 */
package monitor;

import static org.junit.jupiter.api.Assertions.fail;

import com.obteto.monitor.model.FileTreeNode;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Starts the monitor on a temporary watched folder as MonitorStartup does, makes PDFs and
 * constraint workbooks, and answers the monitor's dialogs.
 */
final class TestMonitor {

    private TestMonitor() {
    }

    /** A new temporary folder to watch. */
    static File newFolder() throws IOException {
        // Canonical, so paths built from it compare equal to the paths the tree and the events
        // hold, even where the temporary folder is reached through a link.
        return Files.createTempDirectory("watched").toFile().getCanonicalFile();
    }

    /** Starts the main window on the watched folder. */
    static void start(File watched) {
        // The folder and the listener are set on the calling thread before the frame is built;
        // only the frame is made on the event thread.
        AppState.setSelectedFolder(watched.getPath());
        ListenerRegistry.addListener(DefaultTreeValidator.getInstance());
        onEdt(() -> {
            MainFrame frame = new MainFrame();
            frame.pack();
            frame.setVisible(true);
        });
    }

    /**
     * Blocks until the task has run on the event thread; the checked exceptions, including one
     * thrown by the task, come back wrapped in an unchecked one.
     */
    static void onEdt(Runnable task) {
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T fromEdt(Supplier<T> task) {
        // The reference carries the result from the event thread back to the caller.
        AtomicReference<T> result = new AtomicReference<>();
        onEdt(() -> result.set(task.get()));
        return result.get();
    }

    /** Runs a handler that may open a modal dialog. */
    static void later(Runnable task) {
        // Returns at once, so the caller can go on to answer the dialog the task opens.
        SwingUtilities.invokeLater(task);
    }

    static void waitFor(BooleanSupplier condition, String what) {
        // Deadline of 15000 ms from now, polled every 50 ms, so about 300 checks at most.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws and ends the loop; the current rows are added to the message to show
                // what the table held.
                fail("timed out waiting for " + what + "; rows: " + rows());
            }
            pause(50);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of dropping it; the wait then just ends early.
            Thread.currentThread().interrupt();
        }
    }

    /** The rows the table shows, in model order. */
    static List<ObteToValidationEvent> rows() {
        ValidationEventModel model = ValidationEventModel.getInstance();
        List<ObteToValidationEvent> rows = new ArrayList<>();
        // Copies the rows by index from the shared model into a new list.
        for (int i = 0; i < model.getRowCount(); i++) {
            rows.add(model.getEvent(i));
        }
        return rows;
    }

    static ObteToValidationEvent waitForRow(String messagePart) {
        waitFor(() -> row(messagePart) != null, "a row with '" + messagePart + "'");
        // Searches once more after the wait, since the condition only reported that a match
        // existed.
        return row(messagePart);
    }

    static ObteToValidationEvent row(String messagePart) {
        // First match in model order, or null if none, which waitForRow reads as not yet.
        return rows().stream().filter(e -> e.getMessage().contains(messagePart)).findFirst().orElse(null);
    }

    /** Waits for an option pane, answers it with the option and returns its message. */
    static String answer(int option) {
        JOptionPane pane = waitForDialogPart(JOptionPane.class);
        // Read before the answer is given; String.valueOf turns a null message into "null".
        String message = String.valueOf(pane.getMessage());
        onEdt(() -> pane.setValue(option));
        return message;
    }

    /** Answers an input dialog with the text. */
    static void answerInput(String text) {
        JOptionPane pane = waitForDialogPart(JOptionPane.class);
        onEdt(() -> {
            // The input value is set first, then the value that closes the dialog.
            pane.setInputValue(text);
            pane.setValue(JOptionPane.OK_OPTION);
        });
    }

    /** Chooses the file in the file chooser that opens. */
    static void choose(File file) {
        JFileChooser chooser = waitForDialogPart(JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            // approveSelection ends the chooser as if its approve button had been pressed.
            chooser.approveSelection();
        });
    }

    static boolean dialogShowing() {
        return fromEdt(() -> findDialogPart(JOptionPane.class) != null);
    }

    private static <T extends Component> T waitForDialogPart(Class<T> type) {
        AtomicReference<T> part = new AtomicReference<>();
        waitFor(() -> {
            // Each poll searches again on the event thread and keeps what it found for the return.
            part.set(fromEdt(() -> findDialogPart(type)));
            return part.get() != null;
        }, "a dialog with a " + type.getSimpleName());
        return part.get();
    }

    private static <T extends Component> T findDialogPart(Class<T> type) {
        for (Window window : Window.getWindows()) {
            // Only showing dialogs are searched; a frame is skipped even if it holds a component
            // of the type.
            if (window instanceof JDialog && window.isShowing()) {
                T part = find((Container) window, type);
                if (part != null) {
                    return part;
                }
            }
        }
        return null;
    }

    /**
     * Depth first: a matching child is returned before its own children are searched, and the
     * first match in component order wins.
     */
    static <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T part = find((Container) component, type);
                if (part != null) {
                    return part;
                }
            }
        }
        return null;
    }

    /** The tree path of the file's node, once the tree shows it. */
    static TreePath path(File file) {
        AtomicReference<TreePath> path = new AtomicReference<>();
        waitFor(() -> {
            // Polls, because the tree may add the node only after it has handled the change on
            // disk.
            path.set(fromEdt(() -> findPath((FileTreeNode) FileTree.getFileModel().getRoot(), file)));
            return path.get() != null;
        }, "the tree node of " + file);
        return path.get();
    }

    static FileTreeNode node(File file) {
        return (FileTreeNode) path(file).getLastPathComponent();
    }

    static boolean inTree(File file) {
        return fromEdt(() -> findPath((FileTreeNode) FileTree.getFileModel().getRoot(), file)) != null;
    }

    private static TreePath findPath(FileTreeNode node, File file) {
        // Compares absolute files, so a relative and an absolute File for the same path match.
        if (node.getFile().getAbsoluteFile().equals(file.getAbsoluteFile())) {
            return new TreePath(FileTree.getFileModel().getPathToRoot(node));
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            TreePath path = findPath(node.getChildNode(i), file);
            if (path != null) {
                return path;
            }
        }
        return null;
    }

    /** Writes a PDF with the title and pages that each show the text. */
    static File pdf(File file, String title, int pages, String text) throws IOException {
        // Creates missing parent folders, so nested names such as alpha/one.pdf work.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            document.getDocumentInformation().setTitle(title);
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    // Helvetica from the standard 14 fonts; the text starts 50 points from the
                    // left and 700 from the bottom of the page.
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    content.newLineAtOffset(50, 700);
                    content.showText(text);
                    content.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    /** Writes a constraint workbook: pairs of kind and expected value, one pair a row. */
    static File xlsx(File file, String... kindsAndValues) throws IOException {
        file.getParentFile().mkdirs();
        try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = workbook.createSheet();
            // Steps by two: index i is the kind and i + 1 its value, on row i / 2. For example
            // ("PAGES", "1") gives one row with PAGES in column 0 and 1 in column 1. An odd count
            // throws on the last kind.
            for (int i = 0; i < kindsAndValues.length; i += 2) {
                XSSFRow row = sheet.createRow(i / 2);
                row.createCell(0).setCellValue(kindsAndValues[i]);
                row.createCell(1).setCellValue(kindsAndValues[i + 1]);
            }
            workbook.write(out);
        }
        return file;
    }
}
