/*
 * Data-binding class for a contact card with no bound variables. The constructor collects the
 * card's views by id through mapBindings, passes them to the base class, tags the root with this
 * binding and schedules a first rebind. The dirtyFlags field, guarded by this object's monitor,
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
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
import androidx.databinding.ViewDataBinding;

import com.wellevo.tvamapp.R;

public class ContactCardBinding extends BaseContactCardBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so every bit counts as dirty until the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardview_itemID, 1);
        viewIdMap.put(R.id.tv_rounded_text, 2);
        viewIdMap.put(R.id.tv_contacts_person_name, 3);
        viewIdMap.put(R.id.tv_contacts_mobile_no, 4);
        viewIdMap.put(R.id.guideline2_horizontal, 5);
        viewIdMap.put(R.id.guideline1_vertical, 6);
        viewIdMap.put(R.id.cardview_itemID_invalid, 7);
        viewIdMap.put(R.id.tv_contacts_person_name_invalid, 8);
        viewIdMap.put(R.id.guideline1_vertical_invalid, 9);
    }

    public ContactCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views already collected by mapBindings.
    private ContactCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Each cast reads the slot given in viewIdMap, e.g. slot 1 is cardview_itemID and slot 7
        // cardview_itemID_invalid; changing a map entry without changing these indexes would cast
        // the wrong view.
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[7], (Guideline) bindings[6],
                (Guideline) bindings[9], (Guideline) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so the root can be traced back to its binding.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No variable is bound to any view, so a rebind only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
