/*
 * Validates PDF nodes of a file tree against each constraint file that ExcelFileFilter accepts in
 * the PDF's own folder, through one shared instance. validateChildren walks child nodes,
 * optionally recursing into directories, and passes each PDF node to validateNode. validateNode
 * skips nodes already at OK, marks the node UNCHECKED, opens the PDF once per constraint file, and
 * finally sets OK only if every check passed, otherwise ERROR. Passes and failures are handed to
 * ValidationReporter, and a folder without constraint files produces a logged warning.
 */
package monitor;

import com.obteto.AssertThat;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CollectedConstraintsMessage;
import com.obteto.messages.CollectedExceptionsMessage;
import com.obteto.messages.IMessageCollection;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.messages.NoConstraintFileInFolderMessage;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.FileTreeNode;
import com.obteto.rules.PDFValidationConstraints;
import com.obteto.validators.DocumentValidator;

import java.io.File;

/**
 * Encapsulates the validation of nodes in the tree (incl. traversing through
 * tree).
 */
public final class DefaultTreeValidator implements TreeValidator {
    
    private static final DefaultTreeValidator INSTANCE = new DefaultTreeValidator();
    
    private DefaultTreeValidator() {
    }
    
    public static DefaultTreeValidator getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void validateChildren(FileTreeNode node, boolean includeSubfolders) {
        // Validates every PDF child directly. Directories are descended recursively only when
        // includeSubfolders is true; otherwise only direct children are checked.
        int childCount = node.getChildCount();
        for (int i = 0; i < childCount; i++) {
            FileTreeNode childNode = node.getChildNode(i);
            if (childNode.isPdfFile()) {
                validateNode(childNode);
            }
            if (includeSubfolders && childNode.isDirectory()) {
                validateChildren(childNode, includeSubfolders);
            }
        }
    }
    
    @Override
    public void validateNode(FileTreeNode node) {
        
        // A node that already passed is not validated again, so later changes to its files are
        // only picked up once its level is no longer OK.
        if (node.getErrorLevel() == ErrorLevel.OK) {
            return;
        }
        
        // The node shows as UNCHECKED while its constraint files are run.
        node.applyErrorLevel(ErrorLevel.UNCHECKED);
        File[] constraintFiles = listConstraintFiles(node);
        // With zero constraint files the warning is logged, the loop below does nothing, allValid
        // stays true, and the node ends at OK.
        checkFilesPresent(node, constraintFiles);
        boolean allValid = true;
        
        for (File file : constraintFiles) {
            
            // A fresh validator is opened for each constraint file; the finally block closes it
            // even when validation throws something other than the caught validation exception.
            DocumentValidator pdf = AssertThat.document(node.getFile());
            try {
                if (!validateFile(file, node, pdf)) {
                    allValid = false;
                }
            } finally {
                pdf.closeDocument();
            }
        }
        setStatus(node, allValid);
    }
    
    private static LogMessage buildNoConstraintWarning(File pdfFile) {
        String message = new NoConstraintFileInFolderMessage(pdfFile)
                .getMessage();
        String pdfFileName = pdfFile.getName();
        String folder = FilePathUtil.getParentDirectoryPath(pdfFile);
        LogMessage m = new LogMessage(ErrorLevel.WARNING, message);
        m.setFolder(folder);
        m.setPdfFile(pdfFileName);
        return m;
    }
    
    /**
     * Returns true and reports a pass when the PDF meets the constraints read from file; an
     * ObteToValidationException is reported and turns into false, while any other exception
     * reaches the caller.
     */
    private boolean validateFile(File file, FileTreeNode node,
            DocumentValidator pdf) {
        IDocument document = pdf.getDocument();
        try {
            PDFValidationConstraints constraints = new PDFValidationConstraints(
                    file);
            pdf.compliesWith().constraints(constraints);
            ValidationReporter.reportNoViolation(document, file);
            return true;
        } catch (ObteToValidationException e) {
            reportValidationFailure(document, file, node, e);
            return false;
        }
    }
    
    /**
     * Picks the reported level from the message type: collected constraint violations are reported
     * as WARNING, collected exceptions as ERROR, and any other message is reported once as ERROR
     * under the constraint file's name. In every case validateFile returns false, so the node
     * still ends at ERROR.
     */
    private void reportValidationFailure(IDocument document, File file,
            FileTreeNode node, ObteToValidationException e) {
        File pdf = node.getFile();
        IPDFUnitMessage failure = e.getObteToMessage();
        if (failure instanceof CollectedConstraintsMessage) {
            IMessageCollection messages = (IMessageCollection) e
                    .getObteToMessage();
            ValidationReporter.reportMessages(ErrorLevel.WARNING, document,
                    messages, pdf, file);
        } else if (failure instanceof CollectedExceptionsMessage) {
            IMessageCollection messages = (IMessageCollection) e
                    .getObteToMessage();
            ValidationReporter.reportMessages(ErrorLevel.ERROR, document,
                    messages, pdf, file);
        } else {
            String message = e.getObteToMessage().getMessage();
            ValidationReporter.report(ErrorLevel.ERROR, document,
                    file.getName(), message);
        }
    }
    
    /**
     * Constraint files are searched only in the PDF's direct parent folder, not in folders above
     * it.
     */
    private static File[] listConstraintFiles(FileTreeNode node) {
        File pdf = node.getFile();
        File folder = pdf.getParentFile();
        return folder.listFiles(ExcelFileFilter.getExcelFileFilter());
    }
    
    private void setStatus(FileTreeNode node, boolean allValid) {
        if (allValid) {
            node.applyErrorLevel(ErrorLevel.OK);
        } else {
            node.applyErrorLevel(ErrorLevel.ERROR);
        }
    }
    
    private void checkFilesPresent(FileTreeNode node, File[] constraintFiles) {
        if (constraintFiles.length == 0) {
            buildNoConstraintWarning(node.getFile()).log();
            return;
        }
    }
    
}
