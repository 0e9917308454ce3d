package com.oblelia.billing

import android.app.Application
import com.oblelia.ContextModule

/** Provides the Application that the components' context module holds. */
object AppContextProvider {
    @JvmStatic
    fun provideApplication(module: ContextModule): Application = module.context.applicationContext as Application
}
