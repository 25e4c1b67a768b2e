/*
 * Toggles event processing once per run and relabels the button to match: stopping shows the
 * continue label and mnemonic, resuming shows the interrupt label and mnemonic.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.AbstractButton;

class InterruptContinueTask implements Runnable {

	final InterruptContinueAction action;

	private final AbstractButton button;

	InterruptContinueTask(
			final InterruptContinueAction action,
			final AbstractButton button) {
		super();
		this.action= action;
		this.button= button;
	}

	@Override
	public void run() {

			// The state is read when the task runs, not when the click happened, so two queued
			// clicks toggle twice.
			final boolean eventProcessing = action.model.isEventProcessing();

			if (eventProcessing) {
				action.model.stopEventProcessing();

				button.setMnemonic(Constants.BUTTON_INTERRUPT_MNEMONIC_CONTINUE);
				button.setText(Constants.BUTTON_INTERRUPT_LABEL_CONTINUE);

			} else {
				action.model.continueEventProcessing();

				button.setMnemonic(Constants.BUTTON_INTERRUPT_MNEMONIC_INTERRUPT);
				button.setText(Constants.BUTTON_INTERRUPT_LABEL_INTERRUPT);
			}
	}
}
