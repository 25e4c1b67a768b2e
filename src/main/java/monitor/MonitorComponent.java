package monitor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type as a part of the monitor.
 */
@Target(ElementType.TYPE)
public @interface MonitorComponent {
}
