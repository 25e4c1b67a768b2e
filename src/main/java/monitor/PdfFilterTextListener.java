/*
 * Singleton document listener for the PDF file name field. Its refresh copies the text of
 * FileNameField into the model's PDF filter. Its onDocumentChanged ticks the PDF filter checkbox
 * while the document has text and unticks it when the document is empty.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import javax.swing.JTextField;
import javax.swing.text.Document;

public final class PdfFilterTextListener extends DocumentUpdateListener{

    private static final PdfFilterTextListener INSTANCE = new PdfFilterTextListener();
    private ValidationEventModel model = ValidationEventModel.getInstance();

    private PdfFilterTextListener() {
        // no public creation allowed
    }

    public static PdfFilterTextListener getInstance() {
        return INSTANCE;
    }

    @Override
    protected void refresh() {
        // The text comes from FileNameField, not from the document that onDocumentChanged
        // receives.
        JTextField pdfNameFilterField = FileNameField.getInstance();
        final String pdfFileFilter = pdfNameFilterField.getText();
        model.setPdfFilter(pdfFileFilter);
    }


    @Override
    protected void onDocumentChanged(Document pDocument) {
        PdfFilterCheckBox pdfFilterCheckBox = PdfFilterCheckBox.getPdfFilterCheckBox();
        // Zero length unticks the box; any text at all ticks it.
        if (pDocument.getLength() == 0) {
            pdfFilterCheckBox.setSelected(false);
        } else {
            pdfFilterCheckBox.setSelected(true);
        }
    }

}
