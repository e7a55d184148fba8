/*
 * Runs the three home-screen data loads at once, and the call suspends until all three finish.
 */
package app.async

import com.wellevo.tvamapp.mvvm.models.request.HomeRequest
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun HomeActivityViewModel.callHomeScreenParallelApi(request: HomeRequest) {
    // Failure in one child cancels the other two.
    coroutineScope {
        // The qualified this is needed because inside launch it would be the CoroutineScope.
        launch { this@callHomeScreenParallelApi.observeGetAllHomeScreenData1(request) }
        launch { this@callHomeScreenParallelApi.observeGetAllHomeScreenData2(request) }
        launch { this@callHomeScreenParallelApi.observeGetAllHomeScreenData3(request) }
    }
}
