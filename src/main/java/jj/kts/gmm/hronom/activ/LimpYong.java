/*
 * Lucky-draw screen. The button starts a background thread that flips the image through random
 * entries of Content.getImages() and then hands the last pick to WwestTribuf. The thread never
 * touches views; it posts message codes to a main-thread Handler, which treats codes below
 * END_MESSAGE as image indexes and codes at or above it as the final result.
 */
package jj.kts.gmm.hronom.activ;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.data.Content;

public class LimpYong extends KolesterCap {

    private Handler handler;
    private Button btnRun;

    /**
     * Must exceed every image index so the two kinds of code can't overlap.
     */
    private final int END_MESSAGE = 100500;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lucky);

        final ImageView imageView = findViewById(R.id.viewPager_lucky);
        setPictureTo(Content.getImages().get(0), imageView);

        btnRun = findViewById(R.id.btn_run);
        btnRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled while a draw runs, so a second thread can't start; the
                // handler enables it again on the final message.
                btnRun.setEnabled(false);
                runViewPager();
            }
        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what >= END_MESSAGE) {
                    btnRun.setEnabled(true);
                    // Subtracting the offset recovers the index: a final code of 100507 opens
                    // WwestTribuf with picture 7.
                    gotoDownloadActivity(msg.what - END_MESSAGE);
                } else
                    setPictureTo(Content.getImages().get(msg.what), imageView);
            }
        };

        super.createBanner(findViewById(R.id.adBanner));
    }

    private void gotoDownloadActivity(int file) {
        Intent intent = new Intent(this, WwestTribuf.class);
        intent.putExtra("picture", file);
        startActivity(intent);
    }

    private void setPictureTo(int id, ImageView imageView) {
        imageView.setImageResource(id);
    }

    private void runViewPager() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int win = 0;
                // Twenty steps of 100 ms give about two seconds of flicker.
                for (int i = 0; i < 20; i++) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    win = getRandomInt();
                    handler.sendEmptyMessage(win);
                }
                // The last index drawn, shifted by END_MESSAGE, is the result, so it always
                // matches the last image shown.
                handler.sendEmptyMessage(win + END_MESSAGE);
            }
        }).start();
    }

    private int getRandomInt() {
        // Returns 0 to 9, so Content.getImages() needs at least ten entries for every draw to have
        // a picture.
        return new Random().nextInt(10);
    }

}
