/*
 * Hosts the gift screens inside a navigation host and holds two activity-scoped view models, so
 * the hosted fragments can share them. On creation it adds itself to ActivityTracker, inflates the
 * container layout and forces a font scale of 1.0, which makes text ignore the user's system
 * font-size setting. Up navigation goes to the navigation controller first.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.findNavController
import app.binding.FragmentContainerBinding
import app.gift.download.WizardHiltBase
import app.ui3.ActivityTracker
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.viewmodals.MasterDataViewModel
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel

/**
 * This activity hosts the gift screens. All the Gift screens are replaced inside the fragment container here.
 */

@Suppress("PrivatePropertyName")
class WizardActivity : WizardHiltBase() {

    //region declaration
    val masterDataViewModel by viewModels<MasterDataViewModel>()
    private val saveGreetingViewModel by viewModels<SaveInitialGreetingViewModel>()
    /**
     * Public second name for the same activity-scoped instance held in saveGreetingViewModel.
     */
    val saveInitialGreetingViewModel get() = saveGreetingViewModel
    private var _binding: FragmentContainerBinding? = null
    private val binding get() = _binding!!
    //endregion

    //region overrideFunctions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        _binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //region FontSize
        val configuration = resources.configuration
        // The user's scale is replaced and scaledDensity is then derived from it, so a display
        // density of 3.0 gives a scaledDensity of 3.0 whatever the system setting is.
        configuration.fontScale = 1.0f

        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Applies the forced scale and recomputed metrics through the base context's resources.
        baseContext.resources.updateConfiguration(configuration, metrics)
        //endregion
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController(R.id.nav_host_fragment)
        // True when the controller popped a destination; otherwise the default up handling
        // decides.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
