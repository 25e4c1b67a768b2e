package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for selected text that was not found as a file.
 */
@MonitorComponent
public class SelectedTextAsFileNotFoundMessage extends AbstractPDFMonitorMessage {

    public SelectedTextAsFileNotFoundMessage(final String input, final String resultIs, final String resultShouldBe,
            final String internalDifferenceReport) {
        super(SelectedTextAsFileNotFoundMessage.class);
        // The order of these four additions decides their order in the parameter array handed to
        // the bundle.
        addParam(input);
        addParam(resultIs);
        addParam(resultShouldBe);
        addParam(internalDifferenceReport);
    }

}
