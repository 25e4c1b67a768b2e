package monitor;

import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the "validate PDF file"-action.
 * 
 */
public class ActionListenerValidateSinglePdf implements ActionListener
{
	private TreePath path;

	/**
	 * Creates a new listener.
	 * 
	 * @param path
	 *            the current path in the view component, that this action listener
	 *            refers to.
	 */
	public ActionListenerValidateSinglePdf(TreePath path)
	{
		this.path = path;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		MessageDialogs.showWaitCursor();
		FileTreeNode treeNode = (FileTreeNode) path.getLastPathComponent();
		notifyValidateFile(treeNode);
		// Selected after validation, so the tree shows the node whose results were just produced.
		FileTree.selectNode(treeNode);
		MessageDialogs.showDefaultCursor();
		ObteToMonitorMain.refreshView();
	}

	private void notifyValidateFile(FileTreeNode node)
	{
		// Every registered validator checks the same node, in registry order.
		for (TreeValidator listener : (Vector<TreeValidator>) ListenerRegistry.getListeners())
			listener.validateNode(node);
	}
}
