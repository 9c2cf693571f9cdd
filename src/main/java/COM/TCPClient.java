/*
 * Connects as a TCP client to the address and port held in netData and reads the server's text
 * line by line on a thread of its own. Each usable line becomes a numbered record: the running
 * count, a comma, and the line with its framing characters removed. Each record is printed to
 * standard output and appended to MonitorJFrame's text area. The connection is opened once, when
 * run starts, so netData must be set before start is called.
 */
package COM;

import GUI.MonitorJFrame;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class TCPClient implements Runnable {
    private  String inn;
    private  String out;
    /**
     * Holds the last record built; being static, it is shared by all instances.
     */
    public static String converted;
    
    private DataOutputStream outS;
    /** Creates a new instance of TCPClient */
    public TCPClient(OutputStream os) {
       this.outS=new DataOutputStream(os);
    }

    

    @Override
    public void run() {
        try {
            InetAddress serverAddress = InetAddress.getByName(netData.getInTcpAddr());
            System.out.println("Opening server ip address: "+serverAddress.getHostAddress());
            // Socket throws IllegalArgumentException here if the port is outside 0 to 65535; the
            // catch below prints it and the thread ends.
            Socket socket = new Socket(serverAddress, netData.getInTcpPort());
            System.out.println("Opening Socket: "+socket.getLocalPort());

            BufferedReader input = new BufferedReader(new InputStreamReader(socket.getInputStream()));

   
   int k=1;
            while (k != 0) {
                 inn = input.readLine();
                 // readLine gives null once the server closes the stream, and that ends the loop.
                 if (inn == null) break;
                 int ln=inn.length();
                 // Lines of three characters or fewer are dropped and do not advance the counter.
                 if(inn.length()<=3){                  
                 }else {
                     converted=String.valueOf(k);
                     // Removes the first and last characters, so "[ABC]" becomes "ABC" and, with k
                     // at 1, the record reads "1,ABC".
                     out=inn.substring(1,(ln-1));
                     // A '*' anywhere in the stripped text makes a second leading character drop
                     // too, e.g. "**AB]" gives "AB".
                     if (out.contains("*")){
                     out=inn.substring(2,(ln-1));
                     }
                     converted=converted +","+out;
                     System.out.println(converted);

                     
                     MonitorJFrame.jTextArea1.append(converted+'\n');
                     k++;
                            
                 }
                 
            }
        input.close();
        socket.close();
        } catch (UnknownHostException e1) {
            System.out.println("Unknown host exception "+e1.toString());
        } catch (IOException e2) {
            System.out.println("IOException "+e2.toString());
        }catch (IllegalArgumentException e3){
            System.out.println("Illegal Argument Exception "+e3.toString());
        }catch (Exception e4){
            System.out.println("Other exceptions "+e4.toString());
        }
    }
    

    /**
     * Each call starts a new thread running run, so the caller never waits on the connection.
     */
    public void start() {
        Thread thread = new Thread(this);
        thread.start();
    }
}
