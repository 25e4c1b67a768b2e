/*
 * Daemon thread that listens on a TCP port for Log4j 2 LogEvent objects sent by Java
 * serialization, wraps each in an ObteToValidationEvent and adds it to the shared
 * ValidationEventModel's incoming events. Clients are served one at a time: a connection is read
 * until it fails or ends, then the next one is accepted. The object stream resolves only classes
 * whose names start with an entry of ALLOWED_CLASS_PREFIXES, array and proxy types included, and
 * any other class aborts that connection.
 */
package com.obteto.monitor.thread;

import com.obteto.monitor.messages.AcceptClientSocketFailedMessage;
import com.obteto.monitor.messages.ConnectionClosedMessage;
import com.obteto.monitor.messages.Log4j2ClassCastExceptionMessage;
import com.obteto.monitor.messages.Log4j2ClassNotFoundMessage;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.ServerSocket;
import java.net.Socket;

import monitor.LogMessage;

import org.apache.logging.log4j.core.LogEvent;

public class LogEventSocketReceiver extends Thread
{
    /**
     * Package entries end in a dot and admit every class below them; the others are whole class
     * names.
     */
    private static final String[] ALLOWED_CLASS_PREFIXES = { "java.lang.", "java.time.",
            "java.util.", "java.math.BigDecimal", "java.math.BigInteger",
            "java.rmi.MarshalledObject", "org.apache.logging.log4j." };

    private ServerSocket serverSocket;

    public LogEventSocketReceiver(int pPort) throws IOException
    {
        super(LogEventSocketReceiver.class.getName() + ", port: " + pPort);
        setDaemon(true);
        // The port is bound here, so a port already in use makes the constructor throw instead of
        // run.
        this.serverSocket = new ServerSocket(pPort);
    }

    @Override
    public void run()
    {
        // Each test run connects anew, so the next connection is accepted once one ends.
        for (;;)
        {
            Socket socket = null;
            try
            {
                // Blocks until a client connects.
                socket = serverSocket.accept();
            } catch (IOException e)
            {
                new LogMessage(ErrorLevel.ERROR, AcceptClientSocketFailedMessage.class,
                        e).log();
                // An accept failure ends the thread, and no further clients are accepted after it.
                return;
            }
            // Closing the socket's input stream also closes the socket, so each connection is
            // released when this block ends.
            try (InputStream is = socket.getInputStream();
                 ObjectInputStream ois = createLogEventInputStream(is);)
            {
                ValidationEventModel model = ValidationEventModel.getInstance();


                    for (;;)
                    {
                        // Reads until the stream fails; a normal end of stream arrives as
                        // EOFException and so lands in the IOException branch.
                        LogEvent event = (LogEvent) ois.readObject();

                        model.addIncomingEvent(new ObteToValidationEvent(event));
                    }


            } catch (IOException e)
            {
                // Also reached when resolveClass rejects a class, since InvalidClassException is
                // an IOException.
                new LogMessage(ErrorLevel.ERROR, ConnectionClosedMessage.class, e).log();
            } catch (ClassCastException e)
            {
                // An object that is not a LogEvent ends the connection.
                new LogMessage(ErrorLevel.ERROR, Log4j2ClassCastExceptionMessage.class,
                        e).log();
            } catch (ClassNotFoundException e)
            {
                new LogMessage(ErrorLevel.ERROR, Log4j2ClassNotFoundMessage.class, e)
                        .log();
            }
        }
    }

    private static ObjectInputStream createLogEventInputStream(InputStream pStream)
            throws IOException
    {
        return new ObjectInputStream(pStream)
        {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass pDesc)
                    throws IOException, ClassNotFoundException
            {
                // Checked before super.resolveClass, so a rejected class is never loaded through
                // this stream.
                if (!isAllowedClass(pDesc.getName()))
                {
                    throw new InvalidClassException(pDesc.getName(),
                            "Class is not permitted in a log event stream");
                }
                return super.resolveClass(pDesc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] pInterfaces)
                    throws IOException, ClassNotFoundException
            {
                // Every interface of a proxy must pass; one rejected interface rejects the whole
                // proxy.
                for (String iInterface : pInterfaces)
                {
                    if (!isAllowedClass(iInterface))
                    {
                        throw new InvalidClassException(iInterface,
                                "Class is not permitted in a log event stream");
                    }
                }
                return super.resolveProxyClass(pInterfaces);
            }
        };
    }

    private static boolean isAllowedClass(String pClassName)
    {
        String name = pClassName;
        // Strips array dimensions; for example, [[Ljava.lang.String; becomes Ljava.lang.String;.
        while (name.startsWith("["))
        {
            name = name.substring(1);
        }
        if (name.length() == 1)
        {
            return true;
        }
        // Unwraps the L...; descriptor so that Ljava.lang.String; is matched as java.lang.String.
        if (name.startsWith("L") && name.endsWith(";"))
        {
            name = name.substring(1, name.length() - 1);
        }
        for (String allowed : ALLOWED_CLASS_PREFIXES)
        {
            if (name.startsWith(allowed))
            {
                return true;
            }
        }
        return false;
    }

}
