/*
 * Mirrors a directory on disk as a Swing tree model. The constructor walks the root recursively
 * through insertFileNode, which keeps entries accepted by the PDF/Excel filter, marks each one
 * UNCHECKED and registers a folder watch on every non-file node. findOrInsertNode puts later
 * entries in their sorted place, and refreshAll resets every PDF below the root to UNCHECKED.
 */
package com.obteto.monitor.model;

import java.io.File;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import monitor.FileTree;
import monitor.PdfExcelFileFilter;

import com.obteto.monitor.thread.FolderWatcher;

public class FileTreeModel extends DefaultTreeModel {
    private static final long serialVersionUID = 1L;

    public FileTreeModel(FileTreeNode rootNode) {
        super(rootNode);
        rootNode.setTreeModel(this);
        File rootDirectory = rootNode.getFile();
        registerWatch(rootNode);
        // listFiles returns null when the root is not a readable directory; the tree then holds
        // only the root.
        File[] children = rootDirectory.listFiles(PdfExcelFileFilter.getPdfExcelFileFilter());
        if (children == null) {
            return;
        }
        // Children are inserted in the order listFiles returns them, not sorted the way later
        // insertions are.
        for (int i = 0; i < children.length; i++) {
            insertFileNode(rootNode, children[i], i);
        }
    }

    /**
     * Never looks for an existing node: each call inserts a new one before the first child that
     * isInsertBefore accepts, or at the end. For example, with children dirA, dirC and x.pdf, a
     * new folder dirB lands at index 1 and a.pdf at index 2.
     */
    public FileTreeNode findOrInsertNode(FileTreeNode node, File file) {
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            if (isInsertBefore(node, file, i)) {
                FileTreeNode newNode = insertFileNode(node, file, i);
                refreshNode(newNode);
                return newNode;
            }
        }
        FileTreeNode newNode = insertFileNode(node, file, count);
        refreshNode(newNode);
        return newNode;
    }

    private FileTreeNode insertFileNode(FileTreeNode parentNode, File file, int index) {
        FileTreeNode node = new FileTreeNode(file);
        node.setTreeModel(this);
        insertNodeInto(node, parentNode, index);
        // Applying UNCHECKED also pushes the level up through every ancestor to the root.
        node.applyErrorLevel(ErrorLevel.UNCHECKED);
        if (file.isFile()) {
            return node;
        }
        if (node.isDirectory()) {
            registerWatch(node);
        }
        File[] children = file.listFiles(PdfExcelFileFilter.getPdfExcelFileFilter());
        if (children == null) {
            return node;
        }
        for (int i = 0; i < children.length; i++) {
            insertFileNode(node, children[i], i);
        }
        return node;
    }

    @Override
    public boolean isLeaf(Object node) {
        return ((FileTreeNode) node).isFile();
    }

    public static void registerWatch(FileTreeNode node) {
        FolderWatcher.watch(node.getFile().toPath(), node);
    }

    public void refreshNode(FileTreeNode filetreeNode) {
        TreeNode[] pathToNode = getPathToRoot(filetreeNode);
        TreePath newLeafPath = new TreePath(pathToNode);
        FileTree.revealPath(newLeafPath);
    }

    /**
     * Directories go before files, and each group is ordered by case-sensitive String.compareTo.
     * Returns true when the new file belongs in front of the child at insertIndex.
     */
    private boolean isInsertBefore(FileTreeNode parent, File newNodeFile, int insertIndex) {
        String newName = newNodeFile.getName();
        FileTreeNode compareNode = parent.getChildNode(insertIndex);
        String oldName = compareNode.getFileName();
        if ((compareNode.isDirectory()) && (newNodeFile.isDirectory()) && (newName.compareTo(oldName) < 0)) {
            return true;
        }
        if ((compareNode.isFile()) && (newNodeFile.isFile()) && (newName.compareTo(oldName) < 0)) {
            return true;
        }
        if ((compareNode.isDirectory()) && (newNodeFile.isFile())) {
            return false;
        }
        if ((compareNode.isFile()) && (newNodeFile.isDirectory())) {
            return true;
        }
        return false;
    }

    public void refreshAll() {
        FileTreeNode rootNode = (FileTreeNode) getRoot();
        refreshLevels(rootNode);
        refreshNode(rootNode);
    }

    /**
     * Recurses into every non-file child. Each PDF reset to UNCHECKED also propagates upward, so
     * ancestors are recomputed many times.
     */
    private void refreshLevels(FileTreeNode parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            FileTreeNode node = parent.getChildNode(i);
            if (node.isDirectory()) {
                refreshLevels(node);
            }
            if (node.isPdfFile()) {
                node.applyErrorLevel(ErrorLevel.UNCHECKED);
            }
        }
    }
}
