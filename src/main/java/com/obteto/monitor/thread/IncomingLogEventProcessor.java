/*
 * Daemon thread that wakes every Constants.MILLIS_300 and, while the model reports event
 * processing on, moves the model's incoming events into its event pool. It refreshes the filtered
 * view only when at least one of those events passes the filter. The loop never ends on its own;
 * as a daemon it stops with the JVM.
 */
package com.obteto.monitor.thread;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.util.List;

import monitor.MonitorComponent;

@MonitorComponent
public class IncomingLogEventProcessor extends Thread {

	private ValidationEventModel model = null;

	private final Object eventLock = new Object();

	public IncomingLogEventProcessor(ValidationEventModel model) {
		super(IncomingLogEventProcessor.class.getName());
		setDaemon(true);
		this.model = model;
	}

	@Override
	public void run() {

		while (true) {
			pauseFor(Constants.MILLIS_300);
			if (isNotProcessing()) {
				continue;
			}
			synchronized (eventLock) {
				boolean eventsWerePublished = false;
				for (ObteToValidationEvent iPublishedEvent : (List<ObteToValidationEvent>) model
						.getIncomingEvents()) {
					model.addToEventPool(iPublishedEvent);
					// The |= keeps the flag true once any event has matched, so one refresh covers
					// the whole batch.
					eventsWerePublished |= model.matchesFilter(iPublishedEvent);
				}
				if (eventsWerePublished) {
					model.updateFilteredEvents();
				}
				// Incoming events are cleared only after every one of them has been pooled.
				model.deleteIncomingEvents();
			}
		}
	}

	/**
	 * An interrupt only cuts the pause short; the loop keeps running.
	 */
	private void pauseFor(long waitTime) {
		try {
			sleep(waitTime);
		} catch (InterruptedException e) {
			// ignore
		}
	}

	private boolean isNotProcessing() {
		if (!model.isEventProcessing()) {
			return true;
		} else {
			return false;
		}
	}
}
