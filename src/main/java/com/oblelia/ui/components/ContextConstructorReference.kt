/*
 * Function object that builds a new ConfigurableView for the given Context.
 */
package com.oblelia.ui.components

import android.content.Context

object ContextConstructorReference : Function1<Context, ConfigurableView> {

    override fun invoke(context: Context): ConfigurableView =
        ConfigurableView(context)
}
