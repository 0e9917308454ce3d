/*
 * Builds the app's one AppComponent through Hilt's ApplicationComponentManager, which runs the
 * lambda when the component is first asked for and returns that instance afterwards.
 */
package com.oblelia

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import modules.BindingModule
import modules.ProvisionModule

/**
 * The application the manifest names. It holds the singleton [AppComponent], which every entry
 * point lookup (EntryPointAccessors, EntryPoints) resolves to.
 */
class MainApplication : BaseApplication(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        // The arguments are positional, so ProvisionModule and BindingModule must stay in the
        // order AppComponent's constructor declares them.
        AppComponent(
            ApplicationContextModule(this),
            ProvisionModule(),
            BindingModule(),
            ProvisionModule(),
            ProvisionModule(),
            BindingModule(),
            ProvisionModule()
        )
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
