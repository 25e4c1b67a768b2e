/*
 * Accepts only existing directories, and rejects any whose name matches the reference subfolder
 * constant, ignoring case. Plain files and names that do not exist are refused, so a listing with
 * this filter yields only the other subdirectories.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.io.File;
import java.io.FilenameFilter;

public final class ProjectFolderFilter implements FilenameFilter {

  private static final ProjectFolderFilter projectFolderFilterInstance = new ProjectFolderFilter();

  private ProjectFolderFilter() {
    // forbid constructor
  }

  public static ProjectFolderFilter getProjectFolderFilter() {
    return projectFolderFilterInstance;
  }

  public boolean accept(final File dir, final String name) {
    if (new File(dir, name).isDirectory()) {
      if (name.equalsIgnoreCase(Constants.REFERENCE_SUBFOLDER)) {
        return false;
      }
      return true;
    }
    return false;
  }
}
