/*
 * Help screen whose two buttons each open a warning dialog with their own header and text string
 * resources. A banner ad is loaded through the base class.
 */
package jj.kts.gmm.hronom.activ;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.dialogs.Dialog;

public class MidnightDay extends KolesterCap implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);

        Button popup1 = findViewById(R.id.btn_popup1);
        popup1.setOnClickListener(this);
        Button popup2 = findViewById(R.id.btn_popup2);
        popup2.setOnClickListener(this);

        super.createBanner(findViewById(R.id.adBanner));

    }

    @Override
    public void onClick(View v) {

        // Zero means no button matched; the check below then skips the dialog, so an unknown view
        // shows nothing.
        int message = 0;
        int head = 0;

        switch (v.getId()) {
            case R.id.btn_popup1:
                head = R.string.dialog_popup_header1;
                message = R.string.dialog_popup_text1;
                break;
            case R.id.btn_popup2:
                head = R.string.dialog_popup_header2;
                message = R.string.dialog_popup_text2;
        }
        if (head != 0)
            Dialog.warning(head, message, this, new Dialog.DialogListener() {
                @Override
                public void onPositiveClick() {
                }
            });
    }

}
