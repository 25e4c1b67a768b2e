/*
 * Holds one shared check box for the message filter, created when the class loads. Its label sits
 * left of the box, and each selection change goes to the shared MessageFilterListener.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public final class MessageFilterCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final MessageFilterCheckBox messageFilterInstance =
      new MessageFilterCheckBox();

  private MessageFilterCheckBox() {
    super(Constants.FILTER_MESSAGE);
    this.setHorizontalTextPosition(SwingConstants.LEFT);
    this.addItemListener(MessageFilterListener.getInstance());
  }

  public static MessageFilterCheckBox getMessageFilterCheckBox() {
    return messageFilterInstance;
  }

}
