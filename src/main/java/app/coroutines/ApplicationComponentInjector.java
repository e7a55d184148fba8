/*
 * Declares the single hook that injects dependencies into the application object.
 */
package app.coroutines;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;

public interface ApplicationComponentInjector {
	void inject(TvamCustomerApplication tvamCustomerApplication);
}
