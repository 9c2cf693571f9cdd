/*
 * Checks how TrackStore merges incoming AirTracks by capturing what displayTrackStore prints, one
 * row per stored track. One test covers searchAndAddTrack, matching by ICAO or by call sign; the
 * other covers searchAndAddTrack2, addTrack and deleteTrack on a store filled directly.
 */
package evvera;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TrackStoreTest {

    /** What displayTrackStore prints, without the running-count lines. */
    private static String display(TrackStore store) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            store.displayTrackStore();
        } finally {
            System.setOut(stdout);
        }
        // The count lines are dropped so the assertions see only the track rows.
        return printed.toString().replaceAll("Track Store size -> \\d+ tracks\n", "");
    }

    @Test
    public void addsNewAircraftAndUpdatesKnownOnes() {
        TrackStore store = new TrackStore();
        AirTrack ryanair = new AirTrack("4CA123", 30000, 90.0, 450.0, 440, 0, 38.0, 23.0, 01200, "RYR1");
        store.searchAndAddTrack(0, ryanair);
        // Matched by ICAO; the stored altitude and call sign stay where this update brings 0 or
        // null.
        store.searchAndAddTrack(0, new AirTrack("4CA123", 0, 95.0, 460.0, 0, 500, 38.1, 23.1, 0, null));
        store.searchAndAddTrack(0, new AirTrack("3C6DD2", 12000, 180.0, 300.0, 290, 0, 37.0, 22.0, 07000, "DLH4"));
        // Matches row 1 by call sign ignoring case; the row keeps its ICAO 3C6DD2.
        store.searchAndAddTrack(0, new AirTrack("FFFFFF", 11000, 0, 310.0, 0, -800, 37.1, 22.1, 0, "dlh4"));
        // Keyed by call sign only, then updated by it; an update that reports no call sign, velocity or position.
        AirTrack callSignOnly = new AirTrack();
        callSignOnly.setCallSign("AUA7");
        store.searchAndAddTrack(0, callSignOnly);
        // Matched to the call-sign-only track by "aua7"; the row takes the new position and
        // altitude but keeps a null ICAO.
        store.searchAndAddTrack(0, new AirTrack("440123", 8000, 270.0, 250.0, 0, 0, 36.0, 21.0, 0, "aua7"));
        AirTrack unreported = new AirTrack();
        unreported.setIcao("3C6DD2");
        unreported.setAlt(13000);
        // Matched by ICAO alone: only the altitude changes, while call sign and position stay.
        store.searchAndAddTrack(0, unreported);

        assertEquals("0: 4CA123 \t RYR1 \t 95.0 \t 460.0 \t 30000 \t 38.1 \t 23.1 \t 500\n"
                + "1: 3C6DD2 \t DLH4 \t 180.0 \t 310.0 \t 13000 \t 37.1 \t 22.1 \t 0\n"
                + "2: null \t AUA7 \t 270.0 \t 250.0 \t 8000 \t 36.0 \t 21.0 \t 0\n", display(store));
        assertEquals(01200, ryanair.getCode());
        // Zero code and airspeed in the later update leave these values untouched.
        assertEquals(440, ryanair.getAirspeed());
    }

    @Test
    public void olderVariantComparesWithTheStoredTrackAndDeleteRemovesTheMatchingOne() {
        TrackStore store = new TrackStore();
        AirTrack stored = new AirTrack("4CA123", 30000, 90.0, 450.0, 440, 100, 38.0, 23.0, 01200, "RYR1");
        store.addTrack(stored);

        store.searchAndAddTrack2(0, new AirTrack("4CA123", 0, 0, 450.0, 0, 200, 38.0, 23.0, 0, null));
        // The stored object itself takes the new vertical rate.
        assertEquals(200, stored.getverticalRate());

        // A track with another ICAO leaves the stored one as it was.
        store.searchAndAddTrack2(0, new AirTrack("3C6DD2", 12000, 180.0, 300.0, 0, 0, 37.0, 22.0, 0, "DLH4"));
        assertEquals(30000, stored.getAlt());
        assertEquals(90.0, stored.getHeading(), 0);

        store.addTrack(new AirTrack("3C6DD2", 12000, 180.0, 300.0, 0, 0, 37.0, 22.0, 0, "DLH4"));
        store.addTrack(new AirTrack("440123", 8000, 270.0, 250.0, 0, 0, 36.0, 21.0, 0, "AUA7"));
        // Matched by ICAO; the other fields of the argument are zero.
        store.deleteTrack(0, new AirTrack("3C6DD2", 0, 0, 0, 0, 0, 0, 0, 0, null));
        assertEquals("0: 4CA123 \t RYR1 \t 90.0 \t 450.0 \t 30000 \t 38.0 \t 23.0 \t 200\n"
                + "1: 440123 \t AUA7 \t 270.0 \t 250.0 \t 8000 \t 36.0 \t 21.0 \t 0\n", display(store));
    }
}
