package com.oblelia

import android.content.Context

/**
 * The application context the components' providers build from. Hilt's ApplicationContextModule
 * keeps its context private, so the component holds it here as well.
 */
class ContextModule(@JvmField val context: Context)
