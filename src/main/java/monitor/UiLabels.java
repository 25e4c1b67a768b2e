package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The user interface texts of the bundle Constants.RESOURCEBUNDLE_UI. Runs while Constants
 * initialises, so it reads no non-constant field of Constants.
 */
@MonitorComponent
public final class UiLabels {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(Constants.RESOURCEBUNDLE_UI);

    private UiLabels() {
    }

    public static String getValue(final String key) {
        return BUNDLE.getString(key);
    }

    public static Locale getDateLocale() {
        return new Locale(getValue("DATE_LANGUAGE"), getValue("DATE_COUNTRY"));
    }

    /**
     * MessageFormat pattern of a constraint file's tree label; {0} is the file name.
     */
    public static String getConstraintFileDecorator() {
        return decorator("CONSTRAINTFILE");
    }

    /**
     * MessageFormat pattern of the tree label for ERROR, OK or UNCHECKED; {0} is the file name.
     */
    public static String getDecoratorForLevel(final ErrorLevel errorLevel) {
        switch (errorLevel) {
            case ERROR:
                return decorator("STATEERROR");
            case OK:
                return decorator("STATEOK");
            default:
                return decorator("STATEUNKNOWN");
        }
    }

    private static String decorator(final String state) {
        return "<html><font color=\"" + getValue("LABEL_DECORATOR_" + state + "_COLOR") + "\">"
                + getValue("LABEL_DECORATOR_" + state + "_CHARACTER") + "</font> {0}</html>";
    }
}
