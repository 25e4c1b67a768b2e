package com.obteto.monitor.messages;

import java.io.File;

import com.obteto.monitor.exception.ExceptionFormatter;

import monitor.MonitorComponent;

/**
 * Message for a documentation that cannot be opened/displayed.
 */
@MonitorComponent
public class LoadDocumentationFailedMessage extends AbstractPDFMonitorMessage {

    /**
     * Only the base name of the file is used, so equally named files in different folders read the
     * same.
     */
    public LoadDocumentationFailedMessage(final File file, final Exception exception) {
        super(LoadDocumentationFailedMessage.class);

        /*
         * Name of file which cannot be opened/loaded.
         */
        addParam(file.getName());

        /*
         * The formatted exception of the loading failure.
         */
        addParam(ExceptionFormatter.format(exception));
    }
}
