/*
 * Holds one shared check box for the PDF filter, created when the class loads. Its label sits left
 * of the box, and each selection change goes to the shared PdfFilterListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public final class PdfFilterCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final PdfFilterCheckBox pdfFilterInstance = new PdfFilterCheckBox();

  private PdfFilterCheckBox() {
    super(Constants.FILTER_PDF);
    this.setHorizontalTextPosition(SwingConstants.LEFT);
    this.addItemListener(PdfFilterListener.getInstance());
  }

  public static PdfFilterCheckBox getPdfFilterCheckBox() {
    return pdfFilterInstance;
  }

}
