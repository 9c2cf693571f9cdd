/*
 * Single shared instance that receives decoded AirTrack objects; ProcessIncomingAirTrack prints
 * each frame's string form. The output controller is stored by setOutputController but not read
 * here.
 */
package asterix;

import evvera.AirTrack;

public class ProtocolTranslator {

    private static ProtocolTranslator PROTOCOL_TRANSLATOR;

    private TDLController controller;

    private ProtocolTranslator() {
    }

    public void setOutputController(TDLController outputController) {
        this.controller = outputController;
    }


    public static synchronized ProtocolTranslator getInstance() {
        if (PROTOCOL_TRANSLATOR == null) PROTOCOL_TRANSLATOR = new ProtocolTranslator();
        return PROTOCOL_TRANSLATOR;

    }

    public void ProcessIncomingAirTrack(AirTrack frame) {
        // Output is the AirTrack's toString, written to standard output.
        System.out.println(frame);

    }

}
