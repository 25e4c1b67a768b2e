/*
 * One shared label that acts as a link. Its text is aligned top-left, it shows a hand cursor, and
 * its mouse events go to its own OpenOnlineDocumentationListener, the same listener class
 * LogoLabel uses.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.awt.Cursor;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public final class WebDocLink extends JLabel {

  private static final long serialVersionUID = 1L;
  private static final WebDocLink webDocLinkInstance = new WebDocLink();

  private WebDocLink() {
    super(Constants.LABEL_LINK_TO_WEB_DOCUMENTATION);
    this.setHorizontalAlignment(SwingConstants.LEFT);
    this.setVerticalAlignment(SwingConstants.TOP);
    this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.addMouseListener(new OpenOnlineDocumentationListener());
  }

  public static WebDocLink getWebDocLink() {
    return webDocLinkInstance;
  }

}
