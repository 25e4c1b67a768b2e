package com.obteto.monitor.model;

import monitor.MonitorComponent;

/**
 * Error level as shown in the ObteTo-validation result list
 */
@MonitorComponent
public enum ErrorLevel {
	ALL("ALL"),
	INFO("INFO"),
	OK("OK"),
	WARNING("WARNING"),
	UNCHECKED("UNCHECKED"),
	ERROR("ERROR");

	private String label;
	ErrorLevel(String label) {
		this.label = label;
	}
	/**
	 * toString returns the label, which for every constant equals its name.
	 */
	@Override
	public String toString() {
		return this.label;
	}
}
