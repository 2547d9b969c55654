/*
 * Abstract base with no members of its own. It only gathers the entry-point interfaces for
 * activity-retained builders, the two content providers and the fragment context fix, so a
 * subclass can be cast to any of them.
 */
package app.di;

import ru.welrovan.core.CodeContentProvider;
import ru.welrovan.core.DeviceContentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        CodeContentProvider.CodeProviderEntryPoint, DeviceContentProvider.DeviceProviderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
