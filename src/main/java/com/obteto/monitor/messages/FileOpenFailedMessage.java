/*
 * Reports a file that failed to open, with two parameters in order: the file's base name, then the
 * exception as ExceptionFormatter renders it.
 */
package com.obteto.monitor.messages;

import java.io.File;

import com.obteto.monitor.exception.ExceptionFormatter;

import monitor.MonitorComponent;

/**
 * Message for failure to open a file.
 */
@MonitorComponent
public class FileOpenFailedMessage extends AbstractPDFMonitorMessage {
    public FileOpenFailedMessage(final File file, final Exception e) {
        super(FileOpenFailedMessage.class);
        addParam(file.getName());
        addParam(ExceptionFormatter.format(e));
    }
}
