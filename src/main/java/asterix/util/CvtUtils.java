/*
 * Static helpers for ASTERIX data: unit and LSB scale factors, plus decoders that turn raw Mode 1,
 * Mode 3/A and Mode C code fields into octal strings, feet or masked values.
 */
package asterix.util;

public class CvtUtils {

    public static final double DM2NM = 0.9874730021598271;
    public static final double NM2DM = 1.0126859142607174;
    public static final double FT2DM = 0.00016666666666666666;
    public static final double FT2NM = 0.00016457883369330452;
    public final static double ACP2DEGREES = 0.087890625;
    /**
     * One unit is 360/65536 degrees, so a raw 16384 is 90 degrees.
     */
    public final static double ASTERIX_THETA_LSB = 360D / Math.pow(2, 16);
    public final static double ASTERIX_CAT001_RHO_LSB = 1/128D;
    public final static double ASTERIX_CAT048_RHO_LSB = 1/256D;
    public final static double TOD2SECONDS = 1/128D; // SECONDS
    /**
     * Evaluated in int arithmetic; 86,400,000 fits without overflow.
     */
    public final static long MILLISECONDS_OF_DAY = 1000 * 60 * 60 * 24;
    public final static double FL_LSB = 1/4D;
    
    public static String cvtMode1toString(short sSrcValue) {
        // Bits above the low two and the low two are each printed in octal, so 31 gives 7 and 3,
        // then "73".
        int iVal1 = sSrcValue >> 2;
        int iVal2 = sSrcValue & 0x03;
        return Integer.toOctalString(iVal1) + Integer.toOctalString(iVal2);
    }

    public static String cvtMode23AtoString(int sSrcValue) {
        // Zero-padded to four octal digits, so 8 gives "0010".
        return String.format("%04o", sSrcValue);
    }

    public static String cvtModeCtoString(int iSrcValue) {
        // Positivo o negativo?
        int iSign = (iSrcValue >> 11) & 1;
        // Bit 11 is the sign; 0xFFF gives -1, so "-100", while 0x00A gives "1000".
        int iVal = iSrcValue & 0x7FF;

        // Se negativo, complemento a 2 su 12 bit
        if (iSign == 1)
            iVal = -(((~iVal) & 0x7FF) + 1);

        // Unità in piedi
        iVal *= 100;

        return Integer.toString(iVal);
    }

    public static int modeCfromCode(int iSrcValue) {
        // Positivo o negativo?
        int iSign = (iSrcValue >> 11) & 1;
        // Same decoding as cvtModeCtoString but returns the number, so 0x00A gives 1000.
        int iVal = iSrcValue & 0x7FF;

        // Se negativo, complemento a 2 su 12 bit
        if (iSign == 1)
            iVal = -(((~iVal) & 0x7FF) + 1);

        // Unità in piedi
        iVal *= 100;

        return iVal;
    }

    public static boolean cvtCheckCRCParity() {
        // Nessun controllo di parità / CRC: ritorna sempre true
        return true;
    }

    public static short mode1FromCode(short sSrcValue) {
        // 5 bit di Mode-1 code
        return (short) (sSrcValue & 0x1F);
    }
}
