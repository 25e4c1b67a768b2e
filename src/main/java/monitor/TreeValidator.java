/*
 * Validation of file-tree nodes, either a single node or a node's children.
 */
package monitor;

import com.obteto.monitor.model.FileTreeNode;

public interface TreeValidator {
    
    public void validateNode(FileTreeNode node);
    
    public void validateChildren(FileTreeNode node, boolean includeSubfolders);
    
}
