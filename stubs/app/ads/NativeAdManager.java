// Stand-in for the ad library's NativeAdManager: no network, inflates the given layouts and reports at once.
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class NativeAdManager {

    public interface NativeLoadListener {
        void onAdLoaded(String ad);

        void onAdFailed(String error);
    }

    public interface NativeShowListener {
        void onAdShowed(String ad);

        void onAdFailedToShow(String error);
    }

    public void loadAd(Activity activity, String adUnitId, ViewGroup container, int shimmerLayout,
                       NativeLoadListener listener) {
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(shimmerLayout, container, true);
        listener.onAdLoaded(adUnitId);
    }

    public void showAd(Activity activity, ViewGroup container, int googleLayout, int facebookLayout,
                       NativeShowListener listener) {
        // facebookLayout is the fallback layout; the stand-in never needs it.
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(googleLayout, container, true);
        listener.onAdShowed("showed");
    }
}
