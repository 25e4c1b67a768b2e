// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto;

import com.obteto.validators.DocumentValidator;

import java.io.File;

/**
 * The entry point of a validation.
 */
public final class AssertThat {

    private AssertThat() {
    }

    /**
     * Opens the PDF; a file that is no readable PDF throws ObteToValidationException.
     */
    public static DocumentValidator document(File pdf) {
        return new DocumentValidator(pdf);
    }
}
