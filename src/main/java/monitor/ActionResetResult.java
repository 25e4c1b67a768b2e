/*
 * Resets validation results after the user confirms through a shared singleton action. The steps
 * run in order: refresh the tree model, restart event processing and restore the interrupt button
 * label, clear the shared event model, then delete files accepted by the PDF filter in the
 * diff-image output folder. It finishes by restoring the cursor and clearing the filters.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Implementation of the "Reset result"-button.
 * 
 */
public final class ActionResetResult extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private static final ActionResetResult instance = new ActionResetResult();
	/**
	 * Holds the event model singleton fetched once when the action instance is built, so every
	 * reset acts on that same model.
	 */
	private ValidationEventModel eventModel = ValidationEventModel.getInstance();

	private ActionResetResult()
	{
	}

	/**
	 * Get singleton of this class.
	 * 
	 * @return an instance of this singleton
	 */
	public static ActionResetResult getInstance()
	{
		return instance;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		int answer = JOptionPane.showConfirmDialog(AppState.getMainFrame(),
				Constants.MESSAGE_RESETRESULT, Constants.APPLICATION_TITLE,
				JOptionPane.YES_NO_CANCEL_OPTION);
		// NO, CANCEL or a closed dialog leave everything untouched.
		if (answer == JOptionPane.YES_OPTION)
		{
			resetResults();
		}
	}

	public void resetResults()
	{
		MessageDialogs.showWaitCursor();
		clearValidationView();
		resetButton();
		clearEventModel();
		deleteResultFiles();
		MessageDialogs.showDefaultCursor();
		ActionResetFilter.getInstance().clearFilters();
	}

	/**
	 * Delete all result files.
	 */
	private void deleteResultFiles()
	{
		String path = MonitorConfig.getDiffImageOutputPath();

		File[] files = new File(path).listFiles(PdfFileFilter.getFilter());
		// listFiles gives null when the path is not a directory or cannot be read, so nothing is
		// deleted.
		if (files == null)
		{
			return;
		}
		for (File file : files)
			file.delete();
	}

	private void clearValidationView()
	{
		FileTree.getFileModel().refreshAll();
	}

	private void clearEventModel()
	{
		eventModel.clear();
	}

	private void resetButton()
	{
		JButton interruptButton = InterruptButton.getInstance();
		// Event processing restarts here, so the button goes back to its interrupt label and
		// mnemonic.
		eventModel.startEventProcessing();

		interruptButton.setMnemonic(Constants.BUTTON_INTERRUPT_MNEMONIC_INTERRUPT);
		interruptButton.setText(Constants.BUTTON_INTERRUPT_LABEL_INTERRUPT);
	}
}
