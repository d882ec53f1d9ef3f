/*
 * Starts the app the way the launcher does and checks SolderTig's pager, buttons and banner, then
 * drives the menu buttons and the lucky chain of dialogs. AppTest.started takes each intent off
 * the queue, so a second call giving null shows that one click started one screen. The lucky chain
 * is run from both SolderTig and ScraperTak with the same answers. The rewarded-video stub plays a
 * show through at once and is used up by it; that is what the last test leans on.
 */
package jj.kts.gmm.hronom;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jj.kts.gmm.hronom.activ.BoyRoket;
import jj.kts.gmm.hronom.activ.GosterThecr;
import jj.kts.gmm.hronom.activ.LimpYong;
import jj.kts.gmm.hronom.activ.MidnightDay;
import jj.kts.gmm.hronom.activ.ScraperTak;
import jj.kts.gmm.hronom.activ.SolderTig;

/**
 * Jobs 1 to 3: the main screen, its menu and the lucky chain.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    @Test
    public void launcherOpensMainScreenWithPicturesButtonsAndBanner() throws Exception {
        // The launch intent is resolved from the manifest by package name, so the test fails if
        // the launcher entry points at another activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jj.kts.gmm.hronom");
        Activity main = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertTrue(main instanceof SolderTig);

        ViewPager pager = main.findViewById(R.id.viewPager_main);
        // The main pager holds three pages.
        assertEquals(3, pager.getAdapter().getCount());
        ImageView first = pager.getChildAt(0).findViewById(R.id.imgDisplay);
        // Waits up to 100 × 50 ms, five seconds, for the first page's image, in case it comes from
        // a background thread.
        for (int i = 0; i < 100 && first.getDrawable() == null; i++)
            idle(50);
        assertNotNull(first.getDrawable());
        for (int id : new int[]{R.id.btn_lucky, R.id.btn_help, R.id.btn_info, R.id.btn_download})
            assertTrue(main.findViewById(id).isShown());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adBanner)).getChildCount());
    }

    @Test
    public void menuShowsInterstitialThenOpensEachScreenOnce() {
        SolderTig main = open(SolderTig.class);
        int[] buttons = {R.id.btn_download, R.id.btn_help, R.id.btn_info};
        Class<?>[] screens = {GosterThecr.class, MidnightDay.class, BoyRoket.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            // The interstitial stub reports its close inside show, so the screen can already be
            // started within the click's looper run.
            assertEquals(screens[i].getName(), started(main));
            assertNull(started(main));
        }
    }

    @Test
    public void luckyChainOpensLimpYongAfterVideoAndSecondOk() {
        for (Class<? extends Activity> screen : new Class[]{SolderTig.class, ScraperTak.class}) {
            Activity activity = open(screen);
            click(activity, R.id.btn_lucky);
            assertDialog(activity, R.string.dialog_text1);
            answer(BUTTON_POSITIVE);
            assertDialog(activity, R.string.dialog_text2);
            // After the first OK no screen is started yet; LimpYong opens only on the second OK.
            assertNull(started(activity));
            answer(BUTTON_POSITIVE);
            assertEquals(LimpYong.class.getName(), started(activity));
        }
    }

    @Test
    public void luckyChainCancelGoesNowhereAndNoVideoShowsNotice() {
        SolderTig main = open(SolderTig.class);
        click(main, R.id.btn_lucky);
        answer(BUTTON_NEGATIVE);
        // dialog() gives the latest dialog, so this shows that Cancel opened no new one.
        assertFalse(dialog().isShowing());

        click(main, R.id.btn_lucky);
        answer(BUTTON_POSITIVE);
        // The second dialog is cancelled, not answered, so this round starts no screen either.
        dialog().cancel();
        // The one video loaded is used up: the second try finds none.
        click(main, R.id.btn_lucky);
        answer(BUTTON_POSITIVE);
        assertDialog(main, R.string.dialog_video_text);
        answer(BUTTON_POSITIVE);
        // Neither the cancelled round nor the notice started a screen.
        assertNull(started(main));
    }
}
