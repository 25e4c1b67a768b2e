package monitor;

import com.obteto.monitor.ObteToMonitorMain;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the monitor as its main class does, prints the message of each dialog it opens and
 * answers it with OK; StartTest runs it in its own process.
 */
public final class DialogEcho {

    private DialogEcho() {
    }

    public static void main(String[] args) {
        Toolkit.getDefaultToolkit().addAWTEventListener(event -> {
            if (event.getID() == WindowEvent.WINDOW_OPENED && event.getSource() instanceof JDialog) {
                JOptionPane pane = TestMonitor.find((JDialog) event.getSource(), JOptionPane.class);
                System.out.println(pane.getMessage());
                SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
        ObteToMonitorMain.main(args);
    }
}
