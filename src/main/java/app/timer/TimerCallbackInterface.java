package app.timer;

import base.BaseView;

/**
 * Adds no methods of its own. Implementers get only the BaseView contract.
 */
public interface TimerCallbackInterface extends BaseView {
}
