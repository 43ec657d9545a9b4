// Stand-in for the ad library's NativeAdLoader: no network, hands back an empty NativeAd at once.
package nativeads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoader {

    public interface NativeAdLoadListener {
        void onAdLoaded(NativeAd nativeAd, String ad);

        void onAdFailed(String error);
    }

    public void loadAd(Activity activity, String adUnitId, NativeAdLoadListener listener) {
        listener.onAdLoaded(new NativeAd(), adUnitId);
    }
}
