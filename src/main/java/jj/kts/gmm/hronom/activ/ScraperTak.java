/*
 * Second download screen with three actions: a link passed to Utils.gotoUrl, a file download and a
 * lucky draw. The download asks Utils.downloadFile for Content.getMainFileName and reports
 * completion, missing write access or failure through warning dialogs. The lucky path shows an
 * alert, then a rewarded video, and only after the video completes does it offer to open LimpYong.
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

public class ScraperTak extends KolesterCap implements View.OnClickListener {

    private Button btnFile;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download1);

        Button linkButton = findViewById(R.id.btn_link2);
        linkButton.setOnClickListener(this);

        Button luckyButton = findViewById(R.id.btn_lucky);
        luckyButton.setOnClickListener(this);

        btnFile = findViewById(R.id.btn_file);
        btnFile.setOnClickListener(this);

        progressBar = findViewById(R.id.progressBar);

        super.createBanner(findViewById(R.id.adBanner));
        // Prepared after the banner so showRewarded has an ad to try later; if none is ready, the
        // adNotReady branch shows a notice instead.
        super.createRewarded();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_link2:
                Utils.gotoUrl(R.string.ssulka2, ScraperTak.this);
                break;
            case R.id.btn_lucky:
                gotoLucky();
                break;
            case R.id.btn_file:
                downloadFile();
                break;
        }
    }

    private void downloadFile() {
        Utils.downloadFile(Content.getMainFileName(this), ScraperTak.this, new Utils.DownloadListener() {
            @Override
            public void isComplete() {
                Dialog.warning(R.string.dialog_head2, R.string.toast_download_complete, ScraperTak.this, null);
                // A completed download disables the button so the same file is not fetched again
                // from this screen. Failures leave it enabled so the user can retry.
                btnFile.setEnabled(false);
            }

            @Override
            public void notWritable() {
                Dialog.warning(R.string.warning, R.string.toast_download_noaccess, ScraperTak.this, null);
            }

            @Override
            public void isFailed() {
                Dialog.warning(R.string.warning, R.string.toast_download_failed, ScraperTak.this, null);
            }
        });
    }

    private void gotoLucky() {
        // The rewarded video plays only if the user confirms this alert.
        Dialog.alert(R.string.warning, R.string.dialog_text1, ScraperTak.this, new Dialog.DialogListener() {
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
                Dialog.warning(R.string.dialog_head2, R.string.dialog_text2, ScraperTak.this, new Dialog.DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        // LimpYong opens only after the video finishes and the user confirms this
                        // follow-up dialog.
                        startActivity(new Intent(ScraperTak.this, LimpYong.class));
                    }
                });
            }

            @Override
            public void adNotReady() {
                Dialog.warning(R.string.dialog_video_failed, R.string.dialog_video_text, ScraperTak.this, null);
            }
        });
    }
}
