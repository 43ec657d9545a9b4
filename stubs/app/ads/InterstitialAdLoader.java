// Stand-in for the ad library's InterstitialAdLoader: no network, reports loaded and shown at once.
package ads;

import android.app.Activity;

public class InterstitialAdLoader {

    public interface InterstitialLoadListener {
        void onAdLoaded(String ad);

        void onAdFailed(String error);
    }

    public interface InterstitialShowListener {
        void onAdShowed(String status);

        void onAdFailedToShow(String error);
    }

    public void loadAd(Activity activity, String adUnitId, InterstitialLoadListener listener) {
        listener.onAdLoaded(adUnitId);
    }

    public void showAd(Activity activity, int loadingRawRes, InterstitialShowListener listener) {
        // The loading image is not needed: nothing is shown.
        listener.onAdShowed("showed");
    }
}
