/*
 * Main screen: a ViewPager over Content.getMainImages() through MyPagerAdapter with a custom
 * transformer, plus four buttons. Download, help and info each request an interstitial and then
 * open GosterThecr, MidnightDay or BoyRoket whether the ad completes or was not ready, so
 * navigation never waits on an ad being available. The lucky button follows the same alert,
 * rewarded video, confirm and LimpYong chain as ScraperTak.
 */
package jj.kts.gmm.hronom.activ;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.adapt.MyPagerAdapter;
import jj.kts.gmm.hronom.data.Content;
import jj.kts.gmm.hronom.dialogs.Dialog;
import jj.kts.gmm.hronom.inside.AdsPresenter;
import jj.kts.gmm.hronom.ytilb.MyPageTransformer;

public class SolderTig extends KolesterCap implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager_main);
        viewPager.setAdapter(new MyPagerAdapter(this, Content.getMainImages()));
        // Keeps up to five pages on each side alive, so swiping back through the images does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(5);
        // Passing true makes the pager draw pages in reverse order, which matters when the
        // transformer lets pages overlap.
        viewPager.setPageTransformer(true, new MyPageTransformer());

        Button btn1 = findViewById(R.id.btn_lucky);
        btn1.setOnClickListener(SolderTig.this);
        Button btn2 = findViewById(R.id.btn_help);
        btn2.setOnClickListener(SolderTig.this);
        Button btn3 = findViewById(R.id.btn_info);
        btn3.setOnClickListener(SolderTig.this);
        Button btn4 = findViewById(R.id.btn_download);
        btn4.setOnClickListener(SolderTig.this);

        super.createBanner(findViewById(R.id.adBanner));
        // Created in onCreate so a video can be loading before the lucky button is pressed.
        super.createRewarded();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_lucky:
                gotoLucky();
                break;

            case R.id.btn_download:
                // Both callbacks start the same screen, so the destination opens after the ad or
                // at once if no ad is ready.
                showInterstitial(new AdsPresenter.MyAdListener() {
                    @Override
                    public void onAdComplete() {
                        startActivity(new Intent(SolderTig.this, GosterThecr.class));
                    }

                    @Override
                    public void adNotReady() {
                        startActivity(new Intent(SolderTig.this, GosterThecr.class));
                    }
                });
                break;
            case R.id.btn_help:
                showInterstitial(new AdsPresenter.MyAdListener() {
                    @Override
                    public void onAdComplete() {
                        startActivity(new Intent(SolderTig.this, MidnightDay.class));
                    }

                    @Override
                    public void adNotReady() {
                        startActivity(new Intent(SolderTig.this, MidnightDay.class));
                    }
                });
                break;
            case R.id.btn_info:
                showInterstitial(new AdsPresenter.MyAdListener() {
                    @Override
                    public void onAdComplete() {
                        startActivity(new Intent(SolderTig.this, BoyRoket.class));
                    }

                    @Override
                    public void adNotReady() {
                        startActivity(new Intent(SolderTig.this, BoyRoket.class));
                    }
                });
                break;
            default:
                break;

        }
    }

    private void gotoLucky() {
        // Nothing happens unless the user confirms; confirming starts the rewarded video.
        Dialog.alert(R.string.warning, R.string.dialog_text1, SolderTig.this, new Dialog.DialogListener() {
            @Override
            public void onPositiveClick() {
                showAdVideo();
            }
        });
    }

    private void showAdVideo() {
        super.showRewarded(new AdsPresenter.MyAdListener() {
            @Override
            public void onAdComplete() {
                // Reaching LimpYong takes a completed video plus a second confirmation.
                Dialog.warning(R.string.dialog_head2, R.string.dialog_text2, SolderTig.this, new Dialog.DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        startActivity(new Intent(SolderTig.this, LimpYong.class));
                    }
                });
            }

            @Override
            public void adNotReady() {
                // With no video ready, the user only sees a notice and stays on this screen.
                Dialog.warning(R.string.dialog_video_failed, R.string.dialog_video_text, SolderTig.this, null);
            }
        });
    }
}
