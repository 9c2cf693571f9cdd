/*
 * Starts EvveRa.main against a local TCP server and a free UDP port, has the server send four
 * lines, and waits until the monitor window's text area shows the expected numbered lines.
 */
package evvera;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import GUI.MonitorJFrame;

public class EvveRaTest {

    @Test(timeout = 20000)
    public void showsTheServersLinesNumberedInTheWindow() throws Exception {
        int udpPort;
        // Binding and closing a socket is only a way to learn a free UDP port to pass in.
        try (DatagramSocket free = new DatagramSocket(0)) {
            udpPort = free.getLocalPort();
        }
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String[] args = {"127.0.0.1", String.valueOf(server.getLocalPort()), String.valueOf(udpPort)};
            Thread program = new Thread(() -> {
                try {
                    EvveRa.main(args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            program.setDaemon(true);
            program.start();

            // The connection stays open, as a line server's does, so the client prints nothing into later tests.
            Socket client = server.accept();
            PrintWriter out = new PrintWriter(client.getOutputStream(), true);
            out.println("**AB]");
            out.println("ab");
            out.println("[CDE]");
            out.println("[G*H]");
            // "ab" adds no line, and the other three are numbered from 1.
            String expected = "1,AB\n2,CDE\n3,*H\n";
            // The text area is static and may not exist yet, so it is polled every 50 ms; the test
            // timeout bounds the wait.
            while (MonitorJFrame.jTextArea1 == null || MonitorJFrame.jTextArea1.getText().length() < expected.length()) {
                Thread.sleep(50);
            }
            assertEquals(expected, MonitorJFrame.jTextArea1.getText());
        }
    }
}
