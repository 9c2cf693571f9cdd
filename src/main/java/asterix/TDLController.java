/*
 * Base for protocol controllers: a subclass decodes bytes given to processIncomingBytes, and the
 * base forwards outgoing data to the communication manager. The manager must be set before either
 * sendData call.
 */
package asterix;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javolution.io.Struct;

public abstract class TDLController {

    protected CommunicationManager cm;

    protected ProtocolTranslator translator;

    protected boolean init = false;

    public TDLController() {

    }

    public abstract void processIncomingBytes(int numBytes, final byte[] readBuffer);


    public void setCommunicationManager(CommunicationManager cm) {
        this.cm = cm;
    }

    public void setProtocolTranslator(ProtocolTranslator translator) {
        this.translator = translator;
    }


    /**
     * Synchronized, so sends through this controller never interleave; an IOException is logged as
     * severe and not rethrown.
     */
    public synchronized void sendData(Struct data) {
        try {
            this.cm.sendData(data);
        } catch (IOException ex) {
            Logger.getLogger(TDLController.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    public synchronized void sendData(byte[] data) {
        try {
            this.cm.sendData(data);
        } catch (IOException ex) {
            Logger.getLogger(TDLController.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Sets the flag once; later calls do nothing.
     */
    public void init() {
        if (!init) {
            init = true;

        }
    }
}
