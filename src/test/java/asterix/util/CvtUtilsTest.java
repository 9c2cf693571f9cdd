/*
 * Checks the mode code conversions on fixed values: Mode 1, Mode 2/3A as four octal digits such as
 * 0777, and Mode C strings and numbers, where 350 becomes 35000.
 */
package asterix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CvtUtilsTest {

    @Test
    public void convertsModeCodes() {
        assertEquals("73", CvtUtils.cvtMode1toString((short) 0x1F));
        assertEquals("0777", CvtUtils.cvtMode23AtoString(0x1FF));
        assertEquals("7000", CvtUtils.cvtMode23AtoString(07000));
        assertEquals("-100", CvtUtils.cvtModeCtoString(0xFFF));
        assertEquals(-204800, CvtUtils.modeCfromCode(0x800));
        assertEquals(35000, CvtUtils.modeCfromCode(350));
    }
}
