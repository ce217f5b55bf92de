// Stand-in for Google Mobile Ads (AdMob), which is not served here: no ad ever fills.
// The error every load reports here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The failure of any ad load in this stand-in: there is no ad service to fill it. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: the ad service is not available");
    }
}
