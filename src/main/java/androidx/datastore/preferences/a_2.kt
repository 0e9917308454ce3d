package androidx.datastore.preferences

import com.oblelia.AppComponent
import com.oblelia.ServiceProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Shared helper bag. This file holds the singleton provider the app component builds its
 * bindings with; the bag's other members are written by their own callers' part.
 */
object a_2 {
    /** The binding [id] of [component], built once by [ServiceProvider] on first use. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> p(component: AppComponent, id: Int): Provider<T> =
        DoubleCheck.provider(ServiceProvider(component, id)) as Provider<T>
}
