// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.TextMessage;
import com.obteto.rules.PDFValidationConstraints;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Checks one opened PDF.
 */
public class DocumentValidator {

    private final File file;

    private final PDDocument pdf;

    public DocumentValidator(File file) {
        this.file = file;
        try {
            this.pdf = Loader.loadPDF(file);
        } catch (IOException e) {
            throw new ObteToValidationException(
                    new TextMessage("The document {0} cannot be read: {1}", file.getPath(), e.toString()));
        }
    }

    /**
     * The document's name is the absolute path of its file.
     */
    public IDocument getDocument() {
        return () -> file.getAbsolutePath();
    }

    public DocumentValidator compliesWith() {
        return this;
    }

    /**
     * Throws ObteToValidationException when the document breaks the constraints.
     */
    public void constraints(PDFValidationConstraints constraints) {
        constraints.verify(pdf);
    }

    public void closeDocument() {
        try {
            pdf.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
