/*
 * Singleton document listener for the folder name field. Its refresh pushes the field's text into
 * the model's folder filter. Its onDocumentChanged ticks the folder filter checkbox when the
 * document has text and unticks it when the document is empty.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.text.Document;

public final class FolderFilterTextListener extends DocumentUpdateListener {

	private static final FolderFilterTextListener INSTANCE = new FolderFilterTextListener();
	private ValidationEventModel model = ValidationEventModel.getInstance();

	private FolderFilterTextListener() {
		// no public creation allowed
	}

	public static FolderFilterTextListener getInstance() {
		return INSTANCE;
	}

	@Override
	protected void refresh() {
		// Reads the current text of FolderNameField, not the changed document.
		JTextField folderFilterTextField = FolderNameField.getInstance();
		final String folderFilter = folderFilterTextField.getText();
		model.setFolderFilter(folderFilter);
	}

	@Override
	protected void onDocumentChanged(Document pDocument) {
		JCheckBox folderFilterCheckBox = FolderFilterCheckBox
				.getFolderFilterCheckBox();
		// A length of zero is the only case that unticks the box.
		if (pDocument.getLength() == 0) {
			folderFilterCheckBox.setSelected(false);
		} else {
			folderFilterCheckBox.setSelected(true);
		}
	}

}
