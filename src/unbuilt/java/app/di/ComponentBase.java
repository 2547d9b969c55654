package app.di;

import ru.welrovan.core.CodeContentProvider;
import ru.welrovan.core.DeviceContentProvider;

import components.ComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements ComponentManager, dagger.hilt.android.internal.managers.d_2, GeneratedComponent,
        CodeContentProvider.CodeProviderEntryPoint, DeviceContentProvider.DeviceProviderEntryPoint, ComponentEntryPoint {
}
