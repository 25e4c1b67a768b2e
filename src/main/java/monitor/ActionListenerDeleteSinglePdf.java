package monitor;

import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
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
		// Yes: the user confirmed the deletion
		if (MessageDialogs.confirmDeleteFile(node) == JOptionPane.YES_OPTION)
		{
			// Only the file on disk is removed; this listener neither changes the tree nor
			// refreshes the view.
			node.getFile().delete();
		}
	}
}
