// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.messages;

import java.util.List;

/**
 * The constraints a document breaks, one message each.
 */
public class CollectedConstraintsMessage extends TextMessage implements IMessageCollection {

    private final List<IPDFUnitMessage> messages;

    public CollectedConstraintsMessage(List<IPDFUnitMessage> messages) {
        super("{0} constraint(s) broken.", String.valueOf(messages.size()));
        this.messages = messages;
    }

    @Override
    public List<IPDFUnitMessage> getMessages() {
        return messages;
    }
}
