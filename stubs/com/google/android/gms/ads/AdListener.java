// Stand-in for Google Mobile Ads (AdMob), which is not served here: no ad ever fills,
// so onAdFailedToLoad is the event a listener gets.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
