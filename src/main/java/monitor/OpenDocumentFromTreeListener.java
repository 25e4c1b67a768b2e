/*
 * Opens the file behind a tree node on a double click. The click position is mapped to a tree
 * path; clicks outside any node, and nodes that are not files, are ignored.
 */
package monitor;

import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

public class OpenDocumentFromTreeListener extends MouseAdapter {
    
    @Override
    public void mousePressed(MouseEvent e) {
        if (isDoubleClick(e)) {
            openSelectedFile(e);
        }
    }
    
    private void openSelectedFile(MouseEvent e) {
        
        int x = e.getX();
        int y = e.getY();
        
        FileTree tree = FileTree.getInstance();
        TreePath path = tree.getPathForLocation(x, y);
        if (path == null) {
            return;
        }
        FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
        // Directory nodes are skipped; only nodes that are files are passed to FileOpener.
        if (node.isFile()) {
            FileOpener.openFile(node.getFile());
        }
        
    }
    
    private boolean isDoubleClick(MouseEvent e) {
        boolean isDoubleClick = false;
        if (e.getClickCount() == 2) {
            isDoubleClick = true;
        }
        return isDoubleClick;
    }
    
}
