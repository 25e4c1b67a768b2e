/*
 * Singleton JTree that shows the selected folder through a file model, allows one selection at a
 * time, accepts dropped PDFs through a transfer handler and fully expands itself when created.
 * Static helpers let other classes select or reveal nodes on the one instance. Popup menus,
 * opening documents from the tree and per-node drawing are handled by the listeners and renderer
 * attached in the constructor.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeModel;
import com.obteto.monitor.model.FileTreeNode;

import java.io.File;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class FileTree extends JTree {

	private static final long serialVersionUID = 1L;

	/**
	 * Built during class initialisation, so AppState's selected folder must already be set by
	 * then.
	 */
	private static FileTree instance = new FileTree();
	private FileTreeModel model;

	private FileTree() {
		String selectedFolder = AppState.getSelectedFolder();
		File selectedFolderFile = new File(selectedFolder);
		FileTreeNode rootNode = new FileTreeNode(selectedFolderFile);
		this.model = new FileTreeModel(rootNode);

		setModel(model);
		setDragEnabled(false);

		setTransferHandler(new PdfDropTransferHandler());

		DefaultTreeSelectionModel treeSelectionModel = new DefaultTreeSelectionModel();
		treeSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		setSelectionModel(treeSelectionModel);

		setEditable(false);
		setShowsRootHandles(true);
		setRootVisible(true);
		setCellRenderer(new FileTreeCellRenderer());

		registerTooltips(this);

		addMouseListener(new PopupCreator());
		addMouseListener(new OpenDocumentFromTreeListener());

		// Starts at row 0 so every folder in the tree begins expanded.
		this.expandRows(this, 0);

	}

	/**
	 * Expands every row from the given index onward. Because expanding can insert child rows, it
	 * recurses from the old count when the count grows. Example: 3 rows grow to 7, so a second
	 * pass covers rows 3 to 6, and passes continue until one adds nothing.
	 */
	public void expandRows(JTree tree, int row) {
		int rowCount = tree.getRowCount();
		for (int i = row; i < rowCount; i++) {
			tree.expandRow(i);
		}
		// expanding may add rows; keep going until nothing new appears
		if (tree.getRowCount() != rowCount) {
			expandRows(tree, rowCount);
		}
	}

	public static FileTree getInstance() {
		return FileTree.instance;
	}

	public TreeNode getRoot() {
		return (TreeNode) model.getRoot();
	}

	public static FileTreeModel getFileModel() {
		return (FileTreeModel) FileTree.instance.getModel();
	}

	/**
	 * Selects the path, scrolls it into view and then asks the main class to refresh the view.
	 */
	public static void revealPath(TreePath path) {
		instance.setSelectionPath(path);
		instance.scrollPathToVisible(path);
		ObteToMonitorMain.refreshView();
	}

	public static void selectNode(FileTreeNode node) {
		// Builds the TreePath from the model's chain of nodes from the root down to the given
		// node; it selects the node but does not scroll to it.
		TreeNode[] path = getFileModel().getPathToRoot(node);
		TreePath treePath = new TreePath(path);
		instance.setSelectionPath(treePath);
	}

	private void registerTooltips(JTree fileTree) {
		ToolTipManager tooltipManager = ToolTipManager.sharedInstance();
		tooltipManager.registerComponent(fileTree);
		// The dismiss delay is set on the shared ToolTipManager, so it affects tooltips of all
		// components, not only this tree.
		tooltipManager
				.setDismissDelay(Constants.TOOLTIP_VISIBILITY_DURATION_MILLISECONDS);
	}
}
