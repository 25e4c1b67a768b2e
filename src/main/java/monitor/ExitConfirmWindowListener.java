package monitor;

import com.obteto.monitor.Constants;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

/**
 * Singleton {@link java.awt.event.WindowListener} that receives window events
 * and confirms the exit of the application.
 */
public final class ExitConfirmWindowListener extends WindowAdapter {

    private static final ExitConfirmWindowListener instance = new ExitConfirmWindowListener();

    private ExitConfirmWindowListener() {
    }

    public static ExitConfirmWindowListener getInstance() {
        return instance;
    }

    /**
     * Before the window is disposed display a confirmation to the user.
     */
    @Override
    public void windowClosing(WindowEvent event) {

        if (confirmExit()) {
            event.getWindow().dispose();
        }
    }

    /**
     * If we received this event and the window is closed exit.
     */
    @Override
    public void windowClosed(WindowEvent event) {
        // Runs once the window has been disposed, as happens after a confirmed close in
        // windowClosing.
        System.exit(0);
    }

    /**
     *
     * @return true if the user confirms the exit
     */
    public boolean confirmExit() {

        int userChoice = JOptionPane.showConfirmDialog(AppState.getMainFrame(),
                Constants.MESSAGE_EXIT, Constants.APPLICATION_TITLE, JOptionPane.YES_NO_CANCEL_OPTION);

        // OK_OPTION has the same value as YES_OPTION, so only Yes confirms. No, Cancel or closing
        // the dialog returns false and the window stays open.
        if (userChoice == JOptionPane.OK_OPTION) {
            return true;
        }

        return false;
    }
}
