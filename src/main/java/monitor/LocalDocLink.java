/*
 * One shared label that acts as a link. Its text is aligned top-left, it shows a hand cursor, and
 * its mouse events go to its own OpenLocalDocumentationListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.awt.Cursor;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public final class LocalDocLink extends JLabel {

  private static final long serialVersionUID = 1L;
  private static final LocalDocLink localDocLinkInstance = new LocalDocLink();

  private LocalDocLink() {
    super(Constants.LABEL_LINK_TO_LOCAL_DOCUMENTATION);
    this.setHorizontalAlignment(SwingConstants.LEFT);
    this.setVerticalAlignment(SwingConstants.TOP);
    this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.addMouseListener(new OpenLocalDocumentationListener());
  }

  public static LocalDocLink getLocalDocLink() {
    return localDocLinkInstance;
  }

}
