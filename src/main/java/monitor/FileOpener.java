/*
 * Opens a path or file in the desktop's default application; any failure, including missing
 * desktop support, is shown in a dialog instead of thrown.
 */
package monitor;

import java.awt.Desktop;
import java.io.File;

public class FileOpener {

    public static void openPath(String pPath)
    {
        File file = new File(pPath);
        openFile(file);
    }

    public static void openFile(File pFile)
    {
        try {
            Desktop.getDesktop().open(pFile);
        } catch (Exception e) {
            MessageDialogs.showFileOpenFailed(pFile, e);
        }
    }

}
