package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for the deletion of a folder resource.
 */
@MonitorComponent
public class MenuItemDeleteFolderMessage extends AbstractPDFMonitorMessage {

    /**
     * @param foldername
     *            folder to be deleted
     */
    public MenuItemDeleteFolderMessage(final String foldername) {
        super(MenuItemDeleteFolderMessage.class);
        // The single parameter is the folder name as given. No base-name reduction is applied.
        addParam(foldername);
    }
}
