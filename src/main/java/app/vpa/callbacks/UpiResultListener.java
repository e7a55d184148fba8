/*
 * Adds no members to BaseView, so implementers carry only BaseView's contract.
 */
package app.vpa.callbacks;

import core.BaseView;

public interface UpiResultListener extends BaseView {
}
