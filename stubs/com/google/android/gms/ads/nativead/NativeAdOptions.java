// Stand-in for Google Mobile Ads (AdMob) native ads, which are not served here: no native ad
// ever fills; the options carry nothing.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
