/*
 * Maps a two-byte track number, most significant byte first.
 */
package asterix.category062.dataitems;

import javolution.io.Struct;

public class I062_040_TrackNumber extends Struct {
    private final Unsigned8 trackNumber_msb = new Unsigned8();
    private final Unsigned8 trackNumber_lsb = new Unsigned8();

    public short getTrackNumber() {
        // Combined into 16 bits, then cast to short: bytes 0x80, 0x01 give -32767, not 32769.
        return (short) (trackNumber_msb.get() << 8 | trackNumber_lsb.get());
    }

    public void setTrackNumber(short trackNumber) {
        // Bytes 0x12 and 0x34 come from 0x1234.
        this.trackNumber_msb.set((short) (trackNumber >> 8));
        this.trackNumber_lsb.set((short) (trackNumber & 0XFF));

    }

    @Override
    public String toString() {
        return "I062_040_TrackNumber{" + "trackNumber_msb=" + trackNumber_msb +
                ", trackNumber_lsb=" + trackNumber_lsb +
                '}' + "Tracknumber: " + getTrackNumber();
    }
}
