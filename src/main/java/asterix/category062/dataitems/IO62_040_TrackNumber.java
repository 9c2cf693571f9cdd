/*
 * Reads a two-byte track number as an unsigned value from 0 to 65535.
 */
package asterix.category062.dataitems;

import javolution.io.Struct;

public class IO62_040_TrackNumber extends Struct {


    Unsigned8 tn_msb = new Unsigned8();
    Unsigned8 tn_lsb = new Unsigned8();


    public double getTrackNumber() {

        return tn_msb.get() << 8 | tn_lsb.get();

    }
}
