/*
 * Click handler for the language options in LanguageSelectionActivity. Mode 0 passes "en-US" to
 * selectLanguage, and any other mode passes "kn", the ISO 639-1 code for Kannada.
 */
package app.activity.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.wellevo.tvamapp.mvvm.ui.activity.LanguageSelectionActivity;

public final class LanguageSelectionClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every non-zero value acts as the second option.
     */
    public final int mode;
    public final LanguageSelectionActivity activity;

    public LanguageSelectionClickListener(LanguageSelectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LanguageSelectionActivity activity = this.activity;
                int i = LanguageSelectionActivity.DEFAULT_VALUE;
                // Throws if the listener was built with a null activity, before any language is
                // set.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectLanguage("en-US");
                return;
            }
            default: {
                LanguageSelectionActivity activity = this.activity;
                int i = LanguageSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectLanguage("kn");
                return;
            }
        }
    }
}
