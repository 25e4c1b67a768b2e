/*
 * Opens the online documentation address in the desktop browser when the web documentation link or
 * the logo label is clicked. A malformed address or a failed browser launch is shown to the user
 * in a failure dialog with its cause.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.ConnectionToWebFailedMessage;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

/**
 * Opens the on-line documentation in a web browser.
 */
public class OpenOnlineDocumentationListener extends MouseAdapter {
    
    @Override
    public void mouseClicked(MouseEvent e) {
        
        if (isOnlineDocLink(e)) {
            try {
                URI obtetoDocumentationOnline = new URI(
                        Constants.OBTETO_DOCUMENTATION_ONLINE);
                Desktop.getDesktop().browse(obtetoDocumentationOnline);
            } catch (Exception ex) {
                MessageDialogs.showFailureWithCause(new ConnectionToWebFailedMessage(
                        Constants.OBTETO_DOCUMENTATION_ONLINE).getMessage(), ex);
            }
        }
    }
    
    private boolean isOnlineDocLink(MouseEvent e) {
        WebDocLink webDocLink = WebDocLink.getWebDocLink();
        LogoLabel logoLabel = LogoLabel.getLogoLabel();
        // Both the link and the logo lead to the same page; any other source is ignored.
        if (e.getSource() == webDocLink || e.getSource() == logoLabel) {
            return true;
        }
        return false;
    }
    
}
