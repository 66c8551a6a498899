// Stand-in for the AdColony SDK, an ad service that is not rebuilt here: a blank ad whose show()
// displays nothing.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public void show() {
    }
}
