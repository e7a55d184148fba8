package app.coroutines;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Application from the manifest creates the app component, and Hilt's runtime managers reach
 * the hand-written activity, fragment and view model components from it, as the Hilt bases do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void applicationFromManifestBootsWithItsComponent() {
        Context application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof TvamCustomerApplication);
        assertSame(application, TvamCustomerApplication.b);
        Object component = ((TvamCustomerApplication) application).generatedComponent();
        assertTrue(component instanceof AppComponent);
        assertSame(application, ((AppComponent) component).application);
        assertSame(component, ((TvamCustomerApplication) application).generatedComponent());
    }

    @Test
    public void activityAndFragmentGetTheirComponentsAndViewModelFactory() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        assertTrue(activity.componentAtCreate instanceof AppComponent.ActivityC);
        assertSame(activity, ((AppComponent.ActivityC) activity.componentAtCreate).activity);

        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        assertTrue(fragment.componentAtAttach instanceof AppComponent.FragmentC);
        assertSame(activity.componentAtCreate, ((AppComponent.FragmentC) fragment.componentAtAttach).activityComponent);

        // A view model the component does not list comes from the default factory behind it.
        assertNotNull(new ViewModelProvider(activity).get(PlainViewModel.class));
        assertNotNull(new ViewModelProvider(fragment).get(PlainViewModel.class));
    }

    public static class PlainViewModel extends ViewModel {
    }

    /** Built as the project's Hilt activity bases are. */
    public static class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
        private ActivityComponentManager componentManager;
        Object componentAtCreate;

        public HostActivity() {
            addOnContextAvailableListener(context -> componentAtCreate = generatedComponent());
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public Object generatedComponent() {
            if (componentManager == null) {
                componentManager = new ActivityComponentManager(this);
            }
            return componentManager.generatedComponent();
        }
    }

    /** Built as the project's Hilt fragment bases are. */
    public static class HostFragment extends Fragment implements GeneratedComponentManager<Object> {
        private FragmentComponentManager componentManager;
        Object componentAtAttach;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            componentAtAttach = generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public Object generatedComponent() {
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }
            return componentManager.generatedComponent();
        }
    }
}
