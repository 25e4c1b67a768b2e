/*
 * Opens the local documentation file with the desktop's default application when LocalDocLink is
 * clicked. Clicks on any other component are ignored. If opening fails, an ERROR log message is
 * built naming the file and its folder.
 */
package monitor;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.LoadDocumentationFailedMessage;
import com.obteto.monitor.model.ErrorLevel;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

public class OpenLocalDocumentationListener extends MouseAdapter {

    @Override
    public void mouseClicked(MouseEvent e) {
        LocalDocLink localDocLink = LocalDocLink.getLocalDocLink();

        if (e.getSource() != localDocLink) {
            return;
        }
        // Preset so that the error report has a file even if the File constructor itself throws.
        File documentationFile = Constants.FILE_NULL;
        try {
            documentationFile = new File(Constants.LOCAL_DOCUMENTATION_FILE);
            Desktop.getDesktop().open(documentationFile);
        } catch (Exception ex) {
            buildLoadError(documentationFile, ex).log();
        }

    }

    private LogMessage buildLoadError(File documentationFile, Exception ex) {
        IPDFUnitMessage msg = new LoadDocumentationFailedMessage(documentationFile, ex);
        String message = msg.getMessage();
        LogMessage m = new LogMessage(ErrorLevel.ERROR, message);
        // Folder and file columns are filled only when a file is known.
        if (documentationFile != null) {
            m.setFolder(FilePathUtil.getParentDirectoryPath(documentationFile));
            m.setPdfFile(documentationFile.getName());
        }
        return m;
    }
}
