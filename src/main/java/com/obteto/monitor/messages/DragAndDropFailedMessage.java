package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for a failed drag and drop.
 */
@MonitorComponent
public class DragAndDropFailedMessage extends AbstractPDFMonitorMessage {

    public DragAndDropFailedMessage() {
        // Adds no parameters, so no detail about the failed drop is passed on.
        super(DragAndDropFailedMessage.class);
    }
}
