package asterix.category062.dataitems;

/**
 * Declares no fields and does not extend Struct, so it has no size and reads no bytes.
 */
public class IO62_060_TrackMode3ACode {
    /*tamaño fijo de 2 octetos, esta información se almacena en el subformato de estructura de
    binario
    1er byte
    spare/ parte más significativa de 12 bits del campo Track Mode 3/A Codei base.

    2 byte
    4 bits de menor significancia de 12 bits de Track Mode 3/A Codei válido y
    código coherente sobre el número de plots contribuyentes.

    Cuando el valor del bit 12 es "1", el nivel de es válido.
    Bit 11, cuando es "1" .indica un código puente

    bits 9/10 indica una diferencia entre el último código mode3A y el actual(coincide)

    bits del 1 al 8 indica cuantas contribuciones validas de Track Mode 3/A Code por plots fueron usadas
    para producir la información de la pista resultante*/

}
