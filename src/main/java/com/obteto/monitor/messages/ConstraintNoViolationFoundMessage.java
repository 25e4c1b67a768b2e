package com.obteto.monitor.messages;

import com.obteto.internal.spi.IDocument;

import monitor.MonitorComponent;

/**
 * Message that no constraint violation was found.
 */
@MonitorComponent
public class ConstraintNoViolationFoundMessage extends SingleDocumentMessage {
    public ConstraintNoViolationFoundMessage(final IDocument document, final String constraintType) {
        // The document's base name becomes the first parameter, so the constraint type is the
        // second.
        super(ConstraintNoViolationFoundMessage.class, document);

        /*
         * Name of constraint type.
         */
        addParam(constraintType);
    }

}
