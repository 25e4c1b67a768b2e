package monitor;

import com.obteto.monitor.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;
import javax.swing.UIManager;

/**
 * A panel containing an OverlayLayout using a green check symbol.
 */
public class OverlayCheckPanel extends JPanel {

  private static final long serialVersionUID = 1L;

  private JLabel checkLabel;

  /**
   * Creates a new panel that lays a hidden check label over the given component.
   *
   * @param contentPane
   *           the component that handles the contents
   */
  public OverlayCheckPanel(Component contentPane) {

    this.setLayout(new OverlayLayout(this));
    // Added first, so the label has index 0 and is painted above the content.
    add(createCheckLabel());
    add(contentPane);
    AppState.setStatusWindow(this);
  }

  private JLabel createCheckLabel() {
    // this is a green check mark:
    checkLabel = new JLabel("\u2713");
    checkLabel.setForeground(Color.GREEN);
    // A 200-point version of the text field font, so the check mark covers much of the panel.
    Font font = UIManager.getDefaults().getFont("TextField.font")
        .deriveFont(Constants.SUCCESS_GREENHOOK_FONTSIZE);
    checkLabel.setFont(font);
    checkLabel.setAlignmentX(Constants.SUCCESS_GREENHOOK_ALIGN_X);
    checkLabel.setAlignmentY(Constants.SUCCESS_GREENHOOK_ALIGN_Y);
    checkLabel.setVisible(false);
    return checkLabel;
  }

  /**
   * Only the check mark is toggled. The panel and its content stay visible.
   */
  @Override
  public void setVisible(final boolean value) {
    checkLabel.setVisible(value);
  }

}
