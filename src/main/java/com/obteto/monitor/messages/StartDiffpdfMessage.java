/*
 * Announces a diff-pdf run with four placeholder values in fixed order (pdfFile, expected,
 * toDeleteOnExit, is), and the bundle text's placeholders depend on that order.
 */
package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for start of diff-pdf.
 */
@MonitorComponent
public class StartDiffpdfMessage extends AbstractPDFMonitorMessage {

    public StartDiffpdfMessage(final String pdfFile, final String expected, final String toDeleteOnExit,
            final String is) {
        super(StartDiffpdfMessage.class);
        addParam(pdfFile);
        addParam(expected);
        addParam(toDeleteOnExit);
        addParam(is);
    }
}
