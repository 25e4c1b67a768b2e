/*
 * Button action that pauses or resumes event processing in the shared model. It takes the clicked
 * button from the event source and queues an InterruptContinueTask on the Swing event queue, which
 * flips the processing state and relabels that button.
 */
package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

public final class InterruptContinueAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private static final InterruptContinueAction instance = new InterruptContinueAction();

	ValidationEventModel model = ValidationEventModel.getInstance();

	private InterruptContinueAction() {

		super();
	}

	public static InterruptContinueAction getInstance() {
		return instance;
	}

	@Override
	@CatchThrowable
	public void actionPerformed(final ActionEvent event) {

		toggleInterrupt((AbstractButton) event.getSource());
	}

	private void toggleInterrupt(final AbstractButton button) {

		SwingUtilities.invokeLater(new InterruptContinueTask(this, button));
	}
}
