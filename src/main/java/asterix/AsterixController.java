package asterix;

import evvera.AirTrack;

import java.util.LinkedList;
import java.util.List;

/**
 * Single shared instance, created on first call; the synchronized getter keeps two threads calling
 * it together from building two controllers.
 */
public class AsterixController extends TDLController {
    private static AsterixController ASTERIX_CONTROLLER;
    private final static List<Byte> BUFFER = new LinkedList<>();



    private AsterixController() {
    }

    public static synchronized AsterixController getInstance() {
        if (ASTERIX_CONTROLLER == null) ASTERIX_CONTROLLER = new AsterixController();
        return ASTERIX_CONTROLLER;

    }

    private void processIncomingFrame(AirTrack frame) {

    }

    @Override
    public void processIncomingBytes(int numBytes, byte[] readBuffer) {

    }
}
