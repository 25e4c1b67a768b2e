/*
 * Singleton text field that follows the tree selection: it shows the file name when the selected
 * node is a PDF and clears itself otherwise. Text changes caused by the selection also reach the
 * PDF filter document listener.
 */
package monitor;

import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import com.obteto.monitor.model.FileTreeNode;

public final class FileNameField extends JTextField implements
		TreeSelectionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly when the class loads, and its constructor also creates the FileTree
	 * singleton if it does not exist yet.
	 */
	private static final FileNameField instance = new FileNameField();

	private FileNameField() {
		FileTree tree = FileTree.getInstance();
		tree.addTreeSelectionListener(this);
		PdfFilterTextListener listener = PdfFilterTextListener.getInstance();
		getDocument().addDocumentListener(listener);
	}

	public static FileNameField getInstance() {
		return FileNameField.instance;
	}

	public void valueChanged(TreeSelectionEvent event) {
		FileTreeNode treeNode = (FileTreeNode) event.getPath().getLastPathComponent();
		if (treeNode.isPdfFile()) {
			String text = treeNode.getFileName();
			this.setText(text);
		} else {
			// Clearing is a document change too, so the filter listener sees it whenever there was
			// text to remove.
			this.setText("");
		}
	}

}
