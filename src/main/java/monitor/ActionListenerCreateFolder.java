package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.tree.TreePath;

import com.obteto.monitor.model.FileTreeNode;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the "create folder"-action.
 * 
 */
public class ActionListenerCreateFolder implements ActionListener
{
	private TreePath path;

	/**
	 * Creates a new listener.
	 * 
	 * @param path
	 *            the current path in the view component that this action listener
	 *            refers to.
	 */
	public ActionListenerCreateFolder(TreePath path)
	{
		this.path = path;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		// The last path component must be a FileTreeNode; its file becomes the parent of the new
		// folder.
		File file = ((FileTreeNode) path.getLastPathComponent()).getFile();
		String folderName = MessageDialogs.confirmNewFolderName();
		// Null means the prompt was cancelled, and no folder is created then.
		if (folderName != null)
			new File(file, folderName).mkdir();
	}
}
