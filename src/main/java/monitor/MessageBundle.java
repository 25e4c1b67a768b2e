package monitor;

import com.obteto.monitor.Constants;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The message texts of the bundle Constants.RESOURCEBUNDLE_MESSAGES.
 */
@MonitorComponent
public final class MessageBundle {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(Constants.RESOURCEBUNDLE_MESSAGES);

    private MessageBundle() {
    }

    /**
     * The text under the key, its placeholders filled with the arguments.
     */
    public static String getMessage(final String key, final Object[] args) {
        return MessageFormat.format(BUNDLE.getString(key), args);
    }
}
