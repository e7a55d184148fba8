/*
 * Callback contract that is handed a HomeFragment through accept.
 */
package app.ui2;

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

public interface HomeFragmentConsumer {
    void accept(HomeFragment fragment);
}
