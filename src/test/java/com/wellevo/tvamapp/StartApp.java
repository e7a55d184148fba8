package com.wellevo.tvamapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/**
 * The start (README): boots the app from its manifest under Robolectric and follows the screens it
 * opens by itself, saving each as a PNG in target/screens, with the backend stand-in running at the
 * app's base URL. Not part of the test run (its name matches no test pattern): run it with
 * {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.baseUrl));
        AppRun run = new AppRun(new File("target/screens"));
        run.launch();
        try {
            for (int i = 0; i < 10 && run.next(5) != null; i++) { }
        } catch (AssertionError e) {
            System.out.println("stopped: " + e.getMessage());
        } finally {
            backend.stop();
        }
    }
}
