// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.messages;

/**
 * A message with parameters.
 */
public interface IPDFUnitMessage {

    String getMessage();

    void addParam(String param);
}
