// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.util;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Helps to find faulty message texts.
 */
public final class LogHelper {

    private static final Pattern PLACEHOLDER = Pattern.compile(".*\\{\\d+\\}.*", Pattern.DOTALL);

    private LogHelper() {
    }

    /**
     * Reports a message whose formatted text still holds a placeholder.
     */
    public static void logFormatErrorsInMessages(Class messageClass, String pattern, Object[] params,
            String formatted) {
        if (PLACEHOLDER.matcher(formatted).matches()) {
            System.err.println(messageClass.getName() + ": placeholder left in '" + formatted + "', pattern '"
                    + pattern + "', parameters " + Arrays.toString(params));
        }
    }
}
