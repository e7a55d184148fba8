/*
 * Handles IME editor actions for one of two fragments, chosen by the selector passed in with the
 * fragment. Selector 0 casts the owner to the wizard-two fragment and reacts only to action 6. Any
 * other selector hands the event to a new MobileNumberEditorActionListener built around the owner
 * as an EnterMobileNumberFragment.
 */
package app.gift.wizard;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment;

import app.ui2.MobileNumberEditorActionListener;
import app.ui3.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Selector: 0 picks the wizard-two branch, and every other value picks the mobile-number
     * delegate.
     */
    public final int type;
    public final Object owner;
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean u;
        int i = this.type;
        if (i == 0) {
            FragmentWizardTwo fragmentWizardTwo = (FragmentWizardTwo)owner;
            int defaultInt = FragmentWizardTwo.defaultInt;
            Intrinsics.checkNotNullParameter(fragmentWizardTwo, "this$0");
            // Only action id 6 (the IME "done" action) hides the keyboard and consumes the event;
            // returning false for other ids lets the default handling run.
            if (actionId != 6) {
                u = false;
            } else {
                FragmentActivity activity = fragmentWizardTwo.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity,"requireActivity()");
                ViewUtilsKt.hideKeyboard(activity);
                u = true;
            }
            return u;
        }
        // A new delegate is built on each event, and an owner that does not match the selector
        // fails the cast.
        return new MobileNumberEditorActionListener((EnterMobileNumberFragment) owner).onEditorAction(textView, actionId, keyEvent);
    }
    public EditorActionHandler(Fragment fragment, int i) {
        this.type=i;
        this.owner=fragment;
    }
}
