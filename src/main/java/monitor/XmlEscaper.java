/*
 * Replaces each of the five XML special characters with its entity and copies every other
 * character unchanged; null text throws at text.length().
 */
package monitor;

/**
 * Escapes text for XML elements and attributes.
 */
@MonitorComponent
public final class XmlEscaper {

    private XmlEscaper() {
    }

    public static String escape(final String text) {
        // The input length is only the starting capacity: "a<b" becomes "a&lt;b", growing from
        // three characters to six.
        final StringBuilder b = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&':
                    b.append("&amp;");
                    break;
                case '<':
                    b.append("&lt;");
                    break;
                case '>':
                    b.append("&gt;");
                    break;
                case '"':
                    b.append("&quot;");
                    break;
                case '\'':
                    b.append("&apos;");
                    break;
                default:
                    b.append(c);
            }
        }
        return b.toString();
    }
}
