/*
 * Accepts directories other than the reference subfolder, plus files ending in the PDF, XLS or
 * XLSX extension constant. Names are lower-cased with the application locale before each
 * comparison.
 */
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

  public boolean accept(final File dir, final String name) {
    // Directories pass whatever their extension, so a folder named like a PDF file is still
    // accepted as a folder.
    if (new File(dir, name).isDirectory()) {
      // Unlike ProjectFolderFilter's equalsIgnoreCase, this compares the lower-cased name to the
      // constant with equals.
      if (name.toLowerCase(Constants.APPLICATION_LOCALE).equals(Constants.REFERENCE_SUBFOLDER)) {
        return false;
      }
      return true;
    } else if (name.toLowerCase(Constants.APPLICATION_LOCALE)
        .endsWith(Constants.FILEEXTENSION_PDF)) {
      return true;
    } else if (name.toLowerCase(Constants.APPLICATION_LOCALE)
        .endsWith(Constants.FILEEXTENSION_XLS)) {
      return true;
    } else if (name.toLowerCase(Constants.APPLICATION_LOCALE)
        .endsWith(Constants.FILEEXTENSION_XLSX)) {
      return true;
    }
    return false;
  }
}
