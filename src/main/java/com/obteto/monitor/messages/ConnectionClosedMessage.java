package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message to print when the network connection is closed.
 */
@MonitorComponent
public class ConnectionClosedMessage extends AbstractPDFMonitorMessage {

    public ConnectionClosedMessage() {
        // No parameters. The text is keyed by this class's qualified name.
        super(ConnectionClosedMessage.class);
    }

}
