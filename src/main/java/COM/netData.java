/*
 * Holds the network endpoints as static, process-wide settings with built-in defaults, read and
 * replaced through static getters and setters. EvveRa may overwrite the incoming TCP address, TCP
 * port and UDP port from its arguments before any connection is made. TCPClient reads the incoming
 * TCP values only once, when its thread starts.
 */
package COM;

public class netData {
    
    private static int inUdpPort = 5001;
    private static String inTcpAddr ="192.168.12.1";
    private static  int inTcpPort=5000;
    private static int outUdpPort = 5002;
    private static String outTcpAddr ="192.168.12.100";
    
    
    private static int outTcpPort =5003;
    
   
    /**
     * Setters store values as given, with no range or null check.
     */
    public static void setInUdpPort(int port){
         inUdpPort=port;
            
    }
   
    public static void setInTcpPort(int port){
        inTcpPort=port;
        
    }
 
    public static void setInTcpAddr(String add){
        inTcpAddr=add;
       
    }
    
    public static void setOutUdpPort(int port){
       
        outUdpPort=port;
    }
    public static void setOutTcpPort(int port){
        
        outTcpPort=port;
    }
    
     public static void setOutTcpAddr(String add){
     
        outTcpAddr=add;
    }
    
    public static int getInUdpPort(){
        return inUdpPort;
    } 
    
    public static int getInTcpPort(){
        return inTcpPort;
    }

    public static String getInTcpAddr(){
        return inTcpAddr;
    }

    public static int getOutUdpPort(){
        return outUdpPort;
    }    

    public static int getOutTcpPort(){

        return outTcpPort;
    }
    
     public static String getOutTcpAddr(){
       
        return outTcpAddr;
    }

    
}
