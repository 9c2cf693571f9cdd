/*
 * Checks the category 62 data item classes on hand-set bytes: each item is pointed at an offset of
 * a ByteBuffer, then read back in one test and written through its setters in the other, which
 * compares the whole buffer with the expected bytes.
 */
package asterix;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import org.junit.Test;

import asterix.category062.dataitems.*;

public class Cat062DataItemsTest {

    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) buffer.put((byte) value);
        // The position is left at the end after the puts, yet the items still read the values, so
        // they go by the offset given to setByteBuffer.
        return buffer;
    }

    @Test
    public void mappedBytesReadBack() {
        FRN frn = new FRN();
        // 0xA1 is 1010 0001: presence is read from the top bit down, so items 0 and 2 are present,
        // and the low bit marks an extension.
        frn.setByteBuffer(bytes(0xA1), 0);
        assertTrue(frn.getDataItemPresence((short) 0));
        assertFalse(frn.getDataItemPresence((short) 1));
        assertTrue(frn.getDataItemPresence((short) 2));
        assertTrue(frn.isExtended());

        I062_040_TrackNumber trackNumber = new I062_040_TrackNumber();
        // The leading 0xFF is skipped by the offset of 1.
        trackNumber.setByteBuffer(bytes(0xFF, 0x12, 0x34), 1);
        assertEquals(0x1234, trackNumber.getTrackNumber());

        I062_060_Mode3ACodeInOctalRepresentation mode3A = new I062_060_Mode3ACodeInOctalRepresentation();
        mode3A.setByteBuffer(bytes(0x2E, 0x00), 0);
        // The low 12 bits 0xE00 are octal 7000; the remaining 0x2000 bit is the changed flag
        // asserted next.
        assertEquals(07000, mode3A.getMode3ACode());
        assertTrue(mode3A.getMode3AChanged());

        I062_070_TimeOfTrackInformation time = new I062_070_TimeOfTrackInformation();
        time.setByteBuffer(bytes(0x01, 0x00, 0x40), 0);
        // The raw 24-bit count 0x010040 is divided by 128 when read.
        assertEquals(0x10040 / 128.0, time.getTimeOfTrack(), 0);

        I062_080_TrackStatus status = new I062_080_TrackStatus();
        status.setByteBuffer(bytes(0x11), 0);
        assertEquals(SourceOfCalculatedTrack.HEIGHT_FROM_COVERAGE, status.getSRC());
        assertFalse(status.isCNF());
        assertTrue(status.isFX());

        I062_100_CalculatedTrackPosition_Cartesian position = new I062_100_CalculatedTrackPosition_Cartesian();
        position.setByteBuffer(bytes(0x01, 0x23, 0x45, 0xFF, 0x00, 0x01), 0);
        assertEquals(0x012345, position.getTrackPositionX(), 0);
        // 0xFF0001 comes back positive, so the 24-bit coordinate is not sign-extended.
        assertEquals(0xFF0001, position.getTrackPositionY(), 0);
    }

    @Test
    public void settersWriteTheRightBits() {
        ByteBuffer buffer = bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        FRN frn = new FRN();
        frn.setByteBuffer(buffer, 0);
        // Item 1 sets 0x40 and item 7 the low 0x01 bit, giving 0x41 at offset 0.
        frn.setDataItemPresent((short) 1, true);
        frn.setDataItemPresent((short) 7, true);

        I062_040_TrackNumber trackNumber = new I062_040_TrackNumber();
        trackNumber.setByteBuffer(buffer, 1);
        trackNumber.setTrackNumber((short) 0xABCD);

        I062_060_Mode3ACodeInOctalRepresentation mode3A = new I062_060_Mode3ACodeInOctalRepresentation();
        mode3A.setByteBuffer(buffer, 3);
        // 01200 is 0x280 and the changed flag adds 0x2000, giving 22 80 at offsets 3 and 4.
        mode3A.setMode3ACode((short) 01200);
        mode3A.setMode3AChanged(true);

        I062_070_TimeOfTrackInformation time = new I062_070_TimeOfTrackInformation();
        time.setByteBuffer(buffer, 5);
        // The setter takes the raw count and writes it unchanged as 0A 0B 0C.
        time.setTimeOfTrack(0x0A0B0C);

        I062_080_TrackStatus status = new I062_080_TrackStatus();
        status.setByteBuffer(buffer, 8);
        status.setSRC(SourceOfCalculatedTrack.MULTILATERATION);
        // MULTILATERATION together with FX gives 0x1D at offset 8.
        status.setFX((short) 1);

        I062_100_CalculatedTrackPosition_Cartesian position = new I062_100_CalculatedTrackPosition_Cartesian();
        position.setByteBuffer(buffer, 9);
        position.setTrackPositionX(0x123456);
        position.setTrackPositionY(0xFEDCBA);

        assertArrayEquals(new byte[]{0x41, (byte) 0xAB, (byte) 0xCD, 0x22, (byte) 0x80, 0x0A, 0x0B, 0x0C, 0x1D,
                0x12, 0x34, 0x56, (byte) 0xFE, (byte) 0xDC, (byte) 0xBA}, buffer.array());
    }
}
