package asterix.category062.dataitems;

import javolution.io.Struct;

/**
 * One byte: three one-bit flags, a 3-bit source code, then cnf and fx. A set fx bit means the
 * first extension octet follows.
 */
public class I062_080_TrackStatus extends Struct {
    //Cuando se establece, indica una pista única en función del sensor único,
    private final Unsigned8 mon = new Unsigned8(1);
    /**
     * Cuando se establece, indica que el objetivo es el vehículo emergencia y que ha activado
     * el pulso SPI en el modo A.
     */
    private final Unsigned8 spi = new Unsigned8(1);
    /**
     * Cuando se configura, indica que el objetivo se reporta de forma fiable.
     */
    private final Unsigned8 mrh = new Unsigned8(1);
    /**
     * Indica la fuente de la información sobre la ubicación de la pista calculada
     */
    private final Unsigned8 src = new Unsigned8(3);

    /**
     * Cuando se establece, indica un seguimiento en prueba, donde el sistema aún no ha tomado eso
     * una decisión sobre si la pista es genuina o artefactual
     */
    private final Unsigned8 cnf = new Unsigned8(1);

    /**
     * Si es fx, puede añadirse otro octeto
     */
    private final Unsigned8 fx = new Unsigned8(1);

    public boolean isMonoSensorTrack() {
        return mon.get() == 1;
    }

    /**
     * The value is written as given; pass 0 or 1, because the getters report true only for 1.
     */
    public void setMonoSensorTrack(short isMonoSensor) {
        this.mon.set(isMonoSensor);
    }

    public boolean isSPI() {
        return this.spi.get() == 1;
    }

    public void setSPI(short spi) {
        this.spi.set(spi);
    }

    public boolean isMRH() {
        return this.mrh.get() == 1;
    }

    public void setMRH(short mrh) {
        this.mrh.set(mrh);
    }

    /**
     * The 3-bit field yields 0 to 7, one per enum constant, so the enum order must match the wire
     * codes.
     */
    public SourceOfCalculatedTrack getSRC() {
        return SourceOfCalculatedTrack.values()[this.src.get()];
    }

    public void setSRC(SourceOfCalculatedTrack src) {
        this.src.set((short) src.ordinal());
    }

    public boolean isCNF() {
        return this.cnf.get() == 1;
    }

    public void setCNF(short cnf) {
        this.cnf.set(cnf);
    }

    public boolean isFX() {
        return this.fx.get() == 1;
    }

    public void setFX(short fx) {
        this.fx.set(fx);
    }
}
