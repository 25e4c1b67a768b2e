package monitor;

import com.obteto.monitor.Constants;

import java.io.File;
import java.io.FilenameFilter;

public final class PdfExcelFileFilter implements FilenameFilter {

  private static final PdfExcelFileFilter pdfExcelFilterInstance = new PdfExcelFileFilter();

  private PdfExcelFileFilter() {
    // forbid constructor
  }

  public static PdfExcelFileFilter getPdfExcelFileFilter() {
    return pdfExcelFilterInstance;
  }

  /**
   * Directories pass unless named "reference" in any case. Files pass only with a .pdf, .xls or
   * .xlsx suffix, ignoring case, so "A.PDF" is accepted.
   */
  public boolean accept(final File dir, final String name) {
    if (new File(dir, name).isDirectory()) {
      if (name.toLowerCase(Constants.APPLICATION_LOCALE).equals("reference")) {
        return false;
      }
      return true;
    } else if (name.toLowerCase(Constants.APPLICATION_LOCALE).endsWith(".pdf")) {
      return true;
    } else if (name.toLowerCase(Constants.APPLICATION_LOCALE).endsWith(".xls")) {
      return true;
    } else if (name.toLowerCase(Constants.APPLICATION_LOCALE)
        .endsWith(".xlsx")) {
      return true;
    }
    return false;
  }
}
