package legacy.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Module that can both register components and configure the {@link GlideBuilder}; both hooks do
 * nothing by default.
 */
public abstract class LegacyGlideModuleBase extends LegacyGlideModule implements BuilderConfigurator {
    /**
     * Builder hook, left empty so modules that only register components need not override it.
     */
    @Override public void configureBuilder(
            @NonNull  Context context,
            @NonNull  GlideBuilder builder) {

        // Default empty impl.
    }
}
