/*
 * Abstract transport: subclasses receive bytes for the controller given at construction and send
 * structs or raw bytes.
 */
package asterix;

import java.io.IOException;

import javolution.io.Struct;

public abstract class CommunicationManager {

    protected TDLController controller;

    public CommunicationManager(TDLController controller) {
        this.controller = controller;

    }

    public abstract void close();

    public abstract void start() throws IOException;

    public abstract void sendData(Struct data) throws IOException;


    public abstract void sendData(byte[] data) throws IOException;
}
