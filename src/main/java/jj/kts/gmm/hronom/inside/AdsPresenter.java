/*
 * Wraps AdMob and Unity Ads for one Activity, with AdMob tried first and Unity as the fallback.
 * initAds must run before any other call: it builds the shared AdRequest and creates and loads the
 * AdMob interstitial, which showInterstitial reads without a null check. loadBanner and
 * createVideoAds skip their load while no AdRequest exists. Each show call reports to a
 * MyAdListener, with adNotReady sent when neither network has an ad ready. onResume, onPause and
 * onDestroy forward the host's lifecycle to the rewarded-video object and re-initialize Unity when
 * its SDK is not yet initialized.
 */
package jj.kts.gmm.hronom.inside;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.properties.SdkProperties;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.ytilb.Utils;

public class AdsPresenter {

    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd interstitialAd;
    private Activity context;
    /**
     * Shared by every AdMob load; it stays null until initAdMob runs, and loadBanner,
     * createAdmobVideo and onResume use that null to skip loading.
     */
    private AdRequest adRequest;
    /**
     * Filled from string resources in initUnity, so the Unity fallbacks only find a placement
     * after Unity has been initialized.
     */
    private String unityInterstitialPlacement;
    private String unityRewardedPlacement;

    public interface MyAdListener {
        void onAdComplete();//Реклама показана

        void adNotReady();//Если не зашла реклама по какой либо причине
    }

    public AdsPresenter(Activity context) {
        this.context = context;
    }

    public void initAds() {
        // AdMob goes first so the shared request exists before anything that loads with it.
        initAdMob();
        initUnity();
    }

    private void initUnity() {
        UnityAds.initialize(context, Utils.strRes(R.string.game_id, context), null);
        SdkProperties.setTestMode(false);

        unityInterstitialPlacement = Utils.strRes(R.string.inter_placement_id, context);
        unityRewardedPlacement = Utils.strRes(R.string.reward_placement_id, context);
    }

    private void initAdMob() {
        MobileAds.initialize(context, Utils.strRes(R.string.app_id, context));
        adRequest = new AdRequest.Builder().build();
        loadAdmobInterstitial();
    }

    private void loadAdmobInterstitial() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(Utils.strRes(R.string.inter_id, context));
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns without loading if initAds has not run yet, so the banner stays empty.
     */
    public void loadBanner(AdView adView) {
        if (adRequest == null)
            return;

        adView.loadAd(adRequest);
    }

    public void showInterstitial(final MyAdListener listener) {
        showAdmobInterstitial(listener);
    }

    private boolean isAdmobInterstitialLoaded() {
        return interstitialAd.isLoaded();
    }

    private void showAdmobInterstitial(final MyAdListener listener) {
        // The listener is replaced on every show, so only the latest caller is notified; a failed
        // load retries with the same request and tells the caller nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                interstitialAd.loadAd(adRequest);//Если реклама не загрузилась, пробуем снова
            }

            @Override
            public void onAdClosed() {
                // The next interstitial is requested before the caller is told, so a later show
                // can find one already loaded.
                interstitialAd.loadAd(adRequest);
                if (listener != null)
                    listener.onAdComplete();
            }
        });

        // If AdMob has nothing loaded, the Unity placement is tried instead.
        if (isAdmobInterstitialLoaded()) {
            interstitialAd.show();
        } else {
            showUnityInterstitial(listener);
        }
    }

    private void showUnityInterstitial(final MyAdListener listener) {
        // UnityAds.setListener is global, so this replaces whatever listener the rewarded fallback
        // set, and the other way round.
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // The finish state is not checked, so a skipped Unity interstitial also reports
                // completion.
                if (listener != null)
                    listener.onAdComplete();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });

        if (UnityAds.isReady(unityInterstitialPlacement)) {
            UnityAds.show(context, unityInterstitialPlacement);
        } else {
            if (listener != null)
                listener.adNotReady();
        }
    }

    //////////////////////////////VIDEO///////////////
    public void createVideoAds() {
        createAdmobVideo();
    }

    private void createAdmobVideo() {
        // The instance is obtained even when no request exists, so onResume, onPause and onDestroy
        // still have an object to forward to.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        if (adRequest == null)
            return;
        mRewardedVideoAd.loadAd(Utils.strRes(R.string.reward_id, context), adRequest);
    }

    public void showVideo(final MyAdListener listener) {
        // Only onRewarded notifies the caller; closing or failing to load the video reports
        // nothing, and the listener must not be null here.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                listener.onAdComplete();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
        });

        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else {
            showUnityRewarded(listener);
        }
    }

    private void showUnityRewarded(final MyAdListener listener) {
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Any finish, including a skipped video, counts as complete; unlike the
                // interstitial fallback this listener is not null-checked.
                listener.onAdComplete();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });
        if (UnityAds.isReady(unityRewardedPlacement)) {
            UnityAds.show(context, unityRewardedPlacement);
        } else {
            if (listener != null)
                listener.adNotReady();
        }
    }

    public void onResume() {
        // A Unity SDK that is not yet initialized is set up again here, which also reloads the two
        // placement ids.
        if (!SdkProperties.isInitialized())
            initUnity();

        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(context);
            if (adRequest == null)
                return;
            // A new rewarded video is requested on every resume, provided a request already
            // exists.
            mRewardedVideoAd.loadAd(Utils.strRes(R.string.reward_id, context), adRequest);
        }
    }

    public void onPause() {
        if (mRewardedVideoAd != null)
            mRewardedVideoAd.pause(context);
    }

    public void onDestroy() {
        if (mRewardedVideoAd != null)
            mRewardedVideoAd.destroy(context);
    }
}
