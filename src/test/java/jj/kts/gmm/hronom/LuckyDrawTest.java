/*
 * Presses run on LimpYong, then polls up to 100 times in 100 ms steps, about ten seconds, until
 * the screen starts its next activity. Each step sleeps for real and runs the main looper for the
 * same span, so both background work and timed posts can progress. The "picture" extra of the
 * started intent, as an index into Content.getImages(), must give the resource the ImageView was
 * showing last.
 */
package jj.kts.gmm.hronom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jj.kts.gmm.hronom.activ.LimpYong;
import jj.kts.gmm.hronom.activ.WwestTribuf;
import jj.kts.gmm.hronom.data.Content;

/**
 * Job 7: the lucky draw flips pictures for about two seconds and opens the last one's download.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest extends AppTest {

    @Test
    public void drawOpensDownloadOfLastPictureShown() throws Exception {
        LimpYong lucky = open(LimpYong.class);
        ImageView picture = lucky.findViewById(R.id.viewPager_lucky);
        click(lucky, R.id.btn_run);
        // Pressing run turns it off while the draw runs; it must be on again at the end.
        assertFalse(lucky.findViewById(R.id.btn_run).isEnabled());

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(lucky).getNextStartedActivity();
        }
        assertEquals(WwestTribuf.class.getName(), next.getComponent().getClassName());
        int shown = shadowOf(picture.getDrawable()).getCreatedFromResId();
        // The Integer from the list is unboxed and compared with the resource id the shown
        // drawable was made from.
        assertEquals(Content.getImages().get(next.getIntExtra("picture", -1)).intValue(), shown);
        assertTrue(lucky.findViewById(R.id.btn_run).isEnabled());
    }
}
