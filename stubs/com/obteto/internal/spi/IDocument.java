package com.obteto.internal.spi;

/**
 * Stand-in for the PDF validation library this program is built against: a document under test.
 */
public interface IDocument extends IDocumentForValidationModules {
}
