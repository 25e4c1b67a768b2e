/*
 * Reports a finished save, passing the filename through unchanged as the message's only parameter.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for saved data.
 */
@MonitorComponent
public class DataSavedMessage extends AbstractPDFMonitorMessage {

    public DataSavedMessage(final String filename) {
        super(DataSavedMessage.class);
        this.addParam(filename);
    }

}
