/*
 * Singleton checkbox listener that ties the error level filter to the error level combo box and
 * remembers the level chosen while the filter is off. The field filterLevel holds the combo index
 * to show at the next check; it starts at the last entry and is reset there after each check.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public final class ErrorLevelFilterListener
    implements ItemListener
{

    private ValidationEventModel model = ValidationEventModel.getInstance();
    private static final ErrorLevelFilterListener INSTANCE = new ErrorLevelFilterListener();
    private int filterLevel;

    private ErrorLevelFilterListener()
    {
        // Reads the combo box, so ErrorLevelComboBox must be usable when this class is first
        // initialized.
        resetFilterLevel();
    }

    public static ErrorLevelFilterListener getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void itemStateChanged(ItemEvent pEvent)
    {
        updateErrorLevelFilter(pEvent);
    }

    public void setFilterLevel(int pFilterLevel)
    {
        filterLevel = pFilterLevel;
    }

    private void resetFilterLevel()
    {
        final JComboBox errorLevelCombo = ErrorLevelComboBox.getErrorLevelComboBox();
        final ComboBoxModel comboBoxModel = errorLevelCombo.getModel();
        // The last index of the combo, for example 4 when there are five entries.
        filterLevel = comboBoxModel.getSize() - 1;
    }

    private void updateErrorLevelFilter(ItemEvent pEvent)
    {
        final JComboBox errorLevelCombo = ErrorLevelComboBox.getErrorLevelComboBox();
        if (pEvent.getStateChange() == ItemEvent.SELECTED)
        {
            // With five entries, unchecking while row 2 is shown saves 2, provided row 2 lies past
            // the first-row constant; checking again shows row 2 and resets filterLevel to 4.
            errorLevelCombo.setSelectedIndex(filterLevel);
            resetFilterLevel();
            model.setErrorLevelFilterEnabled(true);
        } else
        {
            // The chosen level is kept, so checking the box again restores it.
            if (errorLevelCombo.getSelectedIndex() > Constants.FIRST_ROW_IN_SELECTION_LIST)
            {
                filterLevel = errorLevelCombo.getSelectedIndex();
            }
            errorLevelCombo.setSelectedIndex(Constants.FIRST_ROW_IN_SELECTION_LIST);
            model.setErrorLevelFilterEnabled(false);
        }
    }

}
