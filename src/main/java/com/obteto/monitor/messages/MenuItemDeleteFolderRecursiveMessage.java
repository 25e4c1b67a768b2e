package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for the recursive deletion of a folder resource.
 */
@MonitorComponent
public class MenuItemDeleteFolderRecursiveMessage extends AbstractPDFMonitorMessage {

    /**
     * @param foldername
     *            folder to be deleted
     */
    public MenuItemDeleteFolderRecursiveMessage(final String foldername) {
        super(MenuItemDeleteFolderRecursiveMessage.class);
        // Same parameter as the non-recursive variant, but looked up under this class's own bundle
        // key.
        addParam(foldername);
    }
}
