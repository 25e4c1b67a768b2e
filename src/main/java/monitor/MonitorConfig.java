/*
 * Loads the properties file lazily on the first getValue call and keeps it in a static field for
 * all later lookups, while the typed getters parse the raw string on every call. getValue is
 * synchronized, so concurrent first calls load the file only once.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.exception.PDFMonitorUnknownPortException;
import com.obteto.monitor.messages.InvalidPortNumberMessage;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the file Constants.CONFIG_FILE in the working folder, read once.
 */
@MonitorComponent
public final class MonitorConfig {

    private static Properties settings;

    private MonitorConfig() {
    }

    /**
     * @return the value of the key, null when the key or the file is missing
     */
    public static synchronized String getValue(final String key) {
        if (settings == null) {
            settings = new Properties();
            // settings is assigned before loading, so a missing or unreadable file leaves an empty
            // Properties: the dialog shows once and every later key returns null.
            try (InputStream in = new FileInputStream(Constants.CONFIG_FILE)) {
                settings.load(in);
            } catch (IOException e) {
                MessageDialogs.showConfigFileMissing();
            }
        }
        return settings.getProperty(key);
    }

    public static int getPort() throws PDFMonitorUnknownPortException {
        final String port = getValue(Constants.PORT_TO_LISTEN);
        try {
            // A missing key gives null, which parseInt also rejects with NumberFormatException, so
            // a missing key and a non-numeric value both end in PDFMonitorUnknownPortException.
            return Integer.parseInt(port);
        } catch (NumberFormatException e) {
            throw new PDFMonitorUnknownPortException(new InvalidPortNumberMessage(port).getMessage());
        }
    }

    public static int getTooltipDurationMillis() {
        try {
            // A missing key or a value such as "abc" falls back to the default.
            return Integer.parseInt(getValue("TOOLTIP_VISIBILITY_DURATION_MILLISECONDS"));
        } catch (NumberFormatException e) {
            return Constants.TOOLTIP_VISIBILITY_DURATION_DEFAULT;
        }
    }

    public static String getLookAndFeel() {
        return getValue("LOOK_AND_FEEL");
    }

    /**
     * The folder whose result PDFs Reset result deletes.
     */
    public static String getDiffImageOutputPath() {
        return getValue("DIFFIMAGE_OUTPUT_FOLDER");
    }
}
