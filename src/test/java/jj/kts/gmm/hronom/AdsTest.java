/*
 * Checks that each listed screen puts exactly one child into its adBanner container, that back on
 * the download menu leaves, and that the main screen can offer a video three rounds in a row.
 * Every round uses the AppTest helpers and ends by cancelling the last dialog, so the next round
 * starts with no dialog open. The rewarded-video stub is used up by each show, so later rounds
 * pass only if another video becomes available: the second after a pause and resume, the third
 * through Unity.
 */
package jj.kts.gmm.hronom;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.ads.properties.SdkProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jj.kts.gmm.hronom.activ.BoyRoket;
import jj.kts.gmm.hronom.activ.GosterThecr;
import jj.kts.gmm.hronom.activ.LimpYong;
import jj.kts.gmm.hronom.activ.MidnightDay;
import jj.kts.gmm.hronom.activ.ScraperTak;
import jj.kts.gmm.hronom.activ.SolderTig;
import jj.kts.gmm.hronom.activ.WwestTribuf;

/**
 * Job 13: banners, back with an interstitial, and where a rewarded video comes from.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    @Test
    public void everyScreenWithBannerLoadsItAndBackLeaves() {
        // SolderTig's banner is checked with the main screen.
        Class<?>[] screens = {GosterThecr.class, ScraperTak.class, WwestTribuf.class, LimpYong.class,
                MidnightDay.class, BoyRoket.class};
        for (Class<?> screen : screens) {
            // The stub AdView clears its children before adding its one placeholder, so the count
            // is 1 however often loadAd runs.
            Activity activity = open(screen.asSubclass(Activity.class));
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adBanner)).getChildCount());
        }
        GosterThecr menu = open(GosterThecr.class);
        // No looper run follows, so the screen must already be finishing when onBackPressed
        // returns; the interstitial stub reports its close inside show itself.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void videoComesFromResumeReloadOrReadyUnity() {
        // The controller is kept, unlike in open(), so the same activity can be paused and resumed
        // below.
        ActivityController<SolderTig> controller = Robolectric.buildActivity(SolderTig.class).setup();
        watchVideo(controller.get());
        controller.pause().resume();
        watchVideo(controller.get());

        // Unity's stub is ready only when initialized and in test mode, so this is what lets a
        // third video be found.
        SdkProperties.setTestMode(true);
        watchVideo(controller.get());
    }

    private static void watchVideo(SolderTig main) {
        click(main, R.id.btn_lucky);
        answer(BUTTON_POSITIVE);
        // dialog_text2 shows that a video was found; with none, the notice dialog_video_text would
        // appear instead.
        assertDialog(main, R.string.dialog_text2);
        dialog().cancel();
    }
}
