/*
 * Keeps an in-memory list of AirTrack records and merges each incoming report into it. A report is
 * matched to a stored track first by ICAO address, then by call sign without regard to case. A
 * matched track takes only the fields the report actually carries, and an unmatched report is
 * appended. getInstance hands out one shared store, though the package-private constructor also
 * allows other instances.
 */
package evvera;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class TrackStore {
    /**
     * Created lazily by getInstance; because that method is synchronized, two threads cannot each
     * create one.
     */
    private static TrackStore TRACKSTORE;
    private ArrayList<AirTrack> trackstore = new ArrayList<AirTrack>();
    public static Date dat; 
    
    TrackStore(){}
    
    
    
    
    //If we need TrackStore to be single call this method
    public synchronized static TrackStore getInstance(){
        if (TRACKSTORE == null)
            TRACKSTORE = new TrackStore();
        return TRACKSTORE;
    }
    
    /**
     * Inserts at index i only while the list is empty, so i must be 0 there or add throws
     * IndexOutOfBoundsException; on a non-empty list the call does nothing.
     */
    public void addFirstTrack(int i,AirTrack air){ //adds the first track(only adds it because it's empty) without checking anything
        if(trackstore.isEmpty()){
          this.trackstore.add(i, air); 
        }  
    }
    
    //searches Trackstore for that ICAO number and updates the track information
    //if not found it add the track (MAIN METHOD)
    public void searchAndAddTrack(int i,AirTrack trk){
        boolean flag= false;
        if(this.trackstore.isEmpty()){
            // On an empty list the report object itself is stored at index i, which must be 0.
            this.trackstore.add(i, trk);
        }else{
            // The loop does not stop at the first match: every stored track that matches by ICAO,
            // or failing that by call sign, is updated.
            for(AirTrack track : this.trackstore){
                // A report with a null ICAO never matches here and falls through to the call-sign
                // test.
                if(track.getIcao()!=null && track.getIcao().equals(trk.getIcao())){
                    
                    if(trk.getCallSign()!=null){
                         track.setCallSign(trk.getCallSign());
                    }
                    // Zero counts as not reported, so a real zero never overwrites a stored value;
                    // the same holds for altitude, code, heading and velocity.
                    if(trk.getAirspeed()!=0){
                        track.setAirspeed(trk.getAirspeed());
                    }
                    if(trk.getAlt()!= 0){
                        track.setAlt(trk.getAlt());
                    }
                    if(trk.getCode()!= 0  ){
                        track.setCode(trk.getCode());
                    }
                    if(trk.getHeading()!= 0 ){
                        track.setHeading(trk.getHeading());
                    }
                    if(trk.getLat() != null){
                        track.setLat(trk.getLat());
                    }
                    if(trk.getLon() != null){
                        track.setLon(trk.getLon());
                    }
                    if(trk.getVelocity()!= 0 ){
                        track.setVelocity(trk.getVelocity());
                    }
                    // Vertical rate is copied whenever it differs, so, unlike the other fields, a
                    // zero in the report does overwrite a stored rate.
                    if(trk.getverticalRate() != track.getverticalRate()){
                        track.setVerticalRate(trk.getverticalRate());
                    }
              
                    flag=true;
                }
                //If we can not find it trough ICAO i search by callsign
                else if(trk.getCallSign()!=null && trk.getCallSign().equalsIgnoreCase(track.getCallSign())){
                    // i do not update callsign
                    
                    if(trk.getAirspeed()!=0){
                        track.setAirspeed(trk.getAirspeed());
                    }
                    if(trk.getAlt()!= 0){
                        track.setAlt(trk.getAlt());
                    }
                    if(trk.getCode()!= 0  ){
                        track.setCode(trk.getCode());
                    }
                    if(trk.getHeading()!= 0 ){
                        track.setHeading(trk.getHeading());
                    }
                    if(trk.getLat() != null){
                        track.setLat(trk.getLat());
                    }
                    if(trk.getLon() != null){
                        track.setLon(trk.getLon());
                    }
                    if(trk.getVelocity()!= 0 ){
                        track.setVelocity(trk.getVelocity());
                    }
                    if(trk.getverticalRate() != track.getverticalRate()){
                        track.setVerticalRate(trk.getverticalRate());
                    }
                    flag=true;
                }
                    
            }
            
            //this addes a track if the ICAO & cALLsIGN was not found
            //flag negative means, that we did not find it and we add it to trackstore
            if(flag == false){
                // The report object itself is appended, not a copy, so later changes the caller
                // makes to it show in the store.
                this.trackstore.add(trk);
            }
        }
    }
    
    //older variant of searchAndAddTrack that only checks the first stored track
    public int searchAndAddTrack2(int i,AirTrack trk){
        // Only the first stored track, taken from the iterator, is ever compared.
        boolean flag= false;
        Iterator<AirTrack> iterator = trackstore.iterator();
        if(iterator.hasNext()){
        AirTrack track = iterator.next();
        if(track.getIcao()!=null && track.getIcao().equals(trk.getIcao())){
            
            if(trk.getCallSign()!=null){
                track.setCallSign(trk.getCallSign());
            }
            if(trk.getAirspeed()!=0){
                track.setAirspeed(trk.getAirspeed());
            }
            if(trk.getAlt()!= 0){
                track.setAlt(trk.getAlt());
            }
            if(trk.getCode()!= 0  ){
                track.setCode(trk.getCode());
            }
            if(trk.getHeading()!= 0 ){
                track.setHeading(trk.getHeading());
            }
            if(trk.getLat() != null){
                track.setLat(trk.getLat());
            }
            if(trk.getLon() != null){
                track.setLon(trk.getLon());
            }
            if(trk.getVelocity()!= 0 ){
                track.setVelocity(trk.getVelocity());
            }
            if(trk.getverticalRate() != track.getverticalRate()){
                track.setVerticalRate(trk.getverticalRate());
            }
            
            flag=true;
        }
        //If we can not find it trough ICAO i search by callsign
        else {
            // When neither ICAO nor call sign matches the first track, it returns without adding
            // the report; the post-increment applies after the value is taken, so the i passed in
            // comes back.
            if(trk.getCallSign()==null || !trk.getCallSign().equalsIgnoreCase(track.getCallSign())){
                return i++;
            }
            // i do not update callsign
            
            if(trk.getAirspeed()!=0){
                track.setAirspeed(trk.getAirspeed());
            }
            if(trk.getAlt()!= 0){
                track.setAlt(trk.getAlt());
            }
            if(trk.getCode()!= 0  ){
                track.setCode(trk.getCode());
            }
            if(trk.getHeading()!= 0 ){
                track.setHeading(trk.getHeading());
            }
            if(trk.getLat() != null){
                track.setLat(trk.getLat());
            }
            if(trk.getLon() != null){
                track.setLon(trk.getLon());
            }
            if(trk.getVelocity()!= 0 ){
                track.setVelocity(trk.getVelocity());
            }
            if(trk.getverticalRate() != track.getverticalRate()){
                track.setVerticalRate(trk.getverticalRate());
            }flag=true;
        }
        }
        
      // flag is still false here only when the list was empty, and the report is then stored as a
      // copy.
      if (flag == false){
         i =   addTrack(i, trk);  }
      return i++;
    }
    
    
    
    public void addTrack(AirTrack trk){
        this.trackstore.add(trk);
    }
    
    public int addTrack(int i, AirTrack track){
        // The copy means later changes to the argument do not reach the store; lat and lon are
        // unboxed into the constructor, so a report with a null position throws
        // NullPointerException here.
        trackstore.add(new AirTrack(track.getIcao(),track.getAlt(),track.getHeading(),track.getVelocity(), track.getAirspeed(),
                track.getverticalRate(),track.getLat(),track.getLon(),track.getCode(),track.getCallSign()));
        return i++;
    };
    
    //ArrayList function to display all the tracks in the trackstore
    public String displayTrackStore(){   
         // Each pass prints a running count (i+1), then a tab-separated row of ICAO, call sign,
         // heading, velocity, altitude, latitude, longitude and vertical rate.
         for (int i = 0; i < trackstore.size(); i++){
         System.out.println("Track Store size -> " + (i+1) +
                 " tracks");
             AirTrack track = trackstore.get(i);
             System.out.println("" + i + ": " + track.getIcao() + 
                     " \t " + track.getCallSign() +" \t "+ track.getHeading() + 
                             " \t " + track.getVelocity()+" \t "+ track.getAlt() + 
                             " \t "+ track.getLat() +" \t "+ track.getLon() + 
                             " \t " + track.getverticalRate()
                     );
         }
         // All output goes to standard output; the returned string is always the same fixed
         // marker.
         return ".....\n";
   }
    
    /**
     * Clears the list passed as the argument, which is the store's own list only if the caller
     * passes that one.
     */
    public void clearTrackstore(ArrayList<AirTrack> trackstore){
        trackstore.clear();
    }

    public int deleteTrack(int i, AirTrack trk){
        for(AirTrack track : trackstore){
            if(track.getIcao()!=null && track.getIcao().equals(trk.getIcao())){
                // The break right after remove is needed, because continuing the for-each after a
                // removal makes its iterator throw ConcurrentModificationException. Only the first
                // track with a matching ICAO is removed, and the result is always 0.
                this.trackstore.remove(track);
                break;
                }
        }return 0;
    }


 
        
        
    
    
   
   
    
    
}
