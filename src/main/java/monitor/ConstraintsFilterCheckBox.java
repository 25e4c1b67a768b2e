/*
 * Holds one shared check box for the constraints filter, created when the class loads. Its label
 * sits left of the box, and each change of its checked state goes to the shared
 * ConstraintsFilterListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public final class ConstraintsFilterCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ConstraintsFilterCheckBox constraintsFilterInstance = new ConstraintsFilterCheckBox();

  private ConstraintsFilterCheckBox() {
    super(Constants.FILTER_CONSTRAINTS);
    this.setHorizontalTextPosition(SwingConstants.LEFT);
    this.addItemListener(ConstraintsFilterListener.getInstance());
  }

  public static ConstraintsFilterCheckBox getConstraintsFilterCheckBox() {
    return constraintsFilterInstance;
  }

}
