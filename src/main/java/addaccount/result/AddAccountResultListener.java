package addaccount.result;

import app.ui.BaseView;

/**
 * Adds nothing beyond BaseView.
 */
public interface AddAccountResultListener extends BaseView {
}
