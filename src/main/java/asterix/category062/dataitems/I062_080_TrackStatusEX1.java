package asterix.category062.dataitems;

import javolution.io.Struct;

/**
 * First extension octet, present when the preceding octet's FX bit is 1. Eight one-bit flags fill
 * exactly one byte in declaration order; reordering the fields moves the bits.
 */
public class I062_080_TrackStatusEX1 extends Struct {
    /**
     * Indica los objetivos simulados, generados localmente.
     */
    private Unsigned8 sim = new Unsigned8(1);
    /**
     * Cuando se establece, indica un objetivo pasajero del sistema el cual en modo playback solicita target ID
     */
    private Unsigned8 tse = new Unsigned8(1);

    /**
     * Cuando se establece, indica un objetivo del sistema pasajero, el cual en modo playback no es
     * requerido Target ID.
     */
    private Unsigned8 tsb = new Unsigned8(1);
    /**
     * Cuando se establece, indica que el objetivo es sintonizado con el objetivo de plan de vuelo
     * apareados.
     */
    private Unsigned8 fpc = new Unsigned8(1);
    /**
     * Cuando se establece, indica que la pista es el resultado de un plan de vuelo respaldado por ADS-B
     * objetivo.
     */
    private Unsigned8 aff = new Unsigned8(1);

    /**
     * Cuando se establece, indica una o más condiciones potenciales detectadas en un par de objetivos.
     */
    private Unsigned8 stp = new Unsigned8(1);
    /**
     * Cuando está puesto indica que el objetivo es conocido por estar operado por encima
     * una vez determinada distancia.
     */
    private Unsigned8 kos = new Unsigned8(1);
    /**
     * Si es FX se puede añadir un octeto adicional.
     */
    private Unsigned8 fx = new Unsigned8(1);

    public boolean isSimulated() {
        return sim.get() == 1;
    }

    /**
     * Written as given; pass 0 or 1, since the getters read true only for 1.
     */
    public void setSimulated(short sim) {
        this.sim.set(sim);
    }

    public boolean isTSE() {
        return tse.get() == 1;
    }

    public void setTSE(short tse) {
        this.tse.set(tse);
    }

    public boolean isTSB() {
        return tsb.get() == 1;
    }

    public void setTSB(short tsb) {
        this.tsb.set(tsb);
    }

    public boolean isFlightPlanCorrelated() {
        return fpc.get() == 1;
    }

    public void setFPC(short fpc) {
        this.fpc.set(fpc);
    }

    public boolean isAFF() {
        return aff.get() == 1;
    }

    public void setAFF(short aff) {
        this.aff.set(aff);
    }

    /**
     * When set, another status octet follows this one.
     */
    public boolean isFX() {
        return fx.get() == 1;
    }

    public void setFX(short fx) {
        this.fx.set(fx);
    }
}
