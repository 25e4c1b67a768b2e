package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for the folder to be watched.
 */
@MonitorComponent
public class FolderToWatchMessage extends AbstractPDFMonitorMessage {

    public FolderToWatchMessage() {
        // No parameters are added, and the folder itself is not passed.
        super(FolderToWatchMessage.class);
    }

}
