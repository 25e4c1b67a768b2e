package monitor;

import com.obteto.monitor.Constants;

import java.io.File;
import java.io.IOException;

/**
 * Paths of files as the monitor shows and compares them.
 */
@MonitorComponent
public final class FilePathUtil {

    private FilePathUtil() {
    }

    public static String getCanonicalPathOrAbsolute(final File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    public static String getParentDirectoryPath(final File file) {
        return getCanonicalPathOrAbsolute(file.getAbsoluteFile().getParentFile());
    }

    /**
     * The file of the same name in the subfolder Constants.REFERENCE_SUBFOLDER beside the PDF.
     */
    public static File getReferenceFile(final File pdf) {
        return new File(new File(pdf.getAbsoluteFile().getParentFile(), Constants.REFERENCE_SUBFOLDER), pdf.getName());
    }
}
