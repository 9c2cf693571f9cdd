/*
 * Two octets: four one-bit spare fields, then a 12-bit Mode 2 code split into a 4-bit high part
 * and an 8-bit low part.
 */
package asterix.category062.dataitems;

import javolution.io.Struct;

public class I062_120_TrackMode2CodeInOctalRepresentation extends Struct {

    private final Unsigned8 spare16 = new Unsigned8(1);
    private final Unsigned8 spare15 = new Unsigned8(1);
    private final Unsigned8 spare14 = new Unsigned8(1);
    private final Unsigned8 spare13 = new Unsigned8(1);
    private final Unsigned8 mode2_msb = new Unsigned8(4);
    private final Unsigned8 mode2_lsb = new Unsigned8();


    public short getMode2() {
        // A high part of 0xA and low byte 0x05 give 0xA05, which is 2565.
        return (short) (mode2_msb.get() << 8 | mode2_lsb.get());
    }


    public void setMode2(short mode2) {
        this.mode2_msb.set((short) (mode2 >> 8));
        this.mode2_lsb.set((short) (mode2 & 0XFF));

    }
}
