package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message to print if the logo cannot be loaded.
 */
@MonitorComponent
public class LoadLogoFailedMessage extends AbstractPDFMonitorMessage {

    public LoadLogoFailedMessage(final String logoPath) {
        super(LoadLogoFailedMessage.class);
        // The logo path is passed whole, not reduced to a file name.
        this.addParam(logoPath);
    }

}
