/*
 * Builds the missing-config-file message; its text comes from the bundle entry keyed by this
 * class's name, with one parameter.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for a missing config file.
 */
@MonitorComponent
public class ConfigFileMissingMessage extends AbstractPDFMonitorMessage {

    public ConfigFileMissingMessage(final String nameOfMissingFile) {
        super(ConfigFileMissingMessage.class);
        addParam(nameOfMissingFile);
    }
}
