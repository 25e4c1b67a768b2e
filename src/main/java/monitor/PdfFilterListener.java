/*
 * Singleton checkbox listener that switches the model's PDF filter on when the item becomes
 * selected and off on deselection.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public final class PdfFilterListener implements ItemListener {

	/**
	 * Bound once, when the static INSTANCE is created.
	 */
	private ValidationEventModel model = ValidationEventModel.getInstance();
	private static final PdfFilterListener INSTANCE = new PdfFilterListener();

	private PdfFilterListener() {
		// no public creation allowed
	}

	public static PdfFilterListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void itemStateChanged(ItemEvent pEvent) {
		updatePdfFilter(pEvent);		
	}

	private void updatePdfFilter(ItemEvent pEvent) {
		// Any state other than SELECTED disables the filter.
		if (pEvent.getStateChange() == ItemEvent.SELECTED) {
			model.setPdfFilterEnabled(true);
		} else {
			model.setPdfFilterEnabled(false);
		}		
	}
}
