package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message that a log file has been loaded.
 */
@MonitorComponent
public class LogFileLoadedMessage extends AbstractPDFMonitorMessage {
    public LogFileLoadedMessage(final File logFile) {
        super(LogFileLoadedMessage.class);
        // Shows only the log file's name, without its directory.
        this.addParam(logFile.getName());
    }
}
