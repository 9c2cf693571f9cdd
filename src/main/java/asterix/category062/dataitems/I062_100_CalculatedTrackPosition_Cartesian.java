package asterix.category062.dataitems;

import javolution.io.Struct;

/**
 * Maps two 24-bit unsigned coordinates, X then Y, each most significant byte first, six bytes in
 * all.
 */
public class I062_100_CalculatedTrackPosition_Cartesian extends Struct {
    private final Unsigned8 posX_msb = new Unsigned8();
    private final Unsigned8 posX_middle = new Unsigned8();
    private final Unsigned8 posX_lsb = new Unsigned8();
    private final Unsigned8 posY_msb = new Unsigned8();
    private final Unsigned8 posY_middle = new Unsigned8();
    private final Unsigned8 posY_lsb = new Unsigned8();

    public double getTrackPositionX() {
        // Bytes 0xFF, 0xFF, 0xFF give 16777215; the result always lies between 0 and 16777215,
        // with no sign extension.
        return this.posX_msb.get() << 16 | this.posX_middle.get() << 8 | this.posX_lsb.get();
    }

    public void setTrackPositionX(int posX) {
        // 70000 is 0x011170, giving bytes 0x01, 0x11, 0x70.
        this.posX_msb.set((short) (posX >> 16));
        this.posX_middle.set((short) ((posX >> 8) & 0XFF));
        this.posX_lsb.set((short) (posX & 0XFF));
    }

    public double getTrackPositionY() {
        return this.posY_msb.get() << 16 | this.posY_middle.get() << 8 | this.posY_lsb.get();
    }

    public void setTrackPositionY(int posY) {
        this.posY_msb.set((short) (posY >> 16));
        this.posY_middle.set((short) ((posY >> 8) & 0XFF));
        this.posY_lsb.set((short) (posY & 0XFF));
    }
}
