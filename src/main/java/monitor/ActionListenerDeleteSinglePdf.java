package monitor;

import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreePath;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the "delete single pdf"-action.
 * 
 * @see ActionListenerValidatePdfInFolders
 */
public class ActionListenerDeleteSinglePdf implements ActionListener
{
	private TreePath path;

	/**
	 * Creates a new listener.
	 * 
	 * @param path
	 *            the current path in the view component that this action listener
	 *            refers to.
	 */
	public ActionListenerDeleteSinglePdf(TreePath path)
	{
		this.path = path;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		// The node must be a FileTreeNode; the whole node is passed to build the confirmation
		// text.
		FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
		// 0: the user confirmed the deletion
		if (MessageDialogs.confirmDeleteFile(node) == 0)
		{
			// Only the file on disk is removed; this listener neither changes the tree nor
			// refreshes the view.
			node.getFile().delete();
		}
	}
}
