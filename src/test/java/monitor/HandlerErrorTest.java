/*
 * Makes a menu item's handler fail by giving it a tree path whose node is a plain string. It then
 * answers the error dialog, expects an ERROR row naming the exception, and checks the main window
 * is still showing.
 */
package monitor;

import static monitor.TestMonitor.answer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.model.ErrorLevel;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * A throwable in a handler is caught by the woven CatchThrowableAspect, shown and added as a row.
 */
class HandlerErrorTest {

    @Test
    void aFailingHandlerIsReportedAndTheMonitorGoesOn() throws Exception {
        TestMonitor.start(TestMonitor.newFolder());
        // later rather than onEdt: the handler opens a modal dialog, and waiting for the event
        // thread would block until the dialog closed.
        TestMonitor.later(() -> new DeleteFileMenuItem(new TreePath("no tree node")).doClick());
        String message = answer(JOptionPane.OK_OPTION);
        assertTrue(message.startsWith("An unexpected error occurred.\n\njava.lang.ClassCastException"), message);
        assertEquals(ErrorLevel.ERROR, TestMonitor.waitForRow("java.lang.ClassCastException").getErrorLevel());
        assertTrue(TestMonitor.fromEdt(AppState.getMainFrame()::isShowing));
    }
}
