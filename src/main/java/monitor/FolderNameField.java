/*
 * Singleton text field that shows the selected node's name when that node is a directory and
 * clears itself otherwise. Its text changes, including those caused by the selection, feed the
 * folder filter listener.
 */
package monitor;

import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import com.obteto.monitor.model.FileTreeNode;

public final class FolderNameField extends JTextField implements
		TreeSelectionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Eager creation registers this field with the FileTree singleton when the class loads, so the
	 * tree must be constructible by then.
	 */
	private static final FolderNameField instance = new FolderNameField();

	private FolderNameField() {
		FileTree tree = FileTree.getInstance();
		tree.addTreeSelectionListener(this);
		FolderFilterTextListener listener = FolderFilterTextListener
				.getInstance();
		getDocument().addDocumentListener(listener);
	}

	public static FolderNameField getInstance() {
		return FolderNameField.instance;
	}

	public void valueChanged(TreeSelectionEvent event) {
		// In single selection mode the last component of the event path is the one node just
		// selected.
		FileTreeNode treeNode = (FileTreeNode) event.getPath().getLastPathComponent();
		if (treeNode.isDirectory()) {
			String text = treeNode.getFileName();
			this.setText(text);
		} else {
			this.setText("");
		}
	}
}
