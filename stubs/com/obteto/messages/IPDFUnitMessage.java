package com.obteto.messages;

/**
 * Stand-in for the PDF validation library this program is built against: a message with
 * parameters.
 */
public interface IPDFUnitMessage {

    String getMessage();

    void addParam(String param);
}
