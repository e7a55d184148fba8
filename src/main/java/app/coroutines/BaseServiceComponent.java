package app.coroutines;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the view-model-level interfaces listed (the component each injected view model is created
 * from); it has no members of its own.
 */
public abstract class BaseServiceComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
