/*
 * Starts the monitor in two ways. In this JVM it calls the main method and checks that the window,
 * its parts and its buttons show with no dialog open. In separate processes, each with its own
 * settings file, it checks that bad settings end the process with exit code 255 and a message.
 * Each child runs DialogEcho in its own temporary working folder, and its combined output is read
 * back as text.
 */
package monitor;

import static monitor.TestMonitor.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.Constants;
import com.obteto.monitor.ObteToMonitorMain;
import com.obteto.monitor.model.FileTreeNode;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * The start as the README gives it, and the settings that end it with a message.
 */
class StartTest {

    @Test
    void theMainWindowOpensOnTheWatchedFolder() throws Exception {
        // Called with no arguments; the root asserted below is the folder named watched under the
        // directory the tests run in.
        ObteToMonitorMain.main(new String[0]);
        TestMonitor.waitFor(() -> AppState.getMainFrame() != null && AppState.getMainFrame().isShowing(),
                "the main window");
        TestMonitor.waitFor(() -> TestMonitor.fromEdt(() -> AppState.getEventTable() != null), "the event table");
        onEdt(() -> {
            FileTreeNode root = (FileTreeNode) FileTree.getFileModel().getRoot();
            assertEquals(new File("watched").getAbsoluteFile(), root.getFile().getAbsoluteFile());
            List<JComponent> parts = List.of(FileTree.getInstance(), ErrorLevelComboBox.getErrorLevelComboBox(),
                    LogoLabel.getLogoLabel(), WebDocLink.getWebDocLink(), LocalDocLink.getLocalDocLink(),
                    AppState.getEventTable(), AppState.getDetailsPanel());
            for (JComponent part : parts) {
                // The class name labels a component that fails to show; the buttons are labelled
                // by their text.
                assertTrue(part.isShowing(), part.getClass().getSimpleName());
            }
            List<JButton> buttons = List.of(ValidateAllButton.getValidateAllButton(),
                    ResetFilterButton.getResetFilterButton(), ResetResultButton.getResetResultButton(),
                    ResetAllButton.getResetAllButton(), InterruptButton.getInstance(), ImportButton.getInstance(),
                    ExportButton.getInstance(), ExitButton.getInstance());
            for (JButton button : buttons) {
                assertTrue(button.isShowing(), button.getText());
            }
        });
        // A start without problems leaves no option pane open.
        assertFalse(TestMonitor.dialogShowing());
    }

    /** Starts the monitor in its own process with these settings; returns its exit code and output. */
    private static String startWith(String settings) throws IOException, InterruptedException {
        File folder = TestMonitor.newFolder();
        // The settings go into the child's working folder, under the name the monitor reads.
        Files.writeString(new File(folder, Constants.CONFIG_FILE).toPath(), settings);
        // The logo is copied from the test's working directory, so each child finds it at the same
        // relative path.
        Files.copy(new File(Constants.APPLICATION_LOGO).toPath(), new File(folder, Constants.APPLICATION_LOGO).toPath());
        File output = new File(folder, "output.txt");
        // Uses the same Java and classpath as the test run; error output is merged into standard
        // output, written to a file and read after the process ends.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), DialogEcho.class.getName()).directory(folder)
                .redirectErrorStream(true).redirectOutput(output).start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the monitor ends");
        // Exit code and output joined by a space, e.g. "255 No folder to watch: ...", so one
        // string carries both.
        return process.exitValue() + " " + Files.readString(output.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    void withoutAFolderToWatchTheMonitorSaysSoAndExits() throws Exception {
        // Only a port is set, no WATCHED_FOLDER.
        String result = startWith("PORT_TO_LISTEN=4446\n");
        assertTrue(result.startsWith("255 "), result);
        assertTrue(result.contains("No folder to watch: set WATCHED_FOLDER in the settings file."), result);
    }

    @Test
    void aPortThatIsNoNumberEndsTheMonitor() throws Exception {
        // WATCHED_FOLDER is set to the child's working folder, so only the port can fail.
        String result = startWith("WATCHED_FOLDER=.\nPORT_TO_LISTEN=abc\n");
        assertTrue(result.startsWith("255 "), result);
        assertTrue(result.contains("The port to listen on is missing or no number: abc"), result);
    }

    @Test
    void aPortThatIsTakenEndsTheMonitor() throws Exception {
        // Port 0 asks the system for any free port; keeping the socket open keeps that port taken
        // while the child tries it.
        try (ServerSocket taken = new ServerSocket(0)) {
            String result = startWith("WATCHED_FOLDER=.\nPORT_TO_LISTEN=" + taken.getLocalPort() + "\n");
            assertTrue(result.startsWith("255 "), result);
            assertTrue(result.contains("The monitor cannot listen on port " + taken.getLocalPort()), result);
        }
    }
}
