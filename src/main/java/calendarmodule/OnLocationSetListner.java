/*
 * Receives a set location with its time zone, or a newly detected location without one.
 */
package calendarmodule;

public interface OnLocationSetListner {
    void onLocationSet(String city, String country, double lat, double lng, String timeZone);
    void onNewLocationDetected(String city, String country, double lat, double lng);
}
