/*
 * Contract through which a module adds components to Glide's Registry, given the application
 * Context and the Glide instance.
 */
package legacy.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers components with Glide's {@link Registry}.
 */
@Deprecated
public interface LegacyComponentRegistrar {
    void registerComponents(
            @NonNull  Context context,
            @NonNull  Glide glide,
            @NonNull  Registry registry);
}
