/*
 * Singleton checkbox listener that switches the model's constraints filter on when the item
 * becomes selected and off on any other state change.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public final class ConstraintsFilterListener implements ItemListener {

    /**
     * The model is fetched when INSTANCE is built during class initialization, so
     * ValidationEventModel.getInstance must already work at that point.
     */
    private ValidationEventModel model = ValidationEventModel.getInstance();
    private static final ConstraintsFilterListener INSTANCE = new ConstraintsFilterListener();

    private ConstraintsFilterListener() {
        // no creation allowed
    }

    public static ConstraintsFilterListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void itemStateChanged(ItemEvent pEvent) {
        updateConstraintsFilter(pEvent);
    }

    private void updateConstraintsFilter(ItemEvent pEvent) {
        if (pEvent.getStateChange() == ItemEvent.SELECTED) {
            model.setConstraintsFilterEnabled(true);
        } else {
            model.setConstraintsFilterEnabled(false);
        }

    }

}
