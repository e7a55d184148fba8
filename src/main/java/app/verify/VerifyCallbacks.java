/*
 * Adds no members of its own; it only extends BaseView.
 */
package app.verify;

import core.BaseView;

public interface VerifyCallbacks extends BaseView {

}
