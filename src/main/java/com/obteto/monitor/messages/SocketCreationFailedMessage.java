package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for failure to create the network socket.
 */
@MonitorComponent
public class SocketCreationFailedMessage extends AbstractPDFMonitorMessage {

    public SocketCreationFailedMessage(final int portNumber) {
        super(SocketCreationFailedMessage.class);
        // Converts the port to its decimal text: 8080 becomes "8080".
        addParam(portNumber + "");
    }

}
