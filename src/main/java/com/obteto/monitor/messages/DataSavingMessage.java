/*
 * Reports a save in progress, with the filename as given as the sole placeholder value.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for saving data.
 */
@MonitorComponent
public class DataSavingMessage extends AbstractPDFMonitorMessage {

    public DataSavingMessage(final String filename) {
        super(DataSavingMessage.class);
        this.addParam(filename);
    }

}
