/*
 * Stand-in for Unity Ads, which can't be had here. It has no live ads, only test ones: a placement
 * is ready only once initialized and in test mode, and showing it runs to completion.
 */
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.properties.SdkProperties;

public class UnityAds {

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INTERNAL_ERROR
    }

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        setListener(listener);
        SdkProperties.setInitialized(true);
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean isReady(String placementId) {
        return SdkProperties.isInitialized() && SdkProperties.isTestMode();
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null)
            return;
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
