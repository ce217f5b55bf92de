// Stand-in for Google Mobile Ads (AdMob), which is not served here: no ad ever fills,
// so no media content ever exists; the type is here for the callers' declarations.
package com.google.android.gms.ads;

public interface MediaContent {
}
