/*
 * Represents one file or folder in the monitored tree and reacts to file-system events for the
 * folder it wraps. Each node holds its File as the user object, plus an error level.
 * applyErrorLevel sets the node's own level, recomputes a folder's level from its children, and
 * passes the result up through every ancestor. The create, delete and modify callbacks edit the
 * tree through the FileTreeModel set with setTreeModel, which must be set before any callback
 * runs, and then refresh levels. New folders are also handed to the registered TreeValidators, and
 * constraint-file changes are logged.
 */
package com.obteto.monitor.model;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.ConstraintFileAddedMessage;
import com.obteto.monitor.messages.ConstraintFileRemovedMessage;

import java.io.File;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import monitor.ExcelFileFilter;
import monitor.FilePathUtil;
import monitor.ListenerRegistry;
import monitor.LogMessage;
import monitor.PdfFileFilter;
import monitor.ProjectFolderFilter;
import monitor.TreeValidator;

import com.obteto.monitor.thread.FileChangeListener;

public class FileTreeNode extends DefaultMutableTreeNode implements FileChangeListener {
    private static final long serialVersionUID = 1L;
    private FileTreeModel treeModel;
    private ErrorLevel errorLevel;

    /**
     * A folder starts OK; anything else starts UNCHECKED, including a path that does not exist.
     */
    public FileTreeNode(File file) {
        super(file);
        if (file.isDirectory()) {
            this.errorLevel = ErrorLevel.OK;
        } else {
            this.errorLevel = ErrorLevel.UNCHECKED;
        }
    }

    /**
     * Throws when the node has no child vector yet. getChildAt routes through here, so Swing gets
     * FileTreeNode children with the same checks.
     */
    public FileTreeNode getChildNode(int i) {
        if (this.children == null) {
            throw new ArrayIndexOutOfBoundsException(Constants.MODEL_NODE_HAS_NO_CHILDREN);
        }
        if (this.children.size() < i) {
            throw new ArrayIndexOutOfBoundsException(
                    Constants.MODEL_INDEX_GREATER_THAN_CHILDREN_COUNT);
        }
        return (FileTreeNode) this.children.elementAt(i);
    }

    public FileTreeNode getParentNode() {
        return (FileTreeNode) super.getParent();
    }

    @Override
    public void onFileDeleted(File file) {
        // Children are matched by name alone, and only the first match is handled; if none
        // matches, nothing changes.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            FileTreeNode child = getChildNode(i);
            if (hasChildNamed(child, file)) {
                this.treeModel.removeNodeFromParent(child);
                // A removal is logged only when the name passes the constraint (Excel) filter for
                // this folder.
                notifyConstraintRemoved(file);
                refreshErrorLevel();
                this.treeModel.refreshNode(this);
                return;
            }
        }
    }

    @Override
    public void onFileCreated(File file) {
        // The three filters are checked independently, and each one that accepts the file inserts
        // a node. A new project folder is also passed to every registered TreeValidator, which
        // validates its children including subfolders.
        if (matchesFolderFilter(file)) {
            FileTreeNode folder = this.treeModel.findOrInsertNode(this, file);
            notifyListeners(folder);
        }
        if (matchesDocumentFilter(file)) {
            this.treeModel.findOrInsertNode(this, file);
        }
        if (matchesConstraintFilter(file)) {
            this.treeModel.findOrInsertNode(this, file);
            LogMessage newConstraintFileMsg = buildAddedMessage(file);
            newConstraintFileMsg.log();
        }
        // Recomputes this folder's level from its children, now including the new UNCHECKED node,
        // and propagates it upward.
        refreshErrorLevel();
    }

    @Override
    public void onFileModified(File file) {
        this.treeModel.refreshNode(this);
        refreshErrorLevel();
    }

    @Override
    public void onOverflow() {
    }

    public File getFile() {
        return (File) super.getUserObject();
    }

    public String getFileName() {
        return getFile().getName();
    }

    public boolean isFile() {
        return getFile().isFile();
    }

    /**
     * Anything that is not a regular file counts as a folder, including a path that no longer
     * exists.
     */
    public boolean isDirectory() {
        return !getFile().isFile();
    }

    public boolean isPdfFile() {
        if (isDirectory()) {
            return false;
        }
        // The name is lowercased with the application locale before the extension test.
        if (getFileName().toLowerCase(Constants.APPLICATION_LOCALE)
                .endsWith(Constants.FILEEXTENSION_PDF)) {
            return true;
        }
        return false;
    }

    public boolean isExcelFile() {
        if (isDirectory()) {
            return false;
        }
        String fileName = getFileName();
        if (fileName.toLowerCase(Constants.APPLICATION_LOCALE)
                .endsWith(Constants.FILEEXTENSION_XLS)) {
            return true;
        }
        if (fileName.toLowerCase(Constants.APPLICATION_LOCALE)
                .endsWith(Constants.FILEEXTENSION_XLSX)) {
            return true;
        }
        return false;
    }

    public void setTreeModel(FileTreeModel treeModel) {
        this.treeModel = treeModel;
    }

    public ErrorLevel getErrorLevel() {
        return this.errorLevel;
    }

    /**
     * Runs three steps in order. A file takes the level (non-PDF files are always OK), a folder
     * combines the level with its children's levels, and the result is then passed to the parent,
     * recursing up to the root.
     */
    public void applyErrorLevel(ErrorLevel errorLevel) {
        setFileErrorLevel(errorLevel);
        updateDirectoryLevel(errorLevel);
        notifyParent();
    }

    /**
     * Levels other than OK, UNCHECKED and ERROR, such as WARNING or INFO, leave a folder's level
     * unchanged. Example: with children a.pdf OK and b.pdf UNCHECKED, applying OK gives UNCHECKED;
     * applying ERROR always gives ERROR.
     */
    private void updateDirectoryLevel(ErrorLevel errorLevel) {
        if (isDirectory()) {
            ErrorLevel aggregateLevel = computeAggregateLevel();
            switch (errorLevel) {
                case OK:
                    applyOkAggregate(aggregateLevel);
                    break;
                case UNCHECKED:
                    applyUncheckedAggregate(aggregateLevel);
                    break;
                case ERROR:
                    this.errorLevel = ErrorLevel.ERROR;
                    break;
                default:
                    break;
            }
        }
    }

    private void applyOkAggregate(ErrorLevel aggregateLevel) {
        this.errorLevel = ErrorLevel.OK;
        if (aggregateLevel == ErrorLevel.UNCHECKED) {
            this.errorLevel = ErrorLevel.UNCHECKED;
        }
        if (aggregateLevel == ErrorLevel.ERROR) {
            this.errorLevel = ErrorLevel.ERROR;
        }
    }

    /**
     * An UNCHECKED signal keeps the folder UNCHECKED even when all children are OK. Only an empty
     * folder becomes OK, and any ERROR child wins.
     */
    private void applyUncheckedAggregate(ErrorLevel aggregateLevel) {
        this.errorLevel = ErrorLevel.UNCHECKED;
        if (getChildCount() == 0) {
            this.errorLevel = ErrorLevel.OK;
        }
        if (aggregateLevel == ErrorLevel.ERROR) {
            this.errorLevel = ErrorLevel.ERROR;
        }
    }

    private void setFileErrorLevel(ErrorLevel errorLevel) {
        if (isFile()) {
            if (isPdfFile()) {
                this.errorLevel = errorLevel;
            } else {
                this.errorLevel = ErrorLevel.OK;
            }
        }
    }

    private void notifyParent() {
        FileTreeNode parentNode = getParentNode();
        if (parentNode == null) {
            return;
        }
        parentNode.applyErrorLevel(this.errorLevel);
    }

    /**
     * Returns ERROR at once on an ERROR child. Otherwise any UNCHECKED child gives UNCHECKED, and
     * OK, WARNING or INFO children leave the result OK; no children also gives OK.
     */
    private ErrorLevel computeAggregateLevel() {
        ErrorLevel aggregate = ErrorLevel.OK;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ErrorLevel childLevel = getChildNode(i).getErrorLevel();
            switch (childLevel) {
                case UNCHECKED:
                    aggregate = ErrorLevel.UNCHECKED;
                    break;
                case ERROR:
                    return ErrorLevel.ERROR;
                default:
                    break;
            }
        }
        return aggregate;
    }

    /**
     * applyErrorLevel already notifies the parent; this call passes this node's level to the
     * parent a second time.
     */
    private void refreshErrorLevel() {
        applyErrorLevel(computeAggregateLevel());
        FileTreeNode parent = getParentNode();
        if (parent != null) {
            parent.applyErrorLevel(this.errorLevel);
        }
    }

    private void notifyListeners(FileTreeNode folder) {
        // The registry's listeners are cast unchecked to a Vector of TreeValidator, so an element
        // of another type fails with ClassCastException inside the loop.
        for (TreeValidator observer : (Vector<TreeValidator>) ListenerRegistry.getListeners()) {
            observer.validateChildren(folder, Constants.INCLUDE_SUBFOLDERS_TRUE);
        }
    }

    private boolean matchesFolderFilter(File file) {
        return ProjectFolderFilter.getProjectFolderFilter().accept(getFile(), file.getName());
    }

    private boolean matchesConstraintFilter(File file) {
        return ExcelFileFilter.getExcelFileFilter().accept(getFile(), file.getName());
    }

    private boolean matchesDocumentFilter(File file) {
        return PdfFileFilter.getFilter().accept(getFile(), file.getName());
    }

    /**
     * Compares names only, so the directory part of the deleted File is ignored.
     */
    private boolean hasChildNamed(FileTreeNode node, File file) {
        return node.getFileName().equals(file.getName());
    }

    /**
     * Logged at INFO with the constraint file's name and its folder's canonical path.
     */
    private LogMessage buildRemovedMessage(File file) {
        IPDFUnitMessage message = new ConstraintFileRemovedMessage(file);
        String folderCanonical = FilePathUtil.getParentDirectoryPath(file);
        String fileName = file.getName();
        LogMessage removedConstraintFileMsg = new LogMessage(ErrorLevel.INFO, message.getMessage());
        removedConstraintFileMsg.setConstraintFile(fileName);
        removedConstraintFileMsg.setFolder(folderCanonical);
        return removedConstraintFileMsg;
    }

    private LogMessage buildAddedMessage(File file) {
        IPDFUnitMessage message = new ConstraintFileAddedMessage(file);
        String folderCanonical = FilePathUtil.getParentDirectoryPath(file);
        String fileName = file.getName();
        LogMessage newConstraintFileMsg = new LogMessage(ErrorLevel.INFO, message.getMessage());
        newConstraintFileMsg.setConstraintFile(fileName);
        newConstraintFileMsg.setFolder(folderCanonical);
        return newConstraintFileMsg;
    }

    private void notifyConstraintRemoved(File constraintFile) {
        if (matchesConstraintFilter(constraintFile)) {
            LogMessage removedConstraintFileMsg = buildRemovedMessage(constraintFile);
            removedConstraintFileMsg.log();
        }
    }

    /**
     * Overridden so DefaultTreeModel and JTree see FileTreeNode children and parents through this
     * class's accessors.
     */
    @Override
    public TreeNode getChildAt(int childindex) {
        return getChildNode(childindex);
    }

    @Override
    public TreeNode getParent() {
        return getParentNode();
    }
}
