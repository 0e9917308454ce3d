package com.oblelia

import androidx.work.WorkerFactory

/** Entry points the singleton [AppComponent] answers; they add no members of their own. */
interface ApplicationEntryPoint

interface SingletonEntryPoint

interface ComponentEntryPoint

interface ColdStartEntryPoint

/** Gives the initializers that androidx.startup would run. */
interface AppInitializerEntryPoint {
    fun appInitializer(): AppInitializer
}

/** Gives WorkManager the factory that builds the app's workers. */
interface WorkerFactoryEntryPoint {
    fun createWorkerFactory(): WorkerFactory
}

/** Under Robolectric no startup provider runs, so the application runs the initializers itself. */
interface TestingEntryPoint {
    val trackerSetup: AppInitializer
}
