/*
 * Registers a save observer on the wizard activity's greeting result LiveData. It implements a
 * suspend function of a coroutine scope, so it can be launched directly, and @JvmOverloads lets
 * Java callers omit the last argument.
 */
package app.gift.wizard

import androidx.lifecycle.Observer
import app.common.Resource
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import app.ui3.SingleShotObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo

class WizardLiveDataCollector @JvmOverloads constructor(
    private val activity: WizardActivity,
    private val fragment: FragmentWizardTwo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is not used, and invoking only registers the observer and returns.
   */
  override suspend fun invoke(scope: CoroutineScope) = collect()

  /**
   * observeForever binds to no lifecycle owner, so the observer stays registered until something
   * removes it; the wrapper is also handed the live data it observes.
   */
  fun collect() {
    val liveData = activity.saveInitialGreetingViewModel.greetingResult
    liveData.observeForever(SingleShotObserver(
            liveData,
            WizardTwoSaveObserver(fragment, activity) as Observer<Resource<InitialGreetingResponseModel>>))
  }
}
