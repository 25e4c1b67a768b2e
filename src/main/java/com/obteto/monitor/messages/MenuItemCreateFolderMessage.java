package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for the creation of a new folder resource.
 */
@MonitorComponent
public class MenuItemCreateFolderMessage extends AbstractPDFMonitorMessage {

    public MenuItemCreateFolderMessage() {
        // Takes no folder name. The text is keyed by this class alone.
        super(MenuItemCreateFolderMessage.class);
    }
}
