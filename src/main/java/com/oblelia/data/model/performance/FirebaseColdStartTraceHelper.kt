package com.oblelia.data.model.performance

import android.app.Application
import com.oblelia.AppComponent
import dagger.hilt.android.EntryPointAccessors

/**
 * The application's cold-start trace helper: the app component's one [ColdStartTraceHelper]
 * (its log tag names it FirebaseColdStartTraceHelper), so the points the application records reach
 * the helper the activity and screens report from.
 */
fun FirebaseColdStartTraceHelper(application: Application): ColdStartTraceHelper =
    EntryPointAccessors.fromApplication(application, AppComponent::class.java).coldStartTraceHelperProvider.get()

/** A trace point: its name and the elapsed realtime at which it was recorded. */
typealias TracePoint = TraceData
