package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for a ClassCastException related to Log4j2.
 */
@MonitorComponent
public class Log4j2ClassCastExceptionMessage extends AbstractPDFMonitorMessage {
    public Log4j2ClassCastExceptionMessage() {
        // No parameters, so the text cannot name the classes involved.
        super(Log4j2ClassCastExceptionMessage.class);
    }
}
