package app.clicks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionNavigator {
    /**
     * Resolves the string resource resId through appCompatActivity and passes it, with
     * anchorActivity and view, to appUtils.showMessage. A null appCompatActivity throws
     * NullPointerException before the lookup.
     */
    public static void navigateWithTransition(AppCompatActivity appCompatActivity, int resId, AppUtils appUtils, AppCompatActivity anchorActivity, View view) {
        Intrinsics.checkNotNull(appCompatActivity);
        appUtils.showMessage(anchorActivity, view, appCompatActivity.getResources().getString(resId));
    }
}
