package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreePath;

import com.obteto.monitor.model.FileTreeNode;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the popup-action "Open pdf".
 * 
 */
public class ActionListenerOpenDocumentInPopup implements ActionListener
{
	private TreePath path;

	/**
	 * Creates a new listener.
	 * 
	 * @param path
	 *            the current path in the view component that this action listener
	 *            refers to.
	 */
	public ActionListenerOpenDocumentInPopup(TreePath path)
	{
		this.path = path;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		// The node the popup was opened on.
		FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
		// Directories are ignored; only a node that is a file goes to the system opener.
		if (node.isFile())
		{
			FileOpener.openFile(node.getFile());
		}
	}
}
