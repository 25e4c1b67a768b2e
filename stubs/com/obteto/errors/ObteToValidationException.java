// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.errors;

import com.obteto.messages.IPDFUnitMessage;

/**
 * Thrown when a document breaks its constraints or cannot be checked.
 */
public class ObteToValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final transient IPDFUnitMessage obteToMessage;

    public ObteToValidationException(IPDFUnitMessage obteToMessage) {
        super(obteToMessage.getMessage());
        this.obteToMessage = obteToMessage;
    }

    public IPDFUnitMessage getObteToMessage() {
        return obteToMessage;
    }
}
