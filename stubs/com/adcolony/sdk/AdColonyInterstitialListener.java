// Stand-in for the AdColony SDK, an ad service that is not rebuilt here.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);
}
