/*
 * Singleton text field that shows the selected node's name when it is an Excel file and clears
 * itself otherwise; its edits feed the constraints filter listener. It also listens for folders
 * about to expand or collapse, and selects, scrolls to and refreshes that path before the change
 * happens.
 */
package monitor;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

import com.obteto.monitor.model.FileTreeNode;

public final class SelectedNameField extends JTextField implements
		TreeSelectionListener, TreeWillExpandListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Eager creation registers both listeners on the tree singleton when the class loads.
	 */
	private static final SelectedNameField instance = new SelectedNameField();

	private SelectedNameField() {
		JTree tree = FileTree.getInstance();
		tree.addTreeSelectionListener(this);
		tree.addTreeWillExpandListener(this);
		ConstraintsFilterTextListener listener = ConstraintsFilterTextListener
				.getInstance();
		getDocument().addDocumentListener(listener);
	}

	public static SelectedNameField getInstance() {
		return SelectedNameField.instance;
	}

	public void valueChanged(TreeSelectionEvent event) {
		FileTreeNode treeNode = (FileTreeNode) event.getPath().getLastPathComponent();
		if (treeNode.isExcelFile()) {
			String text = treeNode.getFileName();
			this.setText(text);
		} else {
			this.setText("");
		}
	}

	/**
	 * Never vetoes the change. Making the folder the selection fires selection events, so this
	 * field and the other name fields update as well.
	 */
	public void treeWillExpand(TreeExpansionEvent event)
			throws ExpandVetoException {
		FileTree.revealPath(event.getPath());
	}

	public void treeWillCollapse(TreeExpansionEvent event)
			throws ExpandVetoException {
		FileTree.revealPath(event.getPath());

	}

}
