/*
 * Singleton document listener for the message filter field. Its refresh copies the text of
 * FilterField into the model's message filter. Its onDocumentChanged ticks the message filter
 * checkbox while the document has text and unticks it when the document is empty.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.text.Document;

public final class MessageFilterTextListener extends DocumentUpdateListener{

    private static final MessageFilterTextListener INSTANCE = new MessageFilterTextListener();
    private ValidationEventModel model = ValidationEventModel.getInstance();

    private MessageFilterTextListener() {
        // no public creation allowed
    }

    public static MessageFilterTextListener getInstance() {
        return INSTANCE;
    }

    @Override
    protected void refresh() {
        // The text comes from FilterField, not from the document that onDocumentChanged receives.
        JTextField messageFilterTextField = FilterField.getInstance();
        final String messageFilter = messageFilterTextField.getText();
        model.setMessageFilter(messageFilter);
    }

    @Override
    protected void onDocumentChanged(Document pDocument) {
        JCheckBox messageFilterCheckBox = MessageFilterCheckBox.getMessageFilterCheckBox();
        // Zero length unticks the box; any text at all ticks it.
        if (pDocument.getLength() == 0) {
            messageFilterCheckBox.setSelected(false);
        } else {
            messageFilterCheckBox.setSelected(true);
        }
    }

}
