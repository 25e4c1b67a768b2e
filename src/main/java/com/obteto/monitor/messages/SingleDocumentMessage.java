/*
 * Base for messages about one document; both constructors put the document's base name first, so
 * parameters that subclasses add come after it.
 */
package com.obteto.monitor.messages;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.io.File;

import monitor.MonitorComponent;

/**
 * Messages with just one document.
 */
@MonitorComponent
public class SingleDocumentMessage extends AbstractPDFMonitorMessage {
    protected SingleDocumentMessage(final Class messageClass, final IDocumentForValidationModules document) {
        super(messageClass);
        addParam(this.baseName(document.getName()));
    }

    protected SingleDocumentMessage(final Class messageClass, final String filename) {
        super(messageClass);
        addParam(this.baseName(filename));
    }

    /**
     * Keeps only the last path element, so "in/report.pdf" becomes "report.pdf"; the file system
     * is not read.
     */
    private String baseName(final String filename) {
        return new File(filename).getName();
    }
}
