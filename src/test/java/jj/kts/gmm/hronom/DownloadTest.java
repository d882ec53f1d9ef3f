/*
 * Drives the download menu, ScraperTak and WwestTribuf through clicks and back presses, and checks
 * the intents they start, the toast and dialogs they show and the files they write. Storage is set
 * with ShadowEnvironment: a mounted state lets a download go ahead, and without it the no-access
 * dialog appears. A written file must match, byte for byte, the asset named by the same string
 * resource. The back tests answer the dialog chain in order and rely on one show using up the
 * rewarded-video stub.
 */
package jj.kts.gmm.hronom;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import jj.kts.gmm.hronom.activ.GosterThecr;
import jj.kts.gmm.hronom.activ.ScraperTak;
import jj.kts.gmm.hronom.activ.SolderTig;
import jj.kts.gmm.hronom.activ.WwestTribuf;

/**
 * Jobs 4 to 6 and 8 to 10: the download screens, their links and file downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {

    @Test
    public void linkSendsViewIntentWithUrl() {
        GosterThecr menu = open(GosterThecr.class);
        click(menu, R.id.btn_link1);
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(menu.getString(R.string.ssulka1), view.getDataString());
    }

    @Test
    public void linkWithNoBrowserShowsToast() {
        // With this, Robolectric's startActivity throws ActivityNotFoundException when no activity
        // resolves the intent, as for a web link here; the test expects the toast in its place.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(open(ScraperTak.class), R.id.btn_link2);
        assertEquals("Url failed..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadMenuOpensScraperTak() {
        GosterThecr menu = open(GosterThecr.class);
        click(menu, R.id.btn_download1);
        assertEquals(ScraperTak.class.getName(), started(menu));
    }

    @Test
    public void mainFileLandsInDownloadsAndButtonTurnsOff() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScraperTak screen = open(ScraperTak.class);
        click(screen, R.id.btn_file);
        assertDownloaded(screen, R.string.osnovnoy_fail);
        assertDialog(screen, R.string.toast_download_complete);
        // After a download succeeds, the button is turned off.
        assertFalse(screen.findViewById(R.id.btn_file).isEnabled());
    }

    @Test
    public void downloadErrorsShowDialogAndKeepButtonOn() {
        ScraperTak screen = open(ScraperTak.class);
        click(screen, R.id.btn_file);
        // Storage was not set to mounted, so the download stops with no access and the button
        // stays on for a retry.
        assertDialog(screen, R.string.toast_download_noaccess);
        assertTrue(screen.findViewById(R.id.btn_file).isEnabled());

        // A folder where the file should go makes the copy fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The same screen is used, so the next click is a retry after the no-access failure.
        assertTrue(downloads(screen, R.string.osnovnoy_fail).mkdirs());
        click(screen, R.id.btn_file);
        assertDialog(screen, R.string.toast_download_failed);
        assertTrue(screen.findViewById(R.id.btn_file).isEnabled());
    }

    @Test
    public void pictureFileIsTheOneAfterItsIndex() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Index 3 gives the file fpl4: the index counts from zero, the file names from one.
        WwestTribuf screen = open(WwestTribuf.class,
                new Intent(RuntimeEnvironment.getApplication(), WwestTribuf.class).putExtra("picture", 3));
        click(screen, R.id.btn_file2);
        assertDownloaded(screen, R.string.fpl4);
        assertDialog(screen, R.string.toast_download_complete);
        assertFalse(screen.findViewById(R.id.btn_file2).isEnabled());

        // With no "picture" extra, the file is fpl1, as for index 0.
        click(open(WwestTribuf.class), R.id.btn_file2);
        // The first screen serves only to read the resource and the assets.
        assertDownloaded(screen, R.string.fpl1);
    }

    @Test
    public void mainButtonOpensMainScreenOnce() {
        WwestTribuf screen = open(WwestTribuf.class);
        click(screen, R.id.btn_main);
        assertEquals(SolderTig.class.getName(), started(screen));
        // started() takes the intent off the queue, so null here means the click started one
        // screen only.
        assertNull(started(screen));
    }

    @Test
    public void backAsksWatchesVideoThenLeaves() {
        WwestTribuf screen = open(WwestTribuf.class);
        screen.onBackPressed();
        // Cancel on the first back dialog leaves the screen open.
        answer(BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        assertDialog(screen, R.string.dialog_text1);
        answer(BUTTON_POSITIVE);
        assertDialog(screen, R.string.dialog_text2);
        // OK on dialog_text2, after the video, is what leaves the screen.
        answer(BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWithNoVideoShowsNoticeAndStays() {
        WwestTribuf screen = open(WwestTribuf.class);
        screen.onBackPressed();
        // This first round uses up the video; the cancel below leaves its second dialog
        // unanswered.
        answer(BUTTON_POSITIVE);
        dialog().cancel();
        screen.onBackPressed();
        answer(BUTTON_POSITIVE);
        assertDialog(screen, R.string.dialog_video_text);
        answer(BUTTON_POSITIVE);
        // OK on the notice keeps the user on the screen.
        assertFalse(screen.isFinishing());
    }

    /**
     * The file in the public Downloads folder, named by the string resource.
     */
    private static File downloads(Activity activity, int nameRes) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(nameRes));
    }

    private static void assertDownloaded(Activity activity, int nameRes) throws Exception {
        // The asset and the downloaded file share one name, taken from the same resource.
        try (InputStream asset = activity.getAssets().open(activity.getString(nameRes))) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(downloads(activity, nameRes).toPath()));
        }
    }
}
