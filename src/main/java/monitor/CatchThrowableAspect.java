package monitor;

import com.obteto.monitor.Constants;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * This aspect catches all Throwables thrown in action listeners, mouse
 * adapters and item listeners, so that an error in the GUI can be detected
 * and displayed to the user.
 */
@Aspect
public class CatchThrowableAspect {
    
    /**
     * Keeps any failure from static initialization so that getInstance can pass it on as the
     * cause.
     */
    private static Throwable initError;
    
    /**
     * Set once by the static block; it stays null only if creation failed.
     */
    public static CatchThrowableAspect instance;
    static {
        try {
            initInstance();
        } catch (Throwable t) {
            initError = t;
        }
    }
    
    /**
     * The listener Throwable catcher does not rethrow any exceptions. If there
     * is an <code>OutOfMemoryError</code> we just hope the JVM and the GUI are
     * in a consistent state.
     */
    @Around("execution(* *..ActionListener.*(..))")
    public void aroundActionListener(final ProceedingJoinPoint pjp)
            throws Throwable {
        // Every Throwable is swallowed and reported, so a failing listener never propagates out of
        // its event handler.
        try {
            pjp.proceed();
        } catch (Throwable t) {
            reportThrowable(t);
        }
        
    }
    
    /**
     * Applies the same catch-and-report to the mouse adapter methods, including the double click
     * handlers.
     */
    @Around("execution(* *..MouseAdapter.*(..))")
    public void aroundMouseAdapter(final ProceedingJoinPoint pjp)
            throws Throwable {
        try {
            pjp.proceed();
        } catch (Throwable t) {
            reportThrowable(t);
        }
        
    }
    
    /**
     * Applies the same catch-and-report to item listener methods.
     */
    @Around("execution(* *..ItemListener.*(..))")
    public void aroundItemListener(final ProceedingJoinPoint pjp)
            throws Throwable {
        try {
            pjp.proceed();
        } catch (Throwable t) {
            reportThrowable(t);
        }
        
    }
    
    /**
     * The message goes to stdout, the validation report and a dialog. The cursor is reset first so
     * that a busy cursor does not remain behind the dialog.
     */
    private void reportThrowable(Throwable throwable) {
        StringBuffer b = new StringBuffer(
                Constants.MESSAGE_UNSPECIFIED_THROWABLE);
        b.append("\n");
        b.append("\n");
        ValidationReporter.appendErrorChain(throwable, b);
        String message = b.toString();
        System.out.println(message);
        ValidationReporter.reportError(message);
        MessageDialogs.showDefaultCursor();
        MessageDialogs.showPlainMessage(message);
    }
    
    /**
     * Throws NoAspectBoundException, with the initialization failure as the cause, when no
     * instance exists.
     */
    public static CatchThrowableAspect getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException(
                    "com.obteto.monitor.aspect.CatchThrowableAspect",
                    initError);
        }
        return instance;
    }
    
    public static boolean isInstalled() {
        return (instance != null);
    }
    
    private static void initInstance() {
        instance = new CatchThrowableAspect();
    }
    
}
