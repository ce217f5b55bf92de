// Stand-in for Google Mobile Ads (AdMob), which is not served here: no ad ever fills,
// so a show reports onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
