/*
 * Two octets: four one-bit flags, then a 12-bit code split into a 4-bit high field and an 8-bit
 * low field.
 */
package asterix.category062.dataitems;

import javolution.io.Struct;

public class I062_060_Mode3ACodeInOctalRepresentation extends Struct {
    private final Unsigned8 spare16 = new Unsigned8(1);
    private final Unsigned8 spare15 = new Unsigned8(1);
    private final Unsigned8 mode3AChanged = new Unsigned8(1);
    private final Unsigned8 spare13 = new Unsigned8(1);
    private final Unsigned8 mode3ACode_msb = new Unsigned8(4);
    private final Unsigned8 mode3ACode_lsb = new Unsigned8();


    public short getMode3ACode() {
        // A high field of 7 and low byte 0xFF give 0x7FF, which is 2047.
        return (short) (mode3ACode_msb.get() << 8 | mode3ACode_lsb.get());
    }


    public void setMode3ACode(short mode3a) {
        // Only the low four bits of the shifted value fit the 4-bit field.
        this.mode3ACode_msb.set((short) (mode3a >> 8));
        this.mode3ACode_lsb.set((short) (mode3a & 0XFF));

    }

    public boolean getMode3AChanged() {
        return this.mode3AChanged.get() == 1;
    }


    public void setMode3AChanged(boolean changed) {
        this.mode3AChanged.set((short) (changed? 1:0));
    }
}
