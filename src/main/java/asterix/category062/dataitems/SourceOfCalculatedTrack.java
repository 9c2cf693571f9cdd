package asterix.category062.dataitems;

/**
 * Ordinals 0 to 7 match the 3-bit SRC field of the track status.
 */
public enum SourceOfCalculatedTrack {
    NO_SOURCE, GNSS, T3D_RADAR, TRIANGULATION, HEIGHT_FROM_COVERAGE, SPEED_LOOK_UP_TABLE, DEFAULT_HEIGHT, MULTILATERATION
}
