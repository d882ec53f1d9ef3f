/*
 * An Android screen that offers one file download and a button that moves on to SolderTig, and
 * that turns the back button into an ad-gated exit. The download picks its file name by the
 * "picture" int extra of the starting Intent, through Content.getDownloadFileName, and reports
 * failure, success or no write access in a warning dialog. The interstitial and rewarded-ad
 * helpers (showInterstitial, showRewarded, createBanner, createRewarded) are inherited from
 * KolesterCap. Pressing back never leaves directly: it goes through a confirm dialog, then a
 * rewarded video, and only a completed video offers the real exit.
 */
package jj.kts.gmm.hronom.activ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.data.Content;
import jj.kts.gmm.hronom.dialogs.Dialog;
import jj.kts.gmm.hronom.inside.AdsPresenter;
import jj.kts.gmm.hronom.ytilb.Utils;

public class WwestTribuf extends KolesterCap {

    /**
     * Hidden just before a rewarded video is requested, so the video does not play over a visible
     * spinner.
     */
    ProgressBar progressBar;
    /**
     * Kept as a field so the download-complete callback can disable it and block a second
     * download.
     */
    private Button btnFile2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download2);

        btnFile2 = findViewById(R.id.btn_file2);
        btnFile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadFile();
            }
        });

        findViewById(R.id.btn_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both outcomes start SolderTig, so the user moves on whether or not an
                // interstitial could be shown.
                showInterstitial(new AdsPresenter.MyAdListener() {
                    @Override
                    public void onAdComplete() {
                        startActivity(new Intent(WwestTribuf.this, SolderTig.class));
                    }

                    @Override
                    public void adNotReady() {
                        startActivity(new Intent(WwestTribuf.this, SolderTig.class));
                    }
                });
            }
        });

        progressBar = findViewById(R.id.progressBar);
        createBanner(findViewById(R.id.adBanner));
        // Both ad units are set up here in onCreate, so they are ready before either button or
        // back can be pressed.
        createRewarded();
    }

    private void downloadFile() {
        //Скачивание файла
        Utils.downloadFile(Content.getDownloadFileName(getIntent().getIntExtra("picture", 0), this), this, new Utils.DownloadListener() {
            @Override
            public void isFailed() {
                Dialog.warning(R.string.warning, R.string.toast_download_failed,
                        WwestTribuf.this, null);
            }

            @Override
            public void isComplete() {
                Dialog.warning(R.string.dialog_head2, R.string.toast_download_complete, WwestTribuf.this, null);
                btnFile2.setEnabled(false);//Получили файл больше скачивать не нужно
            }

            @Override
            public void notWritable() {
                Dialog.warning(R.string.warning, R.string.toast_download_noaccess,
                        WwestTribuf.this, null);
            }
        });
    }

    private void gotoLucky() {
        // Nothing happens if the dialog is dismissed without the positive button, so the user just
        // stays on this screen.
        Dialog.alert(R.string.warning, R.string.dialog_text1, this, new Dialog.DialogListener() {
            @Override
            public void onPositiveClick() {
                showAdVideo();
            }
        });
    }

    private void showAdVideo() {
        progressBar.setVisibility(View.GONE);
        showRewarded(new AdsPresenter.MyAdListener() {
            @Override
            public void onAdComplete() {
                // The exit is offered only after the ad reports completion.
                Dialog.warning(R.string.dialog_head2, R.string.dialog_text2,
                        WwestTribuf.this, new Dialog.DialogListener() {
                            @Override
                            public void onPositiveClick() {
                                // Calling this class's own onBackPressed here would reopen the
                                // confirm dialog instead of closing the screen.
                                WwestTribuf.super.onBackPressed();//Обычный выход с экрана, минуя диалог
                            }
                        });
            }

            @Override
            public void adNotReady() {
                // With no ad available the user is told so and remains on the screen; there is no
                // exit path in this branch.
                Dialog.warning(R.string.dialog_video_failed, R.string.dialog_video_text,
                        WwestTribuf.this, null);
            }
        });
    }

    /**
     * Replaces the default back behaviour entirely; the only way out through back is the completed
     * rewarded-video flow.
     */
    @Override
    public void onBackPressed() {
        gotoLucky();
    }
}
