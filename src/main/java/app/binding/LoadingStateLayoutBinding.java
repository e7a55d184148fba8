/*
 * Declares the data-binding base for a loading state with an error message, a progress bar and a
 * retry button. The static bind delegates to ErrorRetryBinding, built with DataBindingUtil's
 * default component and the given view. The constructor passes the component, root and flag value
 * up to ViewDataBinding, then stores the three views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingStateLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final MaterialTextView errorMsg;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final MaterialButton retryButton;

    public LoadingStateLayoutBinding(
            Object applicationComponent,
            View boundRoot,
            int intialization,
            MaterialTextView messageText,
            ContentLoadingProgressBar progressBar,
            MaterialButton actionButton
    ) {
        // The superclass must be initialised first. The three views are then stored under
        // errorMsg, progressBar and retryButton, taken from messageText, progressBar and
        // actionButton in that order.
        super(applicationComponent, boundRoot, intialization);
        this.errorMsg = messageText;
        this.progressBar = progressBar;
        this.retryButton = actionButton;
    }

    /**
     * Binds an inflated loading_state_layout: the views come from ErrorRetryBinding's id map.
     */
    @NonNull
    public static LoadingStateLayoutBinding bind(@NonNull View view) {
        // The returned object is an ErrorRetryBinding typed as this abstract class, so callers use
        // only the three fields declared here.
        return new ErrorRetryBinding(DataBindingUtil.getDefaultComponent(), view);
    }

}
