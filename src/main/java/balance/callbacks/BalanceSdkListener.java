package balance.callbacks;

import base.BaseView;

/**
 * Adds no members beyond BaseView.
 */
public interface BalanceSdkListener extends BaseView {
}
