/*
 * Data binding for a card with a category text and a vertical guideline, built from an already
 * inflated root. The public constructor has ViewDataBinding.mapBindings collect four views into an
 * array, using sViewsWithIds to place each id at its index, and hands them through the private
 * constructor to BaseDataBinding. dirtyFlags records whether a rebind is pending. Construction and
 * invalidateAll set it to 1 and request a rebind; executeBindings sets it back to 0 and changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.wellevo.tvamapp.R;

public class GuidelineCardBinding extends BaseDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The card, category text and guideline go to slots 1, 2 and 3, the slots the private
        // constructor casts. Slot 0 is not mapped here and is read there as a ConstraintLayout.
        sViewsWithIds.put(R.id.cardview_itemID, 1);
        sViewsWithIds.put(R.id.tv_category_value, 2);
        sViewsWithIds.put(R.id.guideline1_vertical, 3);
    }

    public GuidelineCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the parent constructor.
    private GuidelineCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (Guideline) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the one binding as dirty, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and no change
        // triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the same lock that sets it keeps hasPendingBindings
            // consistent across threads.
            this.dirtyFlags = 0;
        }
    }
}
