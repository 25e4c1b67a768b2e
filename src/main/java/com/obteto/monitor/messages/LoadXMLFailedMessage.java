package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message for failure to load xml data.
 */
@MonitorComponent
public class LoadXMLFailedMessage extends AbstractPDFMonitorMessage {

    public LoadXMLFailedMessage(final File filename) {
        super(LoadXMLFailedMessage.class);
        // Only the File's last path segment is used, not its folder.
        this.addParam(filename.getName());
    }

}
