// Stand-in for the Google Mobile Ads SDK's NativeAd: a loaded ad with no assets.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public NativeAd() {
    }
}
