package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session's preferences are the file the login job writes the customer's values to. */
@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @Test
    public void valuesTheLoginStoresAreReadBackWithoutAContext() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE).edit()
                .putString("custRefID", "CUST-9").commit();
        SessionStore.preferences = null;

        SessionStore.getPreferences(context);

        assertEquals("CUST-9", SessionStore.getString("custRefID", ""));
        assertEquals("", SessionStore.getString("MOBILE_NO", ""));
    }
}
