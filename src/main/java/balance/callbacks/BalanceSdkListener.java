package balance.callbacks;

import core.BaseView;

/**
 * Adds no members beyond BaseView.
 */
public interface BalanceSdkListener extends BaseView {
}
