/*
 * Clears the message filter: when fired, the single eagerly created listener empties the filter
 * text field and unchecks the message filter check box, so both reset together.
 */
package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ClearMessageListener implements ActionListener {
    
    private static final ClearMessageListener INSTANCE = new ClearMessageListener();
    
    private ClearMessageListener() {
    };
    
    public static ClearMessageListener getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        FilterField.getInstance().setText("");
        MessageFilterCheckBox.getMessageFilterCheckBox().setSelected(false);

    }
    
}
