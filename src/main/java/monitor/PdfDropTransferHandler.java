/*
 * Accepts files dropped onto a JTree and copies them into the directory of the tree's currently
 * selected node. canImport admits only JTree targets offering a file list. importData copies each
 * dropped entry in turn with copyRecursively, which creates subfolders and copies the files that
 * PdfExcelFileFilter accepts, overwriting existing ones. Any failure stops the drop, is logged
 * with the target folder and the entry being copied, and makes importData return false.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.DragAndDropFailedMessage;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;

public class PdfDropTransferHandler extends TransferHandler {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean importData(JComponent comp, Transferable t) {

        if (!(comp instanceof JTree)) {
            return false;
        }

        if (!t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            return false;
        }

        // Both names start empty so the error report has values even when the failure happens
        // before they are assigned.
        String targetPath = ""; // NOSONAR
        String sourceFileName = ""; // NOSONAR

        try {

            JTree tree = (JTree) comp;
            // The target is the tree's current selection, not the node under the drop point.
            FileTreeNode targetFolder = (FileTreeNode) tree.getSelectionPath()
                    .getLastPathComponent();
            File targetDir = targetFolder.getFile();

            targetPath = FilePathUtil
                    .getCanonicalPathOrAbsolute(targetDir);

            @SuppressWarnings("unchecked")
            List<File> droppedFiles = (List<File>) t
                    .getTransferData(DataFlavor.javaFileListFlavor);
            for (File sourceFile : droppedFiles) {
                // Remembered before copying so that, on failure, the report names the entry that
                // was being copied.
                sourceFileName = sourceFile.getName();
                copyRecursively(targetDir, sourceFile);
            }

            // Entries copied before a failure stay in place; only the return value says whether
            // the whole drop succeeded.
            return true;

        } catch (Exception e) {
            buildErrorReport(targetPath, sourceFileName, e).log();
        }

        return false;
    }

    private LogMessage buildErrorReport(String targetPath,
            String sourceFileName, Exception e) {
        LogMessage errorReport = new LogMessage(ErrorLevel.ERROR,
                DragAndDropFailedMessage.class, e);
        errorReport.setFolder(targetPath);
        // Names ending in the PDF extension are reported as the PDF file; any other name,
        // including the empty default, is reported as the constraint file.
        if (isPdfName(sourceFileName)) {
            errorReport.setPdfFile(sourceFileName);
        } else {
            errorReport.setConstraintFile(sourceFileName);
        }
        return errorReport;
    }

    @Override
    public boolean canImport(JComponent comp, DataFlavor[] flavors) {

        if (!(comp instanceof JTree)) {
            return false;
        }

        if (hasFileListFlavor(flavors)) {
            return true;
        }

        return false;

    }

    /**
     * Copies a file/dir under existing target directory recursively.
     * If file exists, it will be overwritten.
     * 
     * @param targetDir
     *          the target directory to copy to, must exist
     * @param source
     *          the source file to copy, can be directory as well
     * @throws IOException
     *    in case any file cannot be copied
     */
    private void copyRecursively(File targetDir, File source)
            throws IOException {

        File newTarget = new File(targetDir, source.getName());

        // Anything that is not a regular file is treated as a directory: it is created under the
        // target and only children accepted by PdfExcelFileFilter are copied. Dropping folder a
        // holding x.pdf onto /t gives /t/a/x.pdf.
        if (!source.isFile()) {
            newTarget.mkdir();
            for (File child : source.listFiles(PdfExcelFileFilter
                    .getPdfExcelFileFilter())) {
                copyRecursively(newTarget, child);
            }
        } else {
            copyFile(source, newTarget);
        }

    }

    /**
     * Copies a single file.
     * 
     * @param source
     *          File to copy, must not be a directory
     * @param target
     *          target file name, must not be a directory
     * @throws IOException
     *          in case file cannot be copied
     */
    private void copyFile(File source, File target) throws IOException {
        // REPLACE_EXISTING overwrites a file of the same name; COPY_ATTRIBUTES keeps file
        // attributes such as the modification time.
        CopyOption[] options = new CopyOption[]{
                StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.COPY_ATTRIBUTES
        };
        Files.copy(source.toPath(), target.toPath(), options);
    }

    private boolean hasFileListFlavor(DataFlavor[] flavors) {
        for (DataFlavor dataFlavor : flavors) {
            if (DataFlavor.javaFileListFlavor.equals(dataFlavor)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPdfName(String filename) {
        // Lower-casing with the application locale makes a name ending in upper-case PDF match as
        // well.
        if (filename.toLowerCase(Constants.APPLICATION_LOCALE)
                .endsWith(Constants.FILEEXTENSION_PDF)) {
            return true;
        } else {
            return false;
        }
    }

}
