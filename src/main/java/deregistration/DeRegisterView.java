package deregistration;

import core.BaseView;

/**
 * The deregistration screen as VpaPresenter holds it.
 */
public interface DeRegisterView extends BaseView {
}
