/*
 * Maps one unsigned byte holding the service identification value.
 */
package asterix.category062.dataitems;

import javolution.io.Struct;

public class I062_015_ServiceIdentification extends Struct {
    private final Unsigned8 serviceIdentification = new Unsigned8();


    public short getServiceIdentification() {
        return this.serviceIdentification.get();
    }


    @Override
    public String toString() {
        // Concatenating the field itself uses the field's own string form, not
        // getServiceIdentification.
        return "I062_15_ServiceIdentification{" + "serviceIdentification=" + serviceIdentification +
                '}';
    }
}
