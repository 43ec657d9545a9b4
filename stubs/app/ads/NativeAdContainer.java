// Stand-in for the ad library's NativeAdContainer: a FrameLayout that shows a shimmer layout; it has no ad to draw.
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmer(Activity activity, int shimmerLayout) {
        removeAllViews();
        LayoutInflater.from(activity).inflate(shimmerLayout, this, true);
    }

    public void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // The stand-in ad has no assets, so there is nothing to fill in.
    }
}
