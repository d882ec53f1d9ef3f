/*
 * Stand-in for Google Mobile Ads (AdMob): callbacks of an interstitial, doing nothing by default.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
