package monitor;

import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the "validate pdf in folder"-action.
 *
 */
public class ActionListenerValidatePdfInFolders implements ActionListener
{
	private TreePath path;
	private boolean recursive;

	/**
	 * Creates a new listener.
	 *
	 * @param newPath
	 *            the current path in the view component that this action listener
	 *            refers to.
	 * @param recursive
	 *            <code>true</code>: recursively with subfolders, <code>false</code>
	 *            : only in the given folder
	 */

	public ActionListenerValidatePdfInFolders(TreePath newPath, boolean recursive)
	{
		path = newPath;
		this.recursive = recursive;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		// The wait cursor spans all validators; the view is refreshed only after every one has
		// finished.
		MessageDialogs.showWaitCursor();
		notifyValidateFolder((FileTreeNode) path.getLastPathComponent());
		MessageDialogs.showDefaultCursor();
		ObteToMonitorMain.refreshView();
	}

	private void notifyValidateFolder(FileTreeNode node)
	{
		// Unchecked cast: every registry entry must be a TreeValidator, or the loop fails with a
		// ClassCastException. Each gets the same recursive flag.
		for (TreeValidator listener : (Vector<TreeValidator>) ListenerRegistry.getListeners())
			listener.validateChildren(node, recursive);
	}
}
