package evvera;

import GUI.MonitorJFrame;

public class EvveRa {
    
    /** Creates a new instance of EvveRa*/
    public static void main(String [] args) {
        MonitorJFrame jf = new MonitorJFrame();
        jf.setVisible(true);
        // This store is built directly, so it is separate from the one getInstance() returns.
        TrackStore ts=new TrackStore();
        
        
      
    }
}
