// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A message made of a MessageFormat pattern and its parameters.
 */
public class TextMessage implements IPDFUnitMessage {

    private final String pattern;

    private final List<String> params = new ArrayList<>();

    public TextMessage(String pattern, String... params) {
        this.pattern = pattern;
        for (String param : params) {
            addParam(param);
        }
    }

    @Override
    public String getMessage() {
        return MessageFormat.format(pattern, params.toArray());
    }

    @Override
    public void addParam(String param) {
        params.add(param);
    }
}
