package com.belretec.api.utils;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * An alert button that closes the alert and ends the screen; with finishAll the screen's whole
 * task stack ends with it.
 */
public class DismissAndFinishListener implements DialogInterface.OnClickListener {
    private final boolean finishAll;
    private final Activity activity;

    public DismissAndFinishListener(boolean finishAll, Activity activity) {
        this.finishAll = finishAll;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (finishAll) activity.finishAffinity();
        else activity.finish();
    }
}
