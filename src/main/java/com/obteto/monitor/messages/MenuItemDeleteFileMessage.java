package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for the deletion of a file resource.
 */
@MonitorComponent
public class MenuItemDeleteFileMessage extends AbstractPDFMonitorMessage {

    /**
     * @param filename
     *            file to be deleted
     */
    public MenuItemDeleteFileMessage(final String filename) {
        super(MenuItemDeleteFileMessage.class);
        // The name is passed through unchanged, so a full path stays a full path.
        addParam(filename);
    }
}
