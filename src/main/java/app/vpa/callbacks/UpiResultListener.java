package app.vpa.callbacks;

import base.BaseView;

/**
 * Marker type that adds nothing to BaseView.
 */
public interface UpiResultListener extends BaseView {
}
