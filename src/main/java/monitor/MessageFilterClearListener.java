/*
 * Singleton button action that unchecks the message filter checkbox; the filter text is left as it
 * is.
 */
package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class MessageFilterClearListener implements ActionListener {

    private static final MessageFilterClearListener INSTANCE = new MessageFilterClearListener();

    private MessageFilterClearListener() {
        // no public creation allowed
    }

    @Override
    public void actionPerformed(ActionEvent ignoredParam) {
        clearSelection();
    }

    static public MessageFilterClearListener getInstance() {
        return INSTANCE;
    }

    private void clearSelection() {
        MessageFilterCheckBox.getMessageFilterCheckBox().setSelected(false);
    }
}
