/*
 * Combines the application-level inject hook with Hilt's entry point for building
 * activity-retained components; it declares no members.
 */
package app.coroutines;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseApplicationComponent implements ApplicationComponentInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
