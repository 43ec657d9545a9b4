// Stand-in for the com.facebook.ads SDK's AudienceNetworkAds: no network, only records that it was initialized.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
