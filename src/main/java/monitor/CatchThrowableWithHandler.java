package monitor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a handler whose throwables CatchThrowableAspect passes to its exception handler.
 */
@Target(ElementType.METHOD)
public @interface CatchThrowableWithHandler {
}
