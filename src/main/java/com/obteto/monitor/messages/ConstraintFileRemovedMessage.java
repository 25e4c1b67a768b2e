package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message for removed constraint file.
 */
@MonitorComponent
public class ConstraintFileRemovedMessage extends AbstractPDFMonitorMessage {

    /**
     * Parameters are the file name, then the parent folder name. A file without a parent path
     * makes getParentFile() null and throws.
     */
    public ConstraintFileRemovedMessage(final File constraintFile) {
        super(ConstraintFileRemovedMessage.class);

        /*
         * Name of constraint file.
         */
        addParam(constraintFile.getName());

        /*
         * Name of parent directory of constraint file.
         */
        addParam(constraintFile.getParentFile().getName());
    }

}
