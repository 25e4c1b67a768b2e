// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.messages;

import java.util.List;

/**
 * A message that collects other messages.
 */
public interface IMessageCollection {

    List<IPDFUnitMessage> getMessages();
}
