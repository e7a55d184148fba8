/*
 * Dialog callback used by SecurityQuestionsCallback. The positive button returns the saved extras
 * as a RESULT_OK result and finishes the activity; the negative button does nothing.
 */
package app.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.dialog.DialogCallback;

public class ResultOkListener implements DialogCallback {
    public final SecurityQuestionsCallback owner;
    public final Bundle extras;

    public ResultOkListener(SecurityQuestionsCallback securityQuestionsCallback, Bundle bundle) {
        this.owner = securityQuestionsCallback;
        this.extras = bundle;
    }

    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
        Intent intent = new Intent();
        // The extras go back as received, including the status and statusDesc from the question
        // fetch.
        intent.putExtras(this.extras);
        this.owner.activity.setResult(Activity.RESULT_OK, intent);
        this.owner.activity.finish();
    }
}
