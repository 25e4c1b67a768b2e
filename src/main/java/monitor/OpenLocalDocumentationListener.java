package monitor;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.LoadDocumentationFailedMessage;
import com.obteto.monitor.model.ErrorLevel;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

/**
 * Opens the local documentation file with the desktop's default application.
 */
public class OpenLocalDocumentationListener extends MouseAdapter {

    @Override
    public void mouseClicked(MouseEvent e) {
        LocalDocLink l = LocalDocLink.getLocalDocLink();

        // Reacts only to clicks on the local documentation link.
        if (e.getSource() != l) {
            return;
        }
        // Starts as FILE_NULL so the error report has a value even if building the File fails.
        File configFile = Constants.FILE_NULL;
        try {
            configFile = new File(Constants.LOCAL_DOCUMENTATION_FILE);
            Desktop.getDesktop().open(configFile);
        } catch (Exception ex) {
            buildLoadError(configFile, ex).log();
        }

    }

    private LogMessage buildLoadError(File configFile, Exception ex) {
        IPDFUnitMessage msg = new LoadDocumentationFailedMessage(configFile, ex);
        String message = msg.getMessage();
        LogMessage m = new LogMessage(ErrorLevel.ERROR, message);
        // Folder and file are only filled in when a file is known.
        if (configFile != null) {
            m.setFolder(FilePathUtil.getParentDirectoryPath(configFile));
            m.setPdfFile(configFile.getName());
        }
        return m;
    }
}
