package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.FileTreeModel;
import com.obteto.monitor.model.FileTreeNode;
import com.obteto.monitor.model.ValidationEventModel;
import com.obteto.monitor.thread.FolderWatcher;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Implementation of the "Reset all"-button.
 * 
 */
public final class ActionResetAll extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly at class load; the private constructor keeps it the only instance.
	 */
	private static final ActionResetAll instance = new ActionResetAll();

	private ActionResetAll()
	{
	}

	/**
	 * Get singleton
	 * 
	 * @return an instance of this singleton
	 */
	public static ActionResetAll getInstance()
	{
		return instance;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		int answer = JOptionPane.showConfirmDialog(AppState.getMainFrame(),
				Constants.MESSAGE_RESETALL, Constants.APPLICATION_TITLE,
				JOptionPane.YES_NO_CANCEL_OPTION);
		// Only Yes resets; No, Cancel or closing the dialog leave everything as it is.
		if (answer == JOptionPane.YES_OPTION)
			resetAll();
	}

	/**
	 * Resets without asking; actionPerformed is the entry point that confirms first.
	 */
	public void resetAll()
	{
		MessageDialogs.showWaitCursor();
		resetModel();
		resetButton();
		ValidationEventModel.getInstance().clear();
		ActionResetFilter.getInstance().clearFilters();
		MessageDialogs.showDefaultCursor();
	}

	private void resetModel()
	{
		// A fresh root node and model replace the old tree, so no state held in the previous nodes
		// survives. The old tree's watchers stop, so they no longer report into it.
		FolderWatcher.stopAll();
		String folderSelected = AppState.getSelectedFolder();
		File file = new File(folderSelected);
		FileTreeNode treeNode = new FileTreeNode(file);
		FileTreeModel treeModel = new FileTreeModel(treeNode);

		FileTree fileTree = FileTree.getInstance();
		fileTree.setModel(treeModel);
		fileTree.expandRows(fileTree, 0);
		// Selects the new root so the selection refers to a node of the new model.
		FileTree.selectNode(treeNode);
	}

	private void resetButton()
	{
		JButton interruptButton = InterruptButton.getInstance();
		interruptButton.setMnemonic(Constants.BUTTON_INTERRUPT_MNEMONIC_INTERRUPT);
		interruptButton.setText(Constants.BUTTON_INTERRUPT_LABEL_INTERRUPT);
	}
}
