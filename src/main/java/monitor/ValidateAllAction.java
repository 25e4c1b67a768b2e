package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

/**
 * AspectJ-Annotation:
 * Execution of {@link #actionPerformed(ActionEvent)}.
 * Unhandled {@link Throwable}s are caught and passed to the exception handler. If you don't want this,
 * remove @CatchThrowableWithHandler.
 * Validates all tests and updates the display.
 */
public final class ValidateAllAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    /**
     * Created eagerly as the only instance, so every button or menu item using this action shares
     * one enabled state and one set of properties.
     */
    private static final ValidateAllAction instance = new ValidateAllAction();

    private ValidateAllAction() {
    }

    public static ValidateAllAction getInstance() {
        return instance;
    }

    @CatchThrowableWithHandler
    @Override
    public void actionPerformed(ActionEvent ignoredParam) {

        // Reset earlier results:
        resetResults();

        // Validate all tests and update display:
        MessageDialogs.showWaitCursor();
        // The root is read after the reset so the listeners and the tree selection work on the
        // same node. The wait cursor is shown only while the listeners run.
        final FileTreeNode root = getRootNode();
        notifyModelListeners(root);
        FileTree.selectNode(root);
        MessageDialogs.showDefaultCursor();

        ObteToMonitorMain.refreshView();
    }

    private void resetResults() {
        ActionResetResult.getInstance().resetResults();
    }

    private FileTreeNode getRootNode() {
        // This cast assumes the root of the tree's model is a FileTreeNode; any other root throws
        // a ClassCastException.
        return (FileTreeNode) FileTree.getInstance().getModel().getRoot();
    }

    private void notifyModelListeners(FileTreeNode root) {
        for (TreeValidator listener : (Vector<TreeValidator>) ListenerRegistry.getListeners()) {
            listener.validateChildren(root, Constants.INCLUDE_SUBFOLDERS_TRUE);
        }
    }
}
