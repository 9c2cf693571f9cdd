package asterix.category062.dataitems;

import asterix.util.CvtUtils;
import javolution.io.Struct;

//Miembro de datos para monitorear el tiempo de información del seguimiento.
public class I062_070_TimeOfTrackInformation extends Struct {

    // Miembros para contener el tiempo de información del seguimiento.
    private final Unsigned8 timeOfTrack_msb = new Unsigned8();
    /**
     * Three bytes, big-endian, counting 1/128 second.
     */
    private final Unsigned8 timeOfTrack_middle = new Unsigned8();
    private final Unsigned8 timeOfTrack_lsb = new Unsigned8();

    /**
     * Example: raw 256 returns 2.0 seconds.
     */
    public double getTimeOfTrack() {
        return (timeOfTrack_msb.get() << 16 | timeOfTrack_middle.get() << 8 | timeOfTrack_lsb.get()) * CvtUtils.TOD2SECONDS;
    }

    /**
     * Takes the raw 1/128 s count, not seconds, so it is not the inverse of the getter's units.
     */
    public void setTimeOfTrack(int tot) {
        this.timeOfTrack_msb.set((short) (tot >> 16));
        this.timeOfTrack_middle.set((short) ((tot >> 8) & 0XFF));
        this.timeOfTrack_lsb.set((short) (tot & 0XFF));
    }
}
