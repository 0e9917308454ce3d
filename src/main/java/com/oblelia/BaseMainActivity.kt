/*
 * Gives Hilt this activity's component by hand: the activity is its own component manager and
 * returns a component built from the application's AppComponent. For a requested view model, the
 * default factory checks its class against that component's keys. It has the builder make a
 * ViewModelDependencies around the SavedStateHandle and builds the view model there. Other classes
 * go to ComponentActivity's own factory.
 */
package com.oblelia

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.oblelia.ui.subscription.entryPoint
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of [MainActivity]. Its component gives Hilt's view-model factories (the activity's default
 * factory and `hiltViewModel()`) the view models of [ViewModelDependencies].
 */
abstract class BaseMainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Built on the first call of defaultViewModelProviderFactory or generatedComponent and then
     * kept, so every factory this activity hands out shares one component.
     */
    private val activityComponent by lazy {
        ActivityComponent(entryPoint(this, AppComponent::class.java))
    }

    /** Ties the version check, which the viewer-state view model runs, to this activity's lifecycle. */
    val versionCheckModel: LifecycleBinding
        get() = LifecycleBinding(lifecycle)

    /**
     * A new factory on each read; it serves only the classes in viewModelKeys and passes every
     * other class to super's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory(
            activityComponent.viewModelKeys,
            super.defaultViewModelProviderFactory,
            activityComponent.viewModelComponentBuilder
        )

    override fun componentManager(): GeneratedComponentManager<*> = this

    override fun generatedComponent(): Any = activityComponent

    class LifecycleBinding(private val lifecycle: Lifecycle) {
        fun attachTo(observer: LifecycleObserver) = lifecycle.addObserver(observer)
    }

    /** The activity's component: which view models the graph builds, and the builder of their component. */
    class ActivityComponent(private val appComponent: AppComponent) :
        GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        /**
         * Every VIEW_MODELS class maps to true, so a class added there is served by the Hilt
         * factory.
         */
        override fun getViewModelKeys(): Map<Class<*>, Boolean> =
            ViewModelDependencies.VIEW_MODELS.mapValues { true }

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
            private var savedStateHandle: SavedStateHandle? = null

            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply {
                savedStateHandle = handle
            }

            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

            // Must follow savedStateHandle: with no handle set, the !! throws
            // NullPointerException. The lifecycle given to viewModelLifecycle is not kept, so the
            // component comes from appComponent and the handle alone.
            override fun build(): ViewModelComponent = ViewModelDependencies(appComponent, savedStateHandle!!)
        }
    }
}
