package monitor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a handler whose throwables CatchThrowableAspect catches and reports.
 */
@Target(ElementType.METHOD)
public @interface CatchThrowable {
}
