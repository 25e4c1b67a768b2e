package com.obteto.monitor.messages;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.util.LogHelper;

import java.util.ResourceBundle;
import java.util.Vector;

import monitor.MessageBundle;
import monitor.MonitorComponent;

/**
 * Abstract implementation for messages.
 */
@MonitorComponent
public abstract class AbstractPDFMonitorMessage implements IPDFUnitMessage {
    /**
     * Holds the parameters of the message as strings
     */
    private Vector params = new Vector();

    /**
     * Its fully qualified name is the bundle key, so renaming or moving a subclass means changing
     * the properties entry.
     */
    private Class messageClass;

    /**
     * Fills the field messageClass with right value and saves the commited parameters (if any) in the vector.
     * 
     * @param messageClass
     *            the concrete class to which this message belongs
     * @param params
     *            If a messagetext in a .properties-file has any placeholders, you can commit the value here.
     */
    protected AbstractPDFMonitorMessage(final Class messageClass, final String... params) {
        this.messageClass = messageClass;
        // Parameters keep call order. Constructor values come before later addParam values, and an
        // empty call adds none.
        for (final String param : params) {
            this.params.add(param);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        final Object[] objectParams = this.params.toArray();
        return MessageBundle.getMessage(messageClass.getName(), objectParams);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addParam(final String param) {
        this.params.add(param);
    }

    public void logForDevelopment() {
        final String formattedMessage = getMessage();
        // Reads the raw text with placeholders straight from the bundle. A missing key throws
        // MissingResourceException.
        final String messageWithPlaceholders = ResourceBundle
                .getBundle(Constants.RESOURCEBUNDLE_MESSAGES).getString(messageClass.getName());
        final Object[] objectParams = this.params.toArray();
        LogHelper.logFormatErrorsInMessages(messageClass, messageWithPlaceholders, objectParams, formattedMessage);
    }
}
