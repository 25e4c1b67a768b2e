package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for an error level that could not be mapped.
 */
@MonitorComponent
public class ErrorLevelMappingErrorMessage extends AbstractPDFMonitorMessage {

    public ErrorLevelMappingErrorMessage() {
        // The unmapped level itself is not passed on, and no parameters are added.
        super(ErrorLevelMappingErrorMessage.class);
    }
}
