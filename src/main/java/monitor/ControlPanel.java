/*
 * Builds the bottom strip of buttons. Seven shared button instances go left-aligned in one flow
 * row on the west side, and the exit button sits alone in a right-aligned panel on the east side.
 * Each button comes from its own static accessor, so the same component objects are reused rather
 * than created here.
 */
package monitor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ControlPanel extends JPanel {
  private static final long serialVersionUID = 1L;

  public ControlPanel() {
    setLayout(new BorderLayout());
    final InterruptButton interruptButton = InterruptButton.getInstance();
    final ValidateAllButton validateAllButton = ValidateAllButton
        .getValidateAllButton();
    final ResetFilterButton resetFilterButton = ResetFilterButton
        .getResetFilterButton();
    final ResetResultButton resetResultButton = ResetResultButton
        .getResetResultButton();
    final ResetAllButton resetAllButton = ResetAllButton.getResetAllButton();
    final ExportButton exportButton = ExportButton.getInstance();
    final ImportButton importButton = ImportButton.getInstance();
    final ExitButton exitButton = ExitButton.getInstance();
    // The order of the arguments sets the left-to-right order of the buttons on screen. A Swing
    // component has only one parent, so building a second ControlPanel would move these shared
    // buttons out of the first.
    JPanel leftpanel = createButtonRow(validateAllButton, resetFilterButton,
        resetResultButton, resetAllButton, interruptButton, importButton,
        exportButton);
    JPanel rightpanel = createSingleButtonPanel(exitButton);
    add(leftpanel, BorderLayout.WEST);
    add(rightpanel, BorderLayout.EAST);
  }

  /**
   * Adds the buttons in argument order to a left-aligned FlowLayout panel; an empty argument list
   * yields an empty panel.
   */
  private JPanel createButtonRow(final JButton... buttons) {
    final JPanel box = new JPanel();
    final FlowLayout layout = new FlowLayout(FlowLayout.LEFT);
    box.setLayout(layout);
    for (JButton button : buttons) {
      box.add(button);
    }
    return box;
  }

  private JPanel createSingleButtonPanel(final JButton button) {
    final JPanel box = new JPanel();
    final FlowLayout layout = new FlowLayout(FlowLayout.RIGHT);
    box.setLayout(layout);
    box.add(button);
    return box;
  }

}
