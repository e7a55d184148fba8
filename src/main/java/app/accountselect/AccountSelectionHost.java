package app.accountselect;

import utils.BaseView;

/**
 * Activity-side host interface for the account selection model.
 */
public interface AccountSelectionHost extends BaseView {
}
