/*
 * Puts a track 3 degrees of latitude and 4 of longitude from the reference point, and checks that
 * evaluate accepts it at range 5 but not at 4.
 */
package evvera;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProximityWarningTest {

    @Test
    public void evaluatesDistanceToTheReferencePoint() {
        proximityWarning warning = new proximityWarning();
        warning.setLat(10.0);
        warning.setLon(20.0);
        AirTrack track = new AirTrack("4CA123", 0, 0, 0, 0, 0, 13.0, 24.0, 0, "RYR1");
        assertTrue(warning.evaluate(track, 5));
        assertFalse(warning.evaluate(track, 4));
    }
}
