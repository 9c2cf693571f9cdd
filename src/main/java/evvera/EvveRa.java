package evvera;

import GUI.MainFrame;

public class EvveRa {
    
    /** Creates a new instance of EvveRa*/
    public static void main(String [] args) {
        MainFrame jf = new MainFrame();
        jf.setVisible(true);
        // This store is built directly, so it is separate from the one getInstance() returns.
        TrackStore ts=new TrackStore();
        
        
      
    }
}
