/*
 * Has no parameters, so its text comes only from the bundle entry keyed by this class's name.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for missing Log4j2 library.
 */
@MonitorComponent
public class Log4j2ClassNotFoundMessage extends AbstractPDFMonitorMessage {
    public Log4j2ClassNotFoundMessage() {
        super(Log4j2ClassNotFoundMessage.class);
    }
}
