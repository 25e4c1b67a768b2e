/*
 * Applies the error level chosen in a combo box to the shared event model, then updates the
 * error-level checkbox and its listener according to the selected row. The event source must be a
 * JComboBox holding ErrorLevel values, or the casts throw.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public final class FilterErrorLevelAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private static final FilterErrorLevelAction instance = new FilterErrorLevelAction();

	/**
	 * Resolved once when the singleton is built, so every call filters the same model instance.
	 */
	private ValidationEventModel model = ValidationEventModel.getInstance();

	private FilterErrorLevelAction() {

		super();
	}

	public static FilterErrorLevelAction getInstance() {
		return instance;
	}

	@Override
	@CatchThrowable
	public void actionPerformed(final ActionEvent event) {

		applyErrorLevelFilter(this, event);
	}

	private static final void applyErrorLevelFilter(final FilterErrorLevelAction action, final ActionEvent event) {

		final JComboBox comboBox = (JComboBox) event.getSource();

		final ErrorLevel filter = (ErrorLevel) comboBox.getSelectedItem();

		// The model filter is set before the checkbox changes, so the new filter is already in
		// place when the checkbox state is updated.
		action.model.setErrorLevelFilter(filter);

		final int selectedIndex = comboBox.getSelectedIndex();

		// The first row clears the checkbox. Any other index is passed to the listener before the
		// checkbox is ticked.
		if (selectedIndex == Constants.FIRST_ROW_IN_SELECTION_LIST) {
			final JCheckBox checkbox = ErrorLevelFilterCheckBox.getErrorLevelFilterCheckBox();
			checkbox.setSelected(false);

		} else {
			final JCheckBox checkbox = ErrorLevelFilterCheckBox.getErrorLevelFilterCheckBox();
			final ErrorLevelFilterListener changeFilterListener = ErrorLevelFilterListener.getInstance();
			changeFilterListener.setFilterLevel(selectedIndex);
			checkbox.setSelected(true);
		}

	}
}
