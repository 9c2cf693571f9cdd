/*
 * Runs a NetworkManager on a loopback port in a background thread and checks both directions:
 * datagrams sent to it reach the AsterixController, which prints them, and data the controller
 * sends arrive on a second socket. A log handler queues every message of the manager's logger, so
 * the tests wait for the message logged before each read instead of sleeping. Each test gets a
 * fresh manager from setup and closes it in teardown.
 */
package asterix;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import asterix.category062.dataitems.I062_040_TrackNumber;

public class NetworkManagerTest {

    private static final String WAITING = "Trying to read all data from network";

    /**
     * The handler only sees the manager's messages if the manager logs under this simple class
     * name.
     */
    private final Logger log = Logger.getLogger(NetworkManager.class.getSimpleName());
    private final BlockingQueue<String> logged = new LinkedBlockingQueue<>();
    private final Handler handler = new StreamHandler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(record.getMessage());
        }
    };
    /** Receives what the manager sends, on its listening port plus ten. */
    private DatagramSocket reply;
    private int port;
    private NetworkManager manager;
    private Thread started;

    @Before
    public void startManager() throws IOException, InterruptedException {
        log.addHandler(handler);
        reply = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        reply.setSoTimeout(5000);
        // The reply socket takes a free port first; the manager listens ten below it so that what
        // it sends lands on this socket.
        port = reply.getLocalPort() - 10;
        manager = new NetworkManager("127.0.0.1", port, AsterixController.getInstance());
        // start blocks while serving, so it runs on a daemon thread; waiting for the first read
        // message means the socket is ready before a test sends.
        started = new Thread(() -> {
            try {
                manager.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        started.setDaemon(true);
        started.start();
        awaitLogged(WAITING);
    }

    @After
    public void closeManager() throws InterruptedException {
        // Closing is what lets start return, as the first test asserts; the join waits at most
        // five seconds.
        manager.close();
        started.join(5000);
        reply.close();
        log.removeHandler(handler);
    }

    private void awaitLogged(String message) throws InterruptedException {
        String next;
        do {
            // Other messages are skipped; five seconds without any message fails the test.
            next = logged.poll(5, TimeUnit.SECONDS);
            assertNotNull("not logged: " + message, next);
        } while (!next.equals(message));
    }

    private byte[] receiveReply() throws IOException {
        // Only the received length is kept; the five-second timeout set in startManager makes
        // receive throw rather than hang.
        DatagramPacket packet = new DatagramPacket(new byte[512], 512);
        reply.receive(packet);
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    @Test(timeout = 20000)
    public void backToBackDatagramsReachTheControllerAndCloseEndsStart() throws Exception {
        byte[] block = AsterixControllerTest.block(62, AsterixControllerTest.RECORD_42);
        List<String> printed = AsterixControllerTest.printedLines("", () -> {
            try (DatagramSocket sender = new DatagramSocket()) {
                // The second arrives while the first is handled.
                sender.send(new DatagramPacket(block, block.length, InetAddress.getLoopbackAddress(), port));
                sender.send(new DatagramPacket(block, block.length, InetAddress.getLoopbackAddress(), port));
                // The manager logs this again after handling each datagram, so two of them mean
                // both were processed before output is restored.
                awaitLogged(WAITING);
                awaitLogged(WAITING);
            } catch (IOException | InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Each datagram prints its 15 bytes as hex, then END, then the AirTrack line, which puts
        // the second datagram's AirTrack at index 5.
        assertEquals("3e000fb1480001050032000e00002a", printed.get(0));
        assertEquals("END", printed.get(1));
        assertTrue(printed.get(2), printed.get(2).startsWith("AirTrack{icao=42, callSign=null, code=3584,"));
        assertTrue(printed.get(5), printed.get(5).startsWith("AirTrack{icao=42, callSign=null, code=3584,"));

        manager.close();
        started.join(5000);
        assertFalse(started.isAlive());
    }

    @Test(timeout = 20000)
    public void sendsAStructsOwnBytesAndByteArraysToThePortPlusTen() throws IOException {
        ByteBuffer block = ByteBuffer.wrap(AsterixControllerTest.block(62, AsterixControllerTest.RECORD_42));
        I062_040_TrackNumber trackNumber = new I062_040_TrackNumber();
        // Offset 13 is the 3 header bytes plus 10, where RECORD_42's last two bytes 00 2a lie.
        trackNumber.setByteBuffer(block, 13);
        AsterixController.getInstance().sendData(trackNumber);
        // Sending an item sends just its own two bytes, not the whole buffer.
        assertArrayEquals(new byte[]{0x00, 0x2a}, receiveReply());

        AsterixController.getInstance().sendData(block.array());
        assertArrayEquals(block.array(), receiveReply());
    }
}
