package monitor;

import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the "delete pdf in folder"-action.
 * 
 * @see ActionListenerValidatePdfInFolders
 */
public class ActionListenerDeleteAllPdfInFolders implements ActionListener
{
	private TreePath path;
	private boolean recursive;

	/**
	 * Creates a new listener.
	 * 
	 * @param path
	 *            the current path in the view component that this action listener
	 *            refers to.
	 * @param recursive
	 *            <code>true</code>: recursively with subfolders, <code>false</code>
	 *            : only the given folder
	 */
	public ActionListenerDeleteAllPdfInFolders(TreePath path, boolean recursive)
	{
		this.path = path;
		this.recursive = recursive;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		// The node the action was opened on; its children are scanned, not the node itself.
		FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
		// Yes: the user confirmed the deletion
		if (confirmDeletion(node) == JOptionPane.YES_OPTION)
		{
			MessageDialogs.showWaitCursor();
			deleteMatching(node, recursive);
		}

		// Runs even when the user declines, so the cursor is always restored and the view
		// refreshed.
		MessageDialogs.showDefaultCursor();
		ObteToMonitorMain.refreshView();
	}

	private int confirmDeletion(FileTreeNode node)
	{
		String fileName = node.getFile().getName();

		// The flag only chooses the wording of the confirmation; both return the dialog's answer
		// index.
		if (recursive)
			return MessageDialogs.confirmDeleteFolderRecursive(fileName);
		else
			return MessageDialogs.confirmDeleteFolder(fileName);
	}

	/**
	 * Deletes the PDF children of node; when includeSubfolders is true, descends into every
	 * subdirectory with the same flag.
	 */
	private void deleteMatching(FileTreeNode node, boolean includeSubfolders)
	{
		int len = node.getChildCount();

		for (int i = 0; i < len; i++)
		{
			FileTreeNode child = node.getChildNode(i);

			if (child.isPdfFile())
				deleteFile(child);

			if (includeSubfolders && child.isDirectory())
				deleteMatching(child, includeSubfolders);
		}
	}

	private void deleteFile(FileTreeNode node)
	{
		node.getFile().delete();
	}
}
