/*
 * Callback that receives a resolved city, country, coordinates and time zone.
 */
package calendarmodule;

public interface OnCurrentLocationFoundListner {
    void onCurrentLocationFoundListner(String city, String country, double lat, double lng, String timeZone);
}
