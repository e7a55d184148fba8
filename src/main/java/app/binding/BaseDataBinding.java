/*
 * Base class for data-binding classes whose layout has a card, a vertical guideline and a category
 * text. Only the component, root and field count reach ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardviewItemID, Guideline guideline1Vertical, TextView tvCategoryValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
