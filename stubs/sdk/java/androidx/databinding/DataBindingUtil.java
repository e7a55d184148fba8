package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for data binding's entry point (databinding-runtime is not served). inflate inflates the
 * layout and builds its binding from the inflated root. Which binding belongs to which layout is
 * what the build normally generates from the layouts; here it is the table below (layout name to
 * binding class, built through its (DataBindingComponent, View) constructor).
 */
public final class DataBindingUtil {
    private static final Map<String, String> BINDINGS =
            Collections.singletonMap("item_contacts_list_prepaid", "app.binding.ContactCardBinding");

    private static DataBindingComponent defaultComponent;

    /** Each inflated root and the binding built for it, for getBinding. */
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : inflated;
        String layout = root.getResources().getResourceEntryName(layoutId);
        String binding = BINDINGS.get(layout);
        if (binding == null) {
            throw new IllegalArgumentException("No data binding for layout " + layout);
        }
        try {
            T built = (T) Class.forName(binding).getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(defaultComponent, root);
            BOUND.put(root, built);
            return built;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + binding + " for layout " + layout, e);
        }
    }

    /** The binding that inflate built for this root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) BOUND.get(view);
    }
}
