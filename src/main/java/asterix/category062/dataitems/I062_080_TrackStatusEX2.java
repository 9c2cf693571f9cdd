package asterix.category062.dataitems;

import javolution.io.Struct;

/**
 * Second extension octet: bit widths 1, 2, 1, 1, 2, 1 add up to exactly eight. Changing a width
 * shifts every later field.
 */
public class I062_080_TrackStatusEX2 extends Struct {
    /**
     * indica que se ha detectado alguna ambigüedad
     * situación con un objetivo calculado
     */
    private final Unsigned8 ama = new Unsigned8(1);
    /**
     * indica una situación latente en blanco de mono sensores de acuerdo a la fuente MD1.
     */
    private final Unsigned8 md4 = new Unsigned8(2);

    /**
     * indica si se ha detectado una situación de monoruta de acuerdo con la fuente MD1.
     */
    private final Unsigned8 me = new Unsigned8(1);
    /**
     * mide el nivel de confianza en la detección de la desaparición de MD1.
     */
    private final Unsigned8 mi = new Unsigned8(1);

    /**
     * indica una situación latente en blanco desde múltiples fuentes de acuerdo a la fuente MD1.
     */
    private final Unsigned8 md5 = new Unsigned8(2);
    /**
     * Si es FX se puede añadir un octeto adicional.
     */
    private final Unsigned8 fx = new Unsigned8(1);

    /**
     * When set, the third extension octet follows.
     */
    public boolean isFX() {
        return this.fx.get() == 1;
    }

    public void setFX(short fx) {
        this.fx.set(fx);
    }
}
