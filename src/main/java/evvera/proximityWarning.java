/*
 * Tests whether a track lies within a given range of a reference point held as latitude and
 * longitude.
 */
package evvera;

public class proximityWarning {
    private Double lat=38.1234;
    private Double lon=23.1234;
    private int range=5; //default range

    proximityWarning(){
    }

    public void setLat(double lat){
        this.lat=lat;
    }
    public void setLon(double lon){
        this.lon=lon;
    }
    public Double getLat(){
        return this.lat;
    }
    public Double getLon(){
        return this.lon;
    }

    public void setRange(int rang){
        this.range=rang;
    }
    public int getRange(){
        return this.range;
    }

    //This returns if the point is in the range or not.
    public boolean evaluate(AirTrack trck,int rang){
        // A track with a null lat or lon throws NullPointerException on unboxing.
        double la = trck.getLat();
        double lo = trck.getLon();
        double d1 = Math.abs(getLat()-la);
        double d2 = Math.abs(getLon()-lo);
        // The distance is a straight line in degree units. From 38.1234, 23.1234, a track at
        // 41.1234, 27.1234 gives d1 3, d2 4 and distance 5, which lies inside a range of 5.
        double distance = Math.hypot(d1,d2) ;
        // Compares against the rang argument, not the stored range field.
        if(distance <= rang){
            return true;
        }else return false;
    }
    


}
