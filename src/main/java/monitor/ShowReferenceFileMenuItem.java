package monitor;

import com.obteto.monitor.Constants;

import java.io.File;

import javax.swing.JMenuItem;

/**
 * Menu item to show a pdf file together with its reference file.
 */
public class ShowReferenceFileMenuItem extends JMenuItem {

  private static final long serialVersionUID = 1L;

  public ShowReferenceFileMenuItem(File referenceFile, File pdfFile) {
    super(Constants.MENUITEM_SHOW_REFERENCEFILE);
    // The reference file goes first and the PDF file second, in the order the listener takes them.
    addActionListener(new ActionListenerOpenDiffPDF(referenceFile, pdfFile));
  }
}
