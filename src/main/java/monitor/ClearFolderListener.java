/*
 * Clears the folder filter: when fired, the single eagerly created listener empties the
 * folder-name field and unchecks the folder filter check box, so both reset together.
 */
package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ClearFolderListener implements ActionListener {
    
    private static final ClearFolderListener INSTANCE = new ClearFolderListener();
    
    private ClearFolderListener() {
    };
    
    public static ClearFolderListener getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        FolderNameField.getInstance().setText("");
        FolderFilterCheckBox.getFolderFilterCheckBox().setSelected(false);
    }
    
}
