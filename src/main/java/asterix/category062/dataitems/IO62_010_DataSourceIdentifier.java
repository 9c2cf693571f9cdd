package asterix.category062.dataitems;

import javolution.io.Struct;

/**
 * Two bytes in declaration order: sac is the first byte, sic the second. Each holds 0 to 255.
 */
public class IO62_010_DataSourceIdentifier extends Struct {

    /**
     * Identification of the system from which the data are received
     */
    private final Unsigned8 sac = new Unsigned8();

    /**
     * Identification of the system sending the data from particular media
     * or source
     */
    private final Unsigned8 sic = new Unsigned8();


    public short getSic() {
        return sic.get();
    }

    public short getSac() {
        return sac.get();
    }


    public void setSic(short sic) {
        this.sic.set(sic);
    }

    public void setSac(short sac) {
        this.sac.set(sac);
    }

    @Override
    public String toString() {
        return "I001_010_DataSourceIdentifier{" +
                "sic=" + this.getSic() +
                ", sac=" + this.getSac() +
                '}';
    }
}
