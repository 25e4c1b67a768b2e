/*
 * Reports a rejected port number, passing the text exactly as received, unparsed, as the message's
 * single placeholder value.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for an invalid port number.
 */
@MonitorComponent
public class InvalidPortNumberMessage extends AbstractPDFMonitorMessage {

    public InvalidPortNumberMessage(final String portNumber) {
        super(InvalidPortNumberMessage.class);
        this.addParam(portNumber);
    }

}
