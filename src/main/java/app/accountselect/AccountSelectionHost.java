package app.accountselect;

import core.BaseView;

/**
 * Activity-side host interface for the account selection model.
 */
public interface AccountSelectionHost extends BaseView {
}
