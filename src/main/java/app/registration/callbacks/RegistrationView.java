/*
 * Empty view type, extending BaseView, that SubmitRegistrationPresenter keeps as its view.
 */
package app.registration.callbacks;

import core.BaseView;

public interface RegistrationView extends BaseView {
}
