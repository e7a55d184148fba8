/*
 * Dialog listener for the MT20 case: OK finishes the submit screen with the saved result extras,
 * and the negative button does nothing here.
 */
package com.belretec.modules.addaccount.accountlist;

import android.os.Bundle;

import app.dialog.DialogCallback;

class RetryDialogCallback implements DialogCallback {

        public RetryDialogCallback(RegistrationResultCallback owner, Bundle extras) {
            this.owner = owner;
            this.extras=extras;
        }

        public final RegistrationResultCallback owner;
        public final Bundle extras;
        @Override
        public void onPositive() {
            owner.activity.finishWithResult(extras);
        }

        @Override
        public void onNegative() {

        }
    }
