package com.oblelia

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

/** What Hilt would generate to inject [FCMIntentService]: the service reads its fields from the singleton component. */
interface FCMIntentService_GeneratedInjector

/** The services' component that Hilt's ServiceComponentManager builds through [AppComponent.serviceComponentBuilder]. */
class ServiceComponentImpl(@JvmField val singletonComponent: AppComponent) :
    ServiceComponent, GeneratedComponent, FCMIntentService_GeneratedInjector
