package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for a failed accepting client socket operation.
 */
@MonitorComponent
public class AcceptClientSocketFailedMessage extends AbstractPDFMonitorMessage {

    /**
     * The bundle key is this class's full name, and no parameters are added.
     */
    public AcceptClientSocketFailedMessage() {
        super(AcceptClientSocketFailedMessage.class);
    }
}
