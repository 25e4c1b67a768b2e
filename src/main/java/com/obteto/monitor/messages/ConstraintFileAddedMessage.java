package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message for additionally added constraint file.
 */
@MonitorComponent
public class ConstraintFileAddedMessage extends AbstractPDFMonitorMessage {

    /**
     * Needs a file with a parent directory. For a bare name getParentFile() is null and this
     * throws NullPointerException.
     */
    public ConstraintFileAddedMessage(final File constraintFile) {
        super(ConstraintFileAddedMessage.class);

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
