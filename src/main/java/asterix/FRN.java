/*
 * One FSPEC octet as eight one-bit fields: the first seven flag item presence, the last one flags
 * another octet.
 */
package asterix;

import javolution.io.Struct;

public class FRN extends Struct {

    private final Struct.Unsigned8[] frn = new Unsigned8[]{new Unsigned8(1), new Unsigned8(1), new Unsigned8(1),
            new Unsigned8(1), new Unsigned8(1), new Unsigned8(1), new Unsigned8(1), new Unsigned8(1)};

    public boolean getDataItemPresence(short index) {
        // Index 0 to 6 selects an item bit; index 7 is the extension bit.
        return frn[index].get() == 1;
    }

    public void setDataItemPresent(short index, boolean present) {
        frn[index].set((short) (present ? 1 : 0));
    }


    public boolean isExtended() {
        return frn[7].get() == 1;
    }
}
