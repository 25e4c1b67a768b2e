package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for any failure with a specific cause.
 */
@MonitorComponent
public class FailureWithCauseMessage extends AbstractPDFMonitorMessage {
    /**
     * The cause arrives already as a string, and null is stored as is.
     */
    public FailureWithCauseMessage(final String cause) {
        super(FailureWithCauseMessage.class);

        /*
         * The cause as a string.
         */
        addParam(cause);
    }

}
