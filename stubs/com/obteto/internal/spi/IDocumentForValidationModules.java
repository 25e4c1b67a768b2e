// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.internal.spi;

/**
 * A document as the validation modules see it.
 */
public interface IDocumentForValidationModules {

    /** The path of the document's file. */
    String getName();
}
