/*
 * A data-binding subclass of LoadingStateLayoutBinding for a layout with an error message, a
 * progress bar and a retry button. The public constructor maps the root's views into a four-slot
 * array using the id table below, passes slots 1 to 3 to the superclass, marks the binding dirty
 * and requests a rebind. Dirty state lives in mDirtyFlags and is read and written under this
 * object's lock. executeBindings only clears the flags and writes nothing to the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellevo.tvamapp.R;

public class ErrorRetryBinding extends LoadingStateLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the
     * ConstraintLayout whose tag the private constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_msg, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ErrorRetryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. The delegated constructor then casts each slot to the
        // widget type the superclass expects, so a layout whose views have other types fails there
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ErrorRetryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        
        // Tags the root with this binding, after the view tag cleared above, so the binding can
        // later be recovered from the root view.
        setRootTag(root);
        // mark all bindings dirty
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now. The flag set just above is what
        // makes hasPendingBindings report true until that run.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same dirty value as the constructor uses. Any call makes hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is due. executeBindings is the only method here that
            // sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value but stores nothing, so setting a variable never
        // marks the binding dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
