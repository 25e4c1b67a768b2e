package com.obteto.monitor.messages;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Message for no constraint file found in a directory.
 */
@MonitorComponent
public class NoConstraintFileInFolderMessage extends AbstractPDFMonitorMessage {

    /**
     * The expected file need not exist, but it must have a parent path, since getParentFile() is
     * null otherwise and throws.
     */
    public NoConstraintFileInFolderMessage(final File expectedConstraintFile) {
        super(NoConstraintFileInFolderMessage.class);

        /*
         * Name of expected constraint file, which could not be found.
         */
        addParam(expectedConstraintFile.getName());

        /*
         * Name of parent directory of the missing constraint file.
         */
        addParam(expectedConstraintFile.getParentFile().getName());
    }
}
