package com.wellevo.tvamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;
import com.wellevo.tvamapp.mvvm.viewmodels.SplashActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiResult;
import app.util.AppUtils;

/** The app starts from its launcher: the splash, then the screen the user's state calls for. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstRunGoesFromSplashToLanguageChoice() {
        AppRun run = new AppRun(null);
        assertEquals(SplashActivity.class, run.launch().getClass());
        assertEquals("com.wellevo.tvamapp.mvvm.ui.activity.LanguageSelectionActivity",
                run.nextIntent(5).getComponent().getClassName());
    }

    @Test
    public void withScreenLockOnHomeOpensOnlyAfterUnlock() {
        SplashActivityViewModel vm = lockedSplash();
        vm.getAuthenticationResult().setValue(new ApiResult<>(ApiResult.ResultStatus.SUCCESS, null, null, null));
        assertEquals("com.wellevo.tvamapp.mvvm.ui.HomeActivity", run.nextIntent(1).getComponent().getClassName());
    }

    @Test
    public void aFailedUnlockClosesTheApp() {
        SplashActivityViewModel vm = lockedSplash();
        vm.getAuthenticationResult().setValue(new ApiResult<>(ApiResult.ResultStatus.ERROR, null, "Authentication Failed", null));
        assertTrue(run.current.isFinishing());
        assertNull(run.nextIntent(1));
    }

    @Test
    public void backDuringTheSplashOpensNothingLater() {
        AppRun run = new AppRun(null);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // the user leaves at once; Android then takes the finished splash down
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        assertNull(run.nextIntent(5));
    }

    private final AppRun run = new AppRun(null);

    /** A logged-in user with the screen lock on: the splash waits for the unlock. */
    private SplashActivityViewModel lockedSplash() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.INSTANCE.putPrefString(app, "LOGGED_IN", "1");
        AppUtils.INSTANCE.putPrefString(app, "SCREENLOCKENABLED1", "1");
        SplashActivity splash = (SplashActivity) run.launch();
        assertNull(run.nextIntent(5));
        return new ViewModelProvider(splash).get(SplashActivityViewModel.class);
    }
}
