// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.internal.spi;

/**
 * A document under test.
 */
public interface IDocument extends IDocumentForValidationModules {
}
