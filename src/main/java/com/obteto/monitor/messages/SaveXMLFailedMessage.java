package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message for failure to save xml data.
 */
@MonitorComponent
public class SaveXMLFailedMessage extends AbstractPDFMonitorMessage {

    public SaveXMLFailedMessage(final File filename) {
        super(SaveXMLFailedMessage.class);
        // Only the base name is used: "out/data.xml" gives "data.xml".
        this.addParam(filename.getName());
    }

}
