/*
 * Declares no members of its own; implementers take on only what BaseView requires.
 */
package app.timer;

import core.BaseView;

public interface TimerCallbackInterface extends BaseView {
}
