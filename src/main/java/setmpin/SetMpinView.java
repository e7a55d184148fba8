/*
 * Marker view type for the set-MPIN screen, adding nothing to BaseView.
 */
package setmpin;

import core.BaseView;

public interface SetMpinView extends BaseView {

}
