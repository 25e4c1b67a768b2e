package monitor;

import static monitor.TestMonitor.waitForRow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * A stream with a class outside the allowed prefixes is refused (the monitor takes one test run,
 * so this case has its own).
 */
class RefusedEventTest {

    @Test
    void aClassOutsideTheAllowedPrefixesIsRefused() throws Exception {
        TestMonitor.start(TestMonitor.newFolder());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new File("payload"));
        }
        // one write: the monitor closes the socket as soon as it reads the refused class
        try (Socket socket = new Socket("localhost", MonitorConfig.getPort())) {
            socket.getOutputStream().write(bytes.toByteArray());
            ObteToValidationEvent refused = waitForRow("Class is not permitted in a log event stream");
            assertEquals(ErrorLevel.ERROR, refused.getErrorLevel());
        }
    }
}
