/*
 * Reports a missing file by name only: getName drops the directory, so /a/b.pdf shows as b.pdf.
 */
package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message for a non-existing file.
 */
@MonitorComponent
public class FileNotFoundMessage extends AbstractPDFMonitorMessage {

    public FileNotFoundMessage(final File file) {
        super(FileNotFoundMessage.class);
        addParam(file.getName());
    }

}
