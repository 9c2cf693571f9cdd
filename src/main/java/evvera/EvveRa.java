package evvera;

import COM.TCPClient;
import COM.netData;
import GUI.MonitorJFrame;
import asterix.AsterixController;
import asterix.NetworkManager;
import asterix.ProtocolTranslator;

import java.io.IOException;

public class EvveRa {
    
    /** Creates a new instance of EvveRa*/
    public static void main(String [] args) throws IOException {
        // Optional arguments: TCP server address, its port, UDP port to listen on.
        if (args.length > 0) netData.setInTcpAddr(args[0]);
        if (args.length > 1) netData.setInTcpPort(Integer.parseInt(args[1]));
        if (args.length > 2) netData.setInUdpPort(Integer.parseInt(args[2]));
        MonitorJFrame jf = new MonitorJFrame();
        jf.setVisible(true);
        
        new TCPClient(System.out).start();
        AsterixController controller = AsterixController.getInstance();
        controller.setProtocolTranslator(ProtocolTranslator.getInstance());
        // Blocks here, receiving ASTERIX datagrams; the window and the TCP client run on their own threads.
        new NetworkManager(netData.getInTcpAddr(), netData.getInUdpPort(), controller).start();
      
    }
}
