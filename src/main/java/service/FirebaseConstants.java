/*
 * Holds a static flag that FireBaseRecieverBroadcast sets true on each broadcast.
 */
package service;

public class FirebaseConstants {

    public static Boolean checkNotification=false;
}
