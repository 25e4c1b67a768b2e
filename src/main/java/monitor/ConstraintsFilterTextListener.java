/*
 * Singleton document listener for the constraints name field. Its refresh copies the field's text
 * into the model's constraints filter. Its onDocumentChanged ticks the constraints checkbox when
 * the document holds text and unticks it when the document is empty.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.text.Document;

public final class ConstraintsFilterTextListener extends DocumentUpdateListener{

    private static final ConstraintsFilterTextListener INSTANCE = new ConstraintsFilterTextListener();
    private ValidationEventModel model = ValidationEventModel.getInstance();

    private ConstraintsFilterTextListener() {
        // no public creation allowed
    }

    public static ConstraintsFilterTextListener getInstance() {
        return INSTANCE;
    }

    @Override
    protected void refresh() {
        JTextField constraintsNameField = SelectedNameField.getInstance();
        // The text is read from SelectedNameField, not from the document that onDocumentChanged
        // receives.
        final String selectedName = constraintsNameField.getText();
        model.setConstraintsFilter(selectedName);
    }

    @Override
    protected void onDocumentChanged(Document pDocument) {
        JCheckBox constraintsFilterCheckBox = ConstraintsFilterCheckBox.getConstraintsFilterCheckBox();
        // Empty text, for example after the last character is deleted, unchecks the box; a single
        // character is enough to check it.
        if (pDocument.getLength() == 0) {
            constraintsFilterCheckBox.setSelected(false);
        } else {
            constraintsFilterCheckBox.setSelected(true);
        }
    }


}
