package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for a selected file resource which is not a pdf document.
 */
@MonitorComponent
public class FileIsNotPDFMessage extends AbstractPDFMonitorMessage {
    public FileIsNotPDFMessage(final String fileName) {
        super(FileIsNotPDFMessage.class);
        // The name is used as given, with no reduction to its base name.
        addParam(fileName);
    }
}
