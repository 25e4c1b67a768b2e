/*
 * Clears the constraint filter: when fired, the single eagerly created listener empties the
 * selected-name field and unchecks the constraints filter check box, turning that filter off in
 * the interface.
 */
package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ClearConstraintListener implements ActionListener {
    
    private static final ClearConstraintListener INSTANCE = new ClearConstraintListener();
    
    private ClearConstraintListener() {
    };
    
    public static ClearConstraintListener getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        SelectedNameField.getInstance().setText("");
        ConstraintsFilterCheckBox.getConstraintsFilterCheckBox().setSelected(false);
    }
    
}
