/*
 * Singleton checkbox listener that switches the model's message filter on when the item becomes
 * selected and off on deselection.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public final class MessageFilterListener implements ItemListener {

	/**
	 * Bound once, when the static INSTANCE is created.
	 */
	private ValidationEventModel model = ValidationEventModel.getInstance();
	private static final MessageFilterListener INSTANCE = new MessageFilterListener();

	private MessageFilterListener() {
		// no creation allowed
	}

	public static MessageFilterListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void itemStateChanged(ItemEvent pEvent) {
		updateMessageFilter(pEvent);
	}

	private void updateMessageFilter(ItemEvent pEvent) {
		// Any state other than SELECTED disables the filter.
		if (pEvent.getStateChange() == ItemEvent.SELECTED) {
			model.setMessageFilterEnabled(true);
		} else {
			model.setMessageFilterEnabled(false);
		}
	}
}
