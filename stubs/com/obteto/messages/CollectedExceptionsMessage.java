// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.messages;

import java.util.List;

/**
 * The checks that could not be made, one message each.
 */
public class CollectedExceptionsMessage extends TextMessage implements IMessageCollection {

    private final List<IPDFUnitMessage> messages;

    public CollectedExceptionsMessage(List<IPDFUnitMessage> messages) {
        super("{0} check(s) could not be made.", String.valueOf(messages.size()));
        this.messages = messages;
    }

    @Override
    public List<IPDFUnitMessage> getMessages() {
        return messages;
    }
}
