/*
 * Lets the user pick one directory and adds it to the folder tree as a base folder. A single
 * shared listener shows a directories-only chooser over the main frame. On approval the folder is
 * found or inserted under the tree model's root and the view is refreshed; cancelling or closing
 * the dialog changes nothing.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeModel;
import com.obteto.monitor.model.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public final class AddBaseFolderAction implements ActionListener {

	private static final AddBaseFolderAction instance = new AddBaseFolderAction();

	private AddBaseFolderAction() {
		super();
	}

	public static AddBaseFolderAction getInstance() {

		return instance;
	}

	@Override
	@CatchThrowable
	public void actionPerformed(final ActionEvent ignoredParam) {

			final JFrame frame = AppState.getMainFrame();

			final JFileChooser chooser = new JFileChooser(Constants.CURRENT_FOLDER);
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.setMultiSelectionEnabled(false);

			final int returnVal = chooser.showOpenDialog(frame);

			if (returnVal == JFileChooser.APPROVE_OPTION) {

				final File baseFolder = chooser.getSelectedFile();

				// Runs only on APPROVE_OPTION; CANCEL_OPTION and ERROR_OPTION skip both the tree
				// change and the refresh.
				addBaseFolder(baseFolder);
			}
	}

	private void addBaseFolder(final File folder) {

		final FileTreeModel model = FileTree.getFileModel();
		model.findOrInsertNode((FileTreeNode) model.getRoot(), folder);

		ObteToMonitorMain.refreshView();
	}
}
