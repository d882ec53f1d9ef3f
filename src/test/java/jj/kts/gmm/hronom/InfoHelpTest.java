/*
 * Opens the help screen MidnightDay and the info screen BoyRoket and checks what their buttons
 * bring up. Each help button must show a dialog whose title and text match its pair of string
 * resources, with no visible Cancel button, as in the form Dialog.warning builds. Each info button
 * must start an intent which, once opened on BaracusCamkada, shows its text. Opened with no intent
 * extras, BaracusCamkada shows the first text.
 */
package jj.kts.gmm.hronom;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jj.kts.gmm.hronom.activ.BaracusCamkada;
import jj.kts.gmm.hronom.activ.BoyRoket;
import jj.kts.gmm.hronom.activ.MidnightDay;

/**
 * Jobs 11 and 12: help popups and info texts.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoHelpTest extends AppTest {

    @Test
    public void helpButtonsOpenOneButtonPopups() {
        MidnightDay help = open(MidnightDay.class);
        // Each row: button id, header resource, text resource.
        int[][] cases = {{R.id.btn_popup1, R.string.dialog_popup_header1, R.string.dialog_popup_text1},
                {R.id.btn_popup2, R.string.dialog_popup_header2, R.string.dialog_popup_text2}};
        for (int[] c : cases) {
            click(help, c[0]);
            assertDialog(help, c[2]);
            // The support AlertDialog puts its title in appcompat's alertTitle view, not in a
            // platform id.
            assertEquals(help.getString(c[1]), ((TextView) dialog().findViewById(
                    android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            // A dialog built with no negative button keeps that button hidden; GONE and INVISIBLE
            // both pass here.
            assertFalse(dialog().getButton(BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void infoButtonsShowTheirTexts() {
        BoyRoket info = open(BoyRoket.class);
        int[][] cases = {{R.id.btn_info1, R.string.text_info1}, {R.id.btn_info2, R.string.text_info2}};
        for (int[] c : cases) {
            click(info, c[0]);
            Intent next = shadowOf(info).getNextStartedActivity();
            // The started intent is handed to the screen so that it gets the same extras it would
            // get when started for real.
            assertEquals(info.getString(c[1]), textOf(open(BaracusCamkada.class, next)));
        }
        assertEquals(info.getString(R.string.text_info1), textOf(open(BaracusCamkada.class)));
    }

    private static String textOf(BaracusCamkada screen) {
        return ((TextView) screen.findViewById(R.id.tv_info)).getText().toString();
    }
}
