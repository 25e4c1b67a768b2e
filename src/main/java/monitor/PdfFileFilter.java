package monitor;

import com.obteto.monitor.Constants;

import java.io.File;
import java.io.FilenameFilter;

public final class PdfFileFilter implements FilenameFilter {

  private static final PdfFileFilter pdfFilterInstance = new PdfFileFilter();

  private PdfFileFilter() {
    // forbid constructor
  }

  public static PdfFileFilter getFilter() {
    return pdfFilterInstance;
  }

  /**
   * Directories are rejected whatever their name. Otherwise case is ignored, so "A.PDF" passes.
   */
  public boolean accept(final File dir, final String name) {
    if (new File(dir, name).isDirectory()) {
      return false;
    }
    return name.toLowerCase(Constants.APPLICATION_LOCALE).endsWith(Constants.FILEEXTENSION_PDF);
  }
}
