/*
 * Base activity for every screen here. It builds one AdsPresenter per activity in onCreate and
 * forwards banner, interstitial and rewarded-video requests to it, along with the resume, pause
 * and destroy lifecycle calls. Subclasses must call super.onCreate before any ad method, because
 * ads is null until then.
 */
package jj.kts.gmm.hronom.activ;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import jj.kts.gmm.hronom.inside.AdsPresenter;

public class KolesterCap extends AppCompatActivity {

    private AdsPresenter ads;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ads = new AdsPresenter(this);
        ads.initAds();
    }

    public void showInterstitial(AdsPresenter.MyAdListener myAdListener) {
        ads.showInterstitial(myAdListener);
    }

    public void createBanner(AdView adView) {
        ads.loadBanner(adView);
    }

    public void createRewarded() {
        ads.createVideoAds();
    }

    public void showRewarded(AdsPresenter.MyAdListener myAdListener) {
        ads.showVideo(myAdListener);
    }

    @Override
    public void onResume() {
        ads.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ads.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ads.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back navigation runs first, and then an interstitial is requested with a null listener,
        // so no follow-up action is attached to it.
        super.onBackPressed();
        ads.showInterstitial(null);
    }
}
