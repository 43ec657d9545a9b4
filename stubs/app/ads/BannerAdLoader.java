// Stand-in for the ad library's BannerAdLoader: no network, shows the shimmer layout and reports loaded at once.
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BannerAdLoader {

    public interface BannerListener {
        void onAdLoaded(String message);

        void onAdFailed(String error);

        void onAdOpened();

        void onAdClosed();
    }

    public BannerAdLoader() {
    }

    public void loadBanner(Activity activity, String adUnitId, ViewGroup shimmerContainer,
                           ViewGroup adContainer, int shimmerLayout, BannerListener listener) {
        shimmerContainer.removeAllViews();
        LayoutInflater.from(activity).inflate(shimmerLayout, shimmerContainer, true);
        listener.onAdLoaded(adUnitId);
    }
}
