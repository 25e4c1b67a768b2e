/*
 * Clears the PDF file-name filter: when fired, the single eagerly created listener empties the
 * file-name field and unchecks the PDF filter check box together.
 */
package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ClearPdfListener implements ActionListener {
    
    private static final ClearPdfListener INSTANCE = new ClearPdfListener();
    
    private ClearPdfListener() {
    };
    
    public static ClearPdfListener getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        FileNameField.getInstance().setText("");
        PdfFilterCheckBox.getPdfFilterCheckBox().setSelected(false);
    }
    
}
