/*
 * Tracks a Context's current Configuration plus change listeners; the forwarder registered in init
 * updates the configuration and calls listeners on each change.
 */
package com.oblelia.util

import android.content.Context
import android.content.res.Configuration
import java.util.concurrent.CopyOnWriteArrayList

class ConfigurationObserver(context: Context) {

    val listeners: MutableCollection<Function1<Configuration, Unit>> = CopyOnWriteArrayList()

    var configuration: Configuration = context.getResources().getConfiguration()

    init {
        context.registerComponentCallbacks(ConfigurationChangeForwarder(this))
    }

}
