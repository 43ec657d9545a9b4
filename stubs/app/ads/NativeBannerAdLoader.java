// Stand-in for the ad library's NativeBannerAdLoader: no network, inflates the given layouts and reports at once.
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class NativeBannerAdLoader {

    public interface NativeBannerLoadListener {
        void onAdLoaded(String ad);

        void onAdFailed(String error);
    }

    public interface NativeBannerShowListener {
        void onAdShowed(String ad);

        void onAdFailedToShow(String error);
    }

    public void load(Activity activity, String adUnitId, ViewGroup container, int shimmerLayout,
                     NativeBannerLoadListener listener) {
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(shimmerLayout, container, true);
        listener.onAdLoaded(adUnitId);
    }

    public void show(Activity activity, ViewGroup container, int layout, NativeBannerShowListener listener) {
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(layout, container, true);
        listener.onAdShowed("showed");
    }
}
