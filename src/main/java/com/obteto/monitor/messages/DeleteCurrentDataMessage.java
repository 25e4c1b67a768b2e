package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for deleting the current data.
 */
@MonitorComponent
public class DeleteCurrentDataMessage extends AbstractPDFMonitorMessage {

    public DeleteCurrentDataMessage() {
        // No parameters. The bundle key is this class's fully qualified name.
        super(DeleteCurrentDataMessage.class);
    }

}
