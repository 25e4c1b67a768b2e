/*
 * Accepts every folder, so the chooser can still navigate, and any file whose lower-cased name
 * ends with the XML extension; the description comes from the UI bundle.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file choosers' filter: folders and .xml files.
 */
public final class XmlFileFilter extends FileFilter {

  @Override
  public boolean accept(final File file) {
    return file.isDirectory()
        || file.getName().toLowerCase(Constants.APPLICATION_LOCALE).endsWith(Constants.FILEEXTENSION_XML);
  }

  @Override
  public String getDescription() {
    return UiLabels.getValue("FILE_FILTER_XML");
  }
}
