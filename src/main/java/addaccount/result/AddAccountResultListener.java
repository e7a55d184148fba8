/*
 * Declares an add-account result listener type that adds no members to BaseView.
 */
package addaccount.result;

import core.BaseView;

public interface AddAccountResultListener extends BaseView {
}
