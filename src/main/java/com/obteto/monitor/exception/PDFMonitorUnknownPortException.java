package com.obteto.monitor.exception;

import monitor.MonitorComponent;

/**
 * Use this exception when the port is unknown.
 */
@MonitorComponent
public class PDFMonitorUnknownPortException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * A checked exception with a message only, so callers must catch or declare it.
     */
    public PDFMonitorUnknownPortException(String message) {
        super(message);
    }
}
