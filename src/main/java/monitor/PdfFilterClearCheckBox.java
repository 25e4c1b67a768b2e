/*
 * Holds one shared check box labelled with the clear-filter constant for the PDF filter. Each
 * click goes to two shared listeners, ClearPdfListener and PdfFilterClearListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class PdfFilterClearCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final PdfFilterClearCheckBox pdfFilterClearInstance =
      new PdfFilterClearCheckBox();

  private PdfFilterClearCheckBox() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearPdfListener.getInstance());
    this.addActionListener(PdfFilterClearListener.getInstance());
  }

  public static PdfFilterClearCheckBox getPdfFilterClearCheckBox() {
    return pdfFilterClearInstance;
  }

}
