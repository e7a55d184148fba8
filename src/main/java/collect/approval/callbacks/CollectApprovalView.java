/*
 * Marker view type for the collect approval screen that adds nothing to BaseView.
 */
package collect.approval.callbacks;

import core.BaseView;

public interface CollectApprovalView extends BaseView {
}
