/*
 * Accepts only non-directory entries whose names end in the XLS or XLSX extension constant. Names
 * are lower-cased with the application locale before the comparison.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.io.File;
import java.io.FilenameFilter;

public final class ExcelFileFilter implements FilenameFilter {

  private static final ExcelFileFilter excelFilterInstance = new ExcelFileFilter();

  private ExcelFileFilter() {
    // forbid constructor
  }

  public static ExcelFileFilter getExcelFileFilter() {
    return excelFilterInstance;
  }

  public boolean accept(final File dir, final String name) {
    // Checks the file system, so a name that does not exist counts as not a directory and is
    // judged by its ending alone.
    if (new File(dir, name).isDirectory()) {
      return false;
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
