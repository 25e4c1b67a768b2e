/*
 * Holds one shared check box labelled with the clear-filter constant for the message filter. Each
 * click is delivered to two shared listeners, ClearMessageListener and MessageFilterClearListener,
 * which are attached once when the class loads.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.JCheckBox;

public final class MessageFilterClearCheckBox extends JCheckBox {

  private static final long serialVersionUID = 1L;
  private static final MessageFilterClearCheckBox messageFilterClearInstance =
      new MessageFilterClearCheckBox();

  private MessageFilterClearCheckBox() {
    super(Constants.FILTER_CLEAR_FILTER);
    this.addActionListener(ClearMessageListener.getInstance());
    this.addActionListener(MessageFilterClearListener.getInstance());
  }

  public static MessageFilterClearCheckBox getMessageFilterClearCheckBox() {
    return messageFilterClearInstance;
  }

}
