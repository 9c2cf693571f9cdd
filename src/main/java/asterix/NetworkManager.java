package asterix;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.logging.Logger;

import javolution.io.Struct;

/**
 * UDP transport: receives on the given port and sends to the remote host.
 */
public class NetworkManager extends CommunicationManager {

    private static final Logger LOG = Logger.getLogger(NetworkManager.class.getSimpleName());


    private final String remoteIp;
    private final int port;
    private volatile boolean close;
    /** The socket that start() waits on, so that close() can end the wait. */
    private volatile DatagramSocket receiving;


    public NetworkManager(String aRemoteIp, int aPort, TDLController controller) throws IOException {
        super(controller);
        this.remoteIp = aRemoteIp;
        this.port = aPort;
    }

    @Override
    public void close() {
        // Closing the socket that waits ends receive(), so start() returns.
        close = true;
        if (receiving != null) receiving.close();
        controller = null;

    }

    @Override
    public void start() throws IOException {
        // Blocks the calling thread until close() is called or an IOException ends reading.
        controller.setCommunicationManager(this);
        close = false;
        readAllDataFromNetwork();
    }


    public void readAllDataFromNetwork() {
        byte[] buf = new byte[512];
        // Kept here, as close() clears the field while a datagram may still be handled.
        final TDLController receiver = controller;

        // Unbound socket, so the reuse option can be set before bind. One socket is bound for all
        // datagrams, so none is lost between two of them.
        try (final DatagramSocket socket = new DatagramSocket(null)) {
            receiving = socket;

            socket.setReuseAddress(true);

            socket.bind(new InetSocketAddress(port));
            // close() sets the flag before it closes the socket it finds, so the loop either sees
            // the flag or has its socket closed.
            while (!close) {
                LOG.info("Trying to read all data from network");
                final DatagramPacket packet = new DatagramPacket(buf, buf.length);

                socket.receive(packet);
                LOG.info("MSG: ->");
                System.out.println(encodeHexString(java.util.Arrays.copyOf(buf, packet.getLength())));
                System.out.println("END");


                // Only the first getLength() bytes belong to this datagram; the rest of buf may
                // hold bytes from earlier ones.
                receiver.processIncomingBytes(packet.getLength(), packet.getData());
            }
            socket.close();
            LOG.info("socket is closing!!!(With the first)");
        } catch (IOException e) {
            System.out.println(e.getMessage());
            // Any bind or receive failure stops reading until start() is called again.
            close = true;
        }


    }

    @Override
    public void sendData(Struct data) throws IOException {
        // Copies exactly size() bytes by absolute index from the struct's position in its buffer.
        byte[] msg = new byte[data.size()];
        for (int i = 0; i < data.size(); i++) {
            msg[i] = data.getByteBuffer().get(data.getByteBufferPosition() + i);
        }
        sendData(msg);
    }


    @Override
    public void sendData(byte[] data) throws IOException {
        try (final DatagramSocket socket = new DatagramSocket()) {
            socket.setReuseAddress(true);
            final InetAddress address = InetAddress.getByName(this.remoteIp);
            // Replies go to port plus ten, e.g. listening on 5000 sends to 5010.
            final DatagramPacket packet = new DatagramPacket(data, data.length, address, this.port + 10);
            socket.send(packet);
            socket.close();


        }
    }


    private String byteToHex(byte num) {
        char[] hexDigits = new char[2];
        // Masking after the shift drops sign extension, so byte 0xA5 gives "a5" rather than a
        // negative digit.
        hexDigits[0] = Character.forDigit((num >> 4) & 0xF, 16);
        hexDigits[1] = Character.forDigit((num & 0xF), 16);
        return new String(hexDigits);
    }

    private String encodeHexString(byte[] buffer) {
        StringBuffer hexStringBuffer = new StringBuffer();

        for (int i = 0; i < buffer.length; i++) {
            hexStringBuffer.append(byteToHex(buffer[i]));
        }

        return hexStringBuffer.toString();
    }
}
