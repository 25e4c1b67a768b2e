/*
 * Builds the right-click menu for a PDF node in a fixed order: validate, a separator, the
 * reference-file entry, then open and delete.
 */
package monitor;

import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

import com.obteto.monitor.model.FileTreeNode;

public class FilePopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	public FilePopupMenu(TreePath path) {
		add(new ValidateFileMenuItem(path));
		addSeparator();
		addFileActions(path);
		OpenFileMenuItem openItem = new OpenFileMenuItem(path);
		DeleteFileMenuItem deleteFileItem = new DeleteFileMenuItem(path);
		add(openItem);
		add(deleteFileItem);
	}

	private void addFileActions(TreePath path) {

		// Assumes the path ends in a FileTreeNode; PopupCreator builds this menu only for PDF
		// nodes.
		FileTreeNode fileNode = (FileTreeNode) path.getLastPathComponent();
		File file = fileNode.getFile();

		File referenceFile = FilePathUtil.getReferenceFile(file);

		JMenuItem showReferenceFileItem = new ShowReferenceFileMenuItem(
				referenceFile, file);
		// The reference item is always added but is enabled only when the derived reference file
		// exists on disk, so the menu layout is the same for every PDF.
		boolean referenceFileExists = referenceFile.exists();
		showReferenceFileItem.setEnabled(referenceFileExists);

		add(showReferenceFileItem);

	}
}
