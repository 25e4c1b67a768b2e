/*
 * Starts one monitor on an empty folder and clicks the documentation components with synthetic
 * mouse events. The local link's failure becomes an ERROR row whose folder is the parent of
 * README.md, resolved against the working folder. The web link and the logo each show a dialog,
 * which answer closes and whose message it returns.
 */
package monitor;

import static monitor.TestMonitor.answer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;

import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The links and the logo open the documentation; the tests run with no viewer or browser registered,
 * so each click reports its failure, naming what it opened.
 */
class DocumentationTest {

    @BeforeAll
    static void startMonitor() throws Exception {
        TestMonitor.start(TestMonitor.newFolder());
    }

    private static void click(JComponent component) {
        // A single left click at (2, 2) with no modifiers.
        TestMonitor.later(() -> component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 2, 2, 1, false, MouseEvent.BUTTON1)));
    }

    @Test
    void theLocalLinkOpensTheReadme() {
        click(LocalDocLink.getLocalDocLink());
        ObteToValidationEvent row = TestMonitor.waitForRow("The documentation README.md cannot be opened");
        assertEquals(ErrorLevel.ERROR, row.getErrorLevel());
        assertEquals(new File("README.md").getAbsoluteFile().getParent(), row.getFolderName());
    }

    @Test
    void theWebLinkAndTheLogoOpenTheOnlineDocumentation() {
        // Both components share one expected message, so one loop checks them; each pass answers
        // its own dialog before the next click.
        for (JComponent component : new JComponent[] { WebDocLink.getWebDocLink(), LogoLabel.getLogoLabel() }) {
            click(component);
            String message = answer(JOptionPane.OK_OPTION);
            assertTrue(message.startsWith("The online documentation http://localhost:8080/ cannot be opened."),
                    message);
        }
    }
}
