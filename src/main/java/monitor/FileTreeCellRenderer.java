/*
 * Draws each file-tree node with a formatted label, a tooltip holding its path and a fixed leaf
 * icon. Excel nodes get a constraint-file label; other nodes get a label pattern chosen by their
 * error level. Drawing the root also toggles the shared status overlay, which is shown only when
 * the root's level is OK.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class FileTreeCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;

    /**
     * Loaded once per renderer from a classpath resource; it replaces the superclass leaf icon for
     * every leaf.
     */
    private Icon leafIcon;

    public FileTreeCellRenderer() {
        try {
            // If loading throws any exception, the renderer falls back to the look-and-feel's
            // default leaf icon.
            this.leafIcon = loadLeafIcon();
        } catch (Exception ignore) {
            this.leafIcon = getDefaultLeafIcon();
        }
    }

    /**
     * Sets label, tool tip and icon for the given tree node.
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree,
            Object node, boolean isSelected, boolean isExpanded, boolean isLeaf,
            int row, boolean isHasFocus) {

        // The superclass call sets colours, selection state and its own text and icon first; the
        // calls below then overwrite text, tooltip and icon on that same component.
        Component component = super.getTreeCellRendererComponent(tree,
                node, isSelected, isExpanded, isLeaf, row, isHasFocus);

        // Assumes every node in the tree is a FileTreeNode; any other node type would throw
        // ClassCastException here.
        FileTreeNode fileNode = (FileTreeNode) node;

        // Set label
        String label = labelFor(fileNode);
        setText(label);

        // Set tool tip
        setTooltip(fileNode, component);

        // Show OK-message if no error at all
        updateRootVisibility(fileNode);

        // Update Icon
        updateIcon(fileNode);

        return component;
    }

    private String formatConstraintLabel(FileTreeNode fileNode) {

        String filename = fileNode.getFileName();
        Object[] arguments = {
                filename
        };

        String pattern = Constants.PATTERN_LABEL_CONSTRAINTFILE;
        // A new MessageFormat is parsed on each render, and argument 0 is the node's file name.
        MessageFormat format = new MessageFormat(pattern);

        return format.format(arguments);
    }

    private String formatStateLabel(FileTreeNode fileNode) {

        MessageFormat format = stateFormat(fileNode);
        String filename = fileNode.getFileName();
        return format.format(new Object[] {
                filename
        });
    }

    private MessageFormat stateFormat(FileTreeNode fileNode) {
        MessageFormat format;

        ErrorLevel errorLevel = fileNode.getErrorLevel();
        // OK and ERROR each get their own pattern, and any other level falls to the unknown
        // pattern; a null level would throw NullPointerException at the switch.
        switch (errorLevel) {
            case OK:
                format = new MessageFormat(Constants.PATTERN_LABEL_STATEOK);
                break;
            case ERROR:
                format = new MessageFormat(Constants.PATTERN_LABEL_STATEERROR);
                break;
            default:
                format = new MessageFormat(Constants.PATTERN_LABEL_STATEUNKNOWN);
        }
        return format;
    }

    /**
     * Only the root node affects the overlay, and only when AppState already holds one, so the
     * overlay changes only when the root row is redrawn. Example: a root at ERROR hides it, and a
     * root at OK shows it.
     */
    private void updateRootVisibility(FileTreeNode fileNode) {
        if (fileNode.isRoot()) {
            ErrorLevel errorLevel = fileNode.getErrorLevel();
            OverlayCheckPanel statusWindow = AppState.getStatusWindow();
            if (statusWindow != null) {
                if (errorLevel == ErrorLevel.OK) {
                    statusWindow.setVisible(true);
                } else {
                    statusWindow.setVisible(false);
                }
            }
        }
    }

    private void setTooltip(FileTreeNode fileNode, Component component) {
        String tooltip = FilePathUtil.getCanonicalPathOrAbsolute(fileNode
                .getFile());
        ((JComponent) component).setToolTipText(tooltip);
    }

    /**
     * Non-leaf nodes keep the open or closed folder icon that the superclass chose.
     */
    private void updateIcon(FileTreeNode fileNode) {
        if (fileNode.isLeaf()) {
            setIcon(this.leafIcon);
        }
    }

    private String labelFor(FileTreeNode fileNode) {
        String labelText;
        // The Excel check comes first, so an Excel node never shows an error-level label.
        if (fileNode.isExcelFile()) {
            labelText = formatConstraintLabel(fileNode);
        } else {
            labelText = formatStateLabel(fileNode);
        }
        return labelText;
    }

    private Icon loadLeafIcon() throws IOException {
        URL url = getClass().getResource(Constants.FOLDERTREE_FILE_ICON);
        return new ImageIcon(url);

    }
}
