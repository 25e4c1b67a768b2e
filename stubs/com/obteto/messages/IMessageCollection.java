package com.obteto.messages;

import java.util.List;

/**
 * Stand-in for the PDF validation library this program is built against: a message that collects
 * other messages.
 */
public interface IMessageCollection {

    List<IPDFUnitMessage> getMessages();
}
