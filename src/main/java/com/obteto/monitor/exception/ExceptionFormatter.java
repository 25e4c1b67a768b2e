package com.obteto.monitor.exception;

import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.GeneralExceptionMessage;

import monitor.MessageDialogs;
import monitor.MonitorComponent;

/**
 * Turns exceptions into text for the user.
 */
@MonitorComponent
public final class ExceptionFormatter {

    private ExceptionFormatter() {
    }

    /**
     * The class name and the message, Constants.EXCEPTION_WITHOUT_MESSAGE where there is none.
     */
    public static String format(Throwable throwable) {
        final String message = throwable.getMessage();
        return throwable.getClass().getName() + ": "
                + (message == null ? Constants.EXCEPTION_WITHOUT_MESSAGE : message);
    }

    /**
     * Shows the exception to the user.
     */
    public static void handleException(Exception exception) {
        MessageDialogs.showFailureWithCause(new GeneralExceptionMessage().getMessage(), exception);
    }
}
