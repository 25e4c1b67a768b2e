package com.obteto.monitor.messages;

import com.obteto.internal.spi.IDocument;

import monitor.MonitorComponent;

/**
 * Message that no constraint violation was found.
 */
@MonitorComponent
public class ConstraintNoViolationFoundMessage extends SingleDocumentMessage {
    public ConstraintNoViolationFoundMessage(final IDocument document,
            final String constraintFileName) {
        // The document's base name becomes the first parameter, so the constraint file name is
        // the second.
        super(ConstraintNoViolationFoundMessage.class, document);

        /*
         * Name of the constraint file.
         */
        addParam(constraintFileName);
    }

}
