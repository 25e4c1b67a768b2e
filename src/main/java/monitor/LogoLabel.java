/*
 * Paints a logo image read from a file, in a component sized to that image. The image is loaded
 * once, when the shared instance is created.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.LoadLogoFailedMessage;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public final class LogoLabel extends JComponent {

  private static final long serialVersionUID = 1L;
  private static final LogoLabel logoLabelInstance = new LogoLabel();
  private BufferedImage logo;

  /**
   * If reading fails, a failure dialog is shown and the component keeps no logo, preferred size,
   * hand cursor or mouse listener.
   */
  private LogoLabel() {
    try {
      logo = ImageIO.read(new File(Constants.APPLICATION_LOGO));
      setPreferredSize(new Dimension(logo.getWidth(), logo.getHeight()));
      this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      this.addMouseListener(new OpenOnlineDocumentationListener());
    } catch (IOException e) {
      MessageDialogs.showFailureWithCause(new LoadLogoFailedMessage(
          Constants.APPLICATION_LOGO).getMessage(), e);
    }
  }

  public static LogoLabel getLogoLabel() {
    return logoLabelInstance;
  }

  @Override
  protected void paintComponent(final Graphics g) {
    // Covers the failed-load case, where logo is still null and nothing is painted.
    if (logo != null) {
      // Draws at the top-left corner without scaling, passing the component itself as the image
      // observer.
      g.drawImage(logo, 0, 0, this);
    }
  }

}
