/*
 * Holds the latest known state of one aircraft: identifiers, altitude, heading, speeds, position
 * and code. TrackStore merges new reports into stored tracks field by field. It treats a zero
 * number, or a null position or call sign, as not reported.
 */
package evvera;

public class AirTrack {
    private int alt;
    private double heading;
    private double velocity;
    private int airspeed;
    private int verticalRate;
    private String icao;
    /**
     * Boxed so that null can mean no position known; the no-argument constructor leaves both null,
     * while the full constructor always sets them.
     */
    private Double lat;
    private Double lon;
    private int code;
    private String callSign;

    public AirTrack() {}

      
    /**
     * TrackStore.addTrack(int, AirTrack) uses this constructor to store a copy instead of the
     * caller's object.
     */
    public AirTrack(String ICAO, int alt, double heading, double velocity, int airspeed, int verticalRate, double lat, double lon, int code, String callSign){
       this.icao=ICAO;
       this.alt=alt;
       this.heading=heading;
       this.velocity=velocity;
       this.airspeed=airspeed;
       this.verticalRate=verticalRate;
       this.lat=lat;
       this.lon=lon;
       this.code=code;
       this.callSign=callSign;
      
    }
  

    public void setAlt(int alti){
        this.alt=alti;
    }
    public int getAlt(){
        return this.alt;
    }

    /**
     * heading and velocity are primitive doubles behind Double accessors, so a null argument here
     * throws NullPointerException on unboxing, and the getters never return null.
     */
    public void setHeading(Double head){
        this.heading=head;
    }
    public Double getHeading(){
        return this.heading;
    }

    public void setVelocity(Double veloc){
        this.velocity=veloc;
    } 
    public Double getVelocity(){
        return this.velocity;
    }

    public void setAirspeed(int speed){
        this.airspeed=speed;
    } 
    public int getAirspeed(){
        return this.airspeed;
    }

    public void setVerticalRate(int ver){
        this.verticalRate=ver;
    }
    public int getverticalRate(){
        return this.verticalRate;
    }

    public void setIcao(String ICAO){
        this.icao=ICAO;
    }
    public String getIcao(){
        return this.icao;
    }

    public void setLat(Double latt){
        this.lat=latt;
    } 
    public Double getLat(){
        return this.lat;
    }

    public void setLon(Double lonn){
        this.lon=lonn;
    } 
    public Double getLon(){
        return this.lon;
    }

    public void setCode(int iff){
        this.code=iff;
    } 
    public int getCode(){
        return this.code;
    } 

    public void setCallSign(String call){
        this.callSign=call;
    } 
    public String getCallSign(){
        return this.callSign;
    }

    /**
     * Reports every field for logging, printing unset references as "null".
     */
    @Override
    public String toString(){
        return "AirTrack{icao=" + icao + ", callSign=" + callSign + ", code=" + code + ", alt=" + alt
                + ", heading=" + heading + ", velocity=" + velocity + ", airspeed=" + airspeed
                + ", verticalRate=" + verticalRate + ", lat=" + lat + ", lon=" + lon + "}";
    }








}
