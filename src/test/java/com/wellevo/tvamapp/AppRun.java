package com.wellevo.tvamapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Runs the app as Android does: Robolectric has created the Application named in the manifest;
 * {@link #launch()} starts the activity that the manifest marks as the launcher, and {@link #next()}
 * starts each activity that the app itself starts. With a folder given, each screen shown is saved
 * there as a PNG (the class running this needs {@code @GraphicsMode(NATIVE)}).
 */
public final class AppRun {
    private final File screens;
    private int shown;
    public Activity current;

    public AppRun(File screens) {
        this.screens = screens;
        // Each run is a new process: the session's statics start empty.
        app.util.SessionStore.setPreferences(null);
        app.util.SessionStore.setSessionKey(null);
        app.util.SessionStore.setSessionValue(null);
        if (screens != null) screens.mkdirs();
    }

    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("the manifest names no launcher activity");
        return start(intent);
    }

    /** Lets the main thread run for up to the given seconds; returns the next screen the app opens, or null. */
    public Activity next(int seconds) {
        Intent intent = nextIntent(seconds);
        return intent == null ? null : start(intent);
    }

    /** Lets the main thread run for up to the given seconds; returns the next activity intent the app starts, or null. */
    public Intent nextIntent(int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i <= seconds * 10; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        save(current);
        return current;
    }

    private void save(Activity activity) {
        if (screens == null) return;
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.out.println("screen saved: " + file);
    }
}
