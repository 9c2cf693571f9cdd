/*
 * Feeds hand-built category 62 data blocks to the shared AsterixController singleton and checks
 * the AirTrack lines it prints. hex turns spaced hex text into bytes, block adds the category and
 * a big-endian length that counts its own three header bytes, and printedLines captures System.out
 * while an action runs. NetworkManagerTest reuses the record constants and helpers, so they stay
 * package-visible.
 */
package asterix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AsterixControllerTest {

    /** SAC/SIC, service, time, Mode 3/A 7000, track number 42. */
    static final String RECORD_42 = "b148 0001 05 003200 0e00 002a";
    /** Position, Mode 3/A 1200, track number 65534, status with three extensions, Mode 2. */
    private static final String RECORD_65534 = "054d0110 000001000002 0280 fffe 01010100 0fff";

    static byte[] hex(String text) {
        String digits = text.replace(" ", "");
        // An odd digit count drops the last digit, since the length is halved with integer
        // division, and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** A data block of the category: CAT, LEN, records. */
    static byte[] block(int category, String records) {
        byte[] body = hex(records);
        byte[] block = new byte[body.length + 3];
        block[0] = (byte) category;
        // For RECORD_42's 12 bytes the block is 15 long, written as 0x00 then 0x0F; the cast on
        // the next line keeps only the low byte.
        block[1] = (byte) (block.length >> 8);
        block[2] = (byte) block.length;
        System.arraycopy(body, 0, block, 3, body.length);
        return block;
    }

    /** The lines starting with the prefix that are printed while the action runs. */
    static List<String> printedLines(String prefix, Runnable action) {
        // The controller is one instance for all tests, so its translator is set again on each
        // capture.
        AsterixController.getInstance().setProtocolTranslator(ProtocolTranslator.getInstance());
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            // Restored in finally so a failing action does not leave later tests printing into the
            // buffer.
            System.setOut(stdout);
        }
        List<String> lines = new ArrayList<>();
        for (String line : printed.toString().split("\n")) {
            // A prefix of "" keeps every line.
            if (line.startsWith(prefix)) lines.add(line);
        }
        return lines;
    }

    private static List<String> printedFrames(byte[]... calls) {
        return printedLines("AirTrack{", () -> {
            for (byte[] bytes : calls) AsterixController.getInstance().processIncomingBytes(bytes.length, bytes);
        });
    }

    /** Hands in the part, with a whole block behind it in the array that is not to be read. */
    private static void handIn(byte[] block, int from, int to) {
        // Seven bytes that lie past the length passed in; an extra or changed frame would show the
        // controller read beyond that length.
        byte[] notHandedIn = block(62, "0108 0007");
        byte[] bytes = new byte[to - from + notHandedIn.length];
        System.arraycopy(block, from, bytes, 0, to - from);
        System.arraycopy(notHandedIn, 0, bytes, to - from, notHandedIn.length);
        AsterixController.getInstance().processIncomingBytes(to - from, bytes);
    }

    @Test
    public void decodesEachRecordOfABlockSplitOverTwoCalls() {
        byte[] block = block(62, RECORD_42 + RECORD_65534);
        List<String> frames = printedLines("AirTrack{", () -> {
            // The block is 35 bytes: the first call carries the 3 header bytes and 7 of
            // RECORD_42's 12, so that record is split between calls.
            handIn(block, 0, 10);
            handIn(block, 10, block.length);
        });
        assertEquals(2, frames.size());
        // 3584 is octal 7000 in decimal.
        assertTrue(frames.get(0), frames.get(0).startsWith("AirTrack{icao=42, callSign=null, code=3584,"));
        assertTrue(frames.get(1), frames.get(1).startsWith("AirTrack{icao=65534, callSign=null, code=640,"));
    }

    @Test
    public void skipsOtherCategoriesAndStopsABlockAtAnItemWithoutStruct() {
        // The category 48 block is skipped, the record after "40 ffff" gives no frame, and neither
        // does the zero-length header, so the next frame comes from the last block.
        List<String> frames = printedFrames(block(48, "010203"),
                block(62, RECORD_42 + "40 ffff" + RECORD_65534),
                hex("3e0000"),
                block(62, RECORD_65534));
        assertEquals(2, frames.size());
        assertTrue(frames.get(0).contains("icao=42,"));
        assertTrue(frames.get(1).contains("icao=65534,"));
    }
}
