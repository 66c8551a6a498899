// Stand-in for the AdColony SDK, an ad service that is not rebuilt here: it uses no network, and
// each request is filled at once with a blank ad.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    public static void configure(Activity activity, String appId, String... zoneIds) {
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // AdColony itself calls back asynchronously.
        listener.onRequestFilled(new AdColonyInterstitial());
    }
}
