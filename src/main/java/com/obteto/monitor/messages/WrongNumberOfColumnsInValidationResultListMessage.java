package com.obteto.monitor.messages;

import monitor.MonitorComponent;

/**
 * Message for a wrong number of columns in the validation result list.
 */
@MonitorComponent
public class WrongNumberOfColumnsInValidationResultListMessage extends AbstractPDFMonitorMessage {

    public WrongNumberOfColumnsInValidationResultListMessage() {
        // The actual and expected column counts are not passed as parameters.
        super(WrongNumberOfColumnsInValidationResultListMessage.class);
    }

}
