/*
 * Abstract base that gives registerComponents an empty body, so subclasses override it only when
 * they register components.
 */
package legacy.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LegacyGlideModule implements LegacyComponentRegistrar {

    /**
     * Leaves the registry unchanged unless a subclass overrides this.
     */
    @Override
    public void registerComponents(
            @NonNull  Context context,
            @NonNull  Glide glide,
            @NonNull  Registry registry) {
        // Default empty impl.
    }
}
