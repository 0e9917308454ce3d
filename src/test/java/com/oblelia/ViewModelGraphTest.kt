package com.oblelia

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The started MainActivity's own view-model factory (through a ViewModelProvider, as `hiltViewModel()`
 * and `viewModel()` reach it) builds every view model its graph names, each as an instance of its class.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    @Test
    fun everyViewModelOfTheGraphIsBuilt() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val keys = (activity.generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint).viewModelKeys.keys
            // What a destination's back-stack entry hands its view models: its route's arguments
            // (the profile route, profile/{handle}, carries one).
            val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
                set(DEFAULT_ARGS_KEY, Bundle().apply { putString("handle", "viewer") })
            }
            val failures = keys.mapNotNull { modelClass ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    val model = ViewModelProvider(
                        activity.viewModelStore, activity.defaultViewModelProviderFactory, extras
                    )[modelClass as Class<ViewModel>]
                    if (modelClass.isInstance(model)) null else "${modelClass.name}: got ${model.javaClass.name}"
                } catch (e: Throwable) {
                    "${modelClass.name}: $e"
                }
            }
            assertTrue("the graph names its view models", keys.size >= 41)
            assertEquals("view models not built:\n" + failures.joinToString("\n"), emptyList<String>(), failures)
        }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
