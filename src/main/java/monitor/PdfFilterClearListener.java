/*
 * Singleton button action that unchecks the PDF filter checkbox; the file name text is left as it
 * is.
 */
package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class PdfFilterClearListener implements ActionListener {
    private static final PdfFilterClearListener INSTANCE = new PdfFilterClearListener();

    private PdfFilterClearListener() {
        // no public creation allowed
    }

    @Override
    public void actionPerformed(ActionEvent ignoredParam) {
        clearSelection();
    }

    public static PdfFilterClearListener getInstance() {
        return INSTANCE;
    }

    private void clearSelection() {
        PdfFilterCheckBox.getPdfFilterCheckBox().setSelected(false);
    }
}
