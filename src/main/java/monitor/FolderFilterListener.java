/*
 * Singleton checkbox listener that switches the model's folder filter on when the item becomes
 * selected and off on deselection.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public final class FolderFilterListener implements ItemListener {

	/**
	 * Bound once, when the static INSTANCE is created.
	 */
	private ValidationEventModel model = ValidationEventModel.getInstance();
	private static final FolderFilterListener INSTANCE = new FolderFilterListener();

	private FolderFilterListener() {
		// no public creation allowed
	}

	public static FolderFilterListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void itemStateChanged(ItemEvent pEvent) {
		updateFolderFilter(pEvent);
	}

	private void updateFolderFilter(ItemEvent pEvent) {
		// Any state other than SELECTED disables the filter.
		if (pEvent.getStateChange() == ItemEvent.SELECTED) {
			model.setFolderFilterEnabled(true);
		} else {
			model.setFolderFilterEnabled(false);
		}
	}

}
