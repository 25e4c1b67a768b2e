/*
 * Holds one shared check box labelled with the clear-filter constant for the constraints filter.
 * Each click is delivered to two shared listeners, ClearConstraintListener and
 * CheckBoxConstraintFilterClearListener, which are attached once when the class loads.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class ConstraintsFilterClearCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final ConstraintsFilterClearCheckBox constraintsFilterClearInstance =
      new ConstraintsFilterClearCheckBox();

  private ConstraintsFilterClearCheckBox() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearConstraintListener.getInstance());
    this.addActionListener(CheckBoxConstraintFilterClearListener.getInstance());
  }

  public static ConstraintsFilterClearCheckBox getConstraintsFilterClearCheckBox() {
    return constraintsFilterClearInstance;
  }

}
