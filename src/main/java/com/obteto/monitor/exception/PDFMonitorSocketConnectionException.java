package com.obteto.monitor.exception;

import monitor.MonitorComponent;

/**
 * Use this exception when the server socket cannot be started.
 */
@MonitorComponent
public class PDFMonitorSocketConnectionException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Message text only. No cause is chained to this checked exception.
     */
    public PDFMonitorSocketConnectionException(String message) {
        super(message);
    }
}
