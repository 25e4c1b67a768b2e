package com.obteto.monitor.model;

import java.util.Comparator;

/**
 * Nulls sort first, then newer times before older ones. Equal times give -1, never 0. Arguments
 * that are not ObteToValidationEvent throw ClassCastException.
 */
public class EventTimeComparator implements Comparator {
	public int compareEvents(ObteToValidationEvent event1, ObteToValidationEvent event2) {

		if ((event1 == null) && (event2 == null)) {
			return 0;
		} else if (event1 == null) {
			return -1;
		} else if (event2 == null) {
			return 1;
		} else if (event1.getValidationTime() < event2.getValidationTime()) {
			return 1;
		} else {
			return -1;
		}

	}

	@Override
	public int compare(Object first, Object second) {
		ObteToValidationEvent event1 = (ObteToValidationEvent) first;
		ObteToValidationEvent event2 = (ObteToValidationEvent) second;
		return compareEvents(event1, event2);
	}
}
