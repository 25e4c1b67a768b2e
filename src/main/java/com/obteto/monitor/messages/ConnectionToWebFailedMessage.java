package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message to print when the connection to the web fails.
 */
@MonitorComponent
public class ConnectionToWebFailedMessage extends AbstractPDFMonitorMessage {

    public ConnectionToWebFailedMessage(final String exceptionMessage) {
        super(ConnectionToWebFailedMessage.class);
        // Only the exception's message text is passed, not the exception or its stack.
        addParam(exceptionMessage);
    }

}
