package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for any invoked general exception.
 */
@MonitorComponent
public class GeneralExceptionMessage extends AbstractPDFMonitorMessage {

    public GeneralExceptionMessage() {
        // The exception itself is not passed. Only the keyed text remains.
        super(GeneralExceptionMessage.class);
    }

}
