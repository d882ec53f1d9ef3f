package jj.kts.gmm.hronom.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * One-button and OK / Cancel dialogs with a header and a text from string resources. OK closes the
 * dialog and then calls the listener, if any; Cancel only closes it.
 */
public class Dialog {

    public interface DialogListener {
        void onPositiveClick();
    }

    public static void warning(int headRes, int textRes, Activity activity, DialogListener listener) {
        builder(headRes, textRes, activity, listener).show();
    }

    public static void alert(int headRes, int textRes, Activity activity, DialogListener listener) {
        builder(headRes, textRes, activity, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static AlertDialog.Builder builder(int headRes, int textRes, Activity activity,
                                               final DialogListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(headRes)
                .setMessage(textRes)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null)
                            listener.onPositiveClick();
                    }
                });
    }
}
