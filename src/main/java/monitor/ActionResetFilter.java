package monitor;

import com.obteto.monitor.Constants;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

/**
 * Implementation of the "Reset filters"-button.
 * 
 */
public final class ActionResetFilter extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly at class load; the private constructor keeps it the only instance.
	 */
	private static final ActionResetFilter instance = new ActionResetFilter();

	private ActionResetFilter()
	{
	}

	/**
	 * Get singleton for this action.
	 * 
	 * @return an instance for this singleton
	 */
	public static ActionResetFilter getInstance()
	{
		return instance;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		clearFilters();
	}

	/**
	 * Clear all filters.
	 */
	public void clearFilters()
	{
		clearFilterFields();
		resetSelection();
	}

	private void clearFilterFields()
	{
		JTextField uiFieldFolderName = FolderNameField.getInstance();
		JTextField uiFieldFileName = FileNameField.getInstance();
		JTextField uiFieldSelectedname = SelectedNameField.getInstance();
		JTextField uiFilterField = FilterField.getInstance();

		// Every field gets empty text, never null.
		uiFieldFolderName.setText("");
		uiFieldFileName.setText("");
		uiFieldSelectedname.setText("");
		uiFilterField.setText("");
	}

	private void resetSelection()
	{
		// The first row is the error-level box's first entry, so the box needs at least one entry.
		ErrorLevelComboBox.getErrorLevelComboBox()
				.setSelectedIndex(Constants.FIRST_ROW_IN_SELECTION_LIST);
	}
}
