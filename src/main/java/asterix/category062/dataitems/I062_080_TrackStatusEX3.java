package asterix.category062.dataitems;

import javolution.io.Struct;

/**
 * Third extension octet: eight one-bit flags in declaration order, one byte in total. Only fx has
 * accessors here.
 */
public class I062_080_TrackStatusEX3 extends Struct {
    /**
     * definir varias situaciones de confirmación de seguimiento aplicadas solo al momento del
     * Pista de iniciación.
     */
    private final Unsigned8 cst = new Unsigned8(1);
    /**
     * se establece cuando en el cálculo de la pista resultante contribuir ambos sensores (radar primario
     * y secundario).
     */
    private final Unsigned8 psr = new Unsigned8(1);
    /**
     * se establece cuando en el cálculo de la pista resultante contribuir ambos sensores (radar primario
     * y secundario).
     */
    private final Unsigned8 ssr = new Unsigned8(1);
    /**
     * se establece cuando en el cálculo de la pista resultante contribuir ambos sensores (radar primario
     * y secundario). Los sensores pueden ser ADS-C, PSR o SSR.
     */
    private final Unsigned8 mds = new Unsigned8(1);
    /**
     * se establece cuando en el cálculo de la pista resultante contribuir ambos sensores (radar primario
     * y secundario). Los sensores pueden ser ADS-B o PSR / SSR.
     */
    private final Unsigned8 ads = new Unsigned8(1);
    /**
     * indica que hay una discrepancia significativa entre los datos de Mode C reportados por una posición contribuir y los datos de Mode C derivados del rango, azimut y nivel de vuelo reportado por la misma propagación de la pista
     * camino.
     */
    private final Unsigned8 suc = new Unsigned8(1);
    /**
     * se establece cuando se aplica una aceptación condicional a todo el objetivo de seguimiento con el correspondiente
     * código de mensaje.
     */
    private final Unsigned8 aac = new Unsigned8(1);
    /**
     * Si se establece, indica que el siguiente byte de información de estado está presente.
     */
    private final Unsigned8 fx = new Unsigned8(1);

    /**
     * True only when the bit is 1; a set bit means another status octet follows.
     */
    public boolean isFX() {
        return this.fx.get() == 1;
    }

    public void setFX(short fx) {
        this.fx.set(fx);
    }
}
