/*
 * Announces an application launch, with the given parameters string as the only placeholder value.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for running an application.
 */
@MonitorComponent
public class StartApplicationMessage extends AbstractPDFMonitorMessage {

    public StartApplicationMessage(final String parameters) {
        super(StartApplicationMessage.class);
        addParam(parameters);
    }

}
