/*
 * Stand-in for Unity Ads: the SDK's state.
 */
package com.unity3d.ads.properties;

/**
 * Keeps two static flags, both false until set; the UnityAds stub reports a placement ready only
 * when both are true.
 */
public class SdkProperties {

    private static boolean initialized;
    private static boolean testMode;

    public static void setTestMode(boolean testMode) {
        SdkProperties.testMode = testMode;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setInitialized(boolean initialized) {
        SdkProperties.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
