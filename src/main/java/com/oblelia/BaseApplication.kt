package com.oblelia

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.WorkManager
import coil.Coil
import com.google.firebase.FirebaseApp
import com.google.firebase.StartupTime
import com.oblelia.data.model.logging.AppLogger
import logging.w
import com.oblelia.data.model.performance.ColdStartActivityCallbacks
import com.oblelia.data.model.performance.FirebaseColdStartTraceHelper
import com.oblelia.data.model.performance.TracePoint
import com.oblelia.testing.TestEnvironment
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base [Application] class for the project.
 *
 * This class handles cold-start tracing, Coil image loading, cache cleanup
 * and WorkManager configuration.
 *
 * It must be extended by the concrete application class.
 */
abstract class BaseApplication : Application(), Configuration.Provider {
    /** Coroutine scope bound to the application lifecycle. */
    private val scope: CoroutineScope =
        CoroutineScope(
            when {
                // Main.immediate runs the launched block straight away when already on the main
                // thread, so under Robolectric the setup below happens in the test thread instead
                // of a background pool.
                TestEnvironment.isRobolectric -> {
                    Dispatchers.Main.immediate
                }
                else -> Dispatchers.Default
            },
        )

    /** Performance monitoring helper for measuring app startup. */
    private val performanceState by lazy {
        FirebaseColdStartTraceHelper(this)
    }

    /**
     * Holds the unwrapped context. getBaseContext returns this, not the AppContextWrapper handed
     * to super.
     */
    private lateinit var baseContext: Context

    /**
     * Provides configuration for WorkManager, namely its worker factory.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().apply {
            // WorkManager builds workers through the factory from WorkerFactoryEntryPoint instead
            // of its default reflection-based factory.
            setWorkerFactory(
                EntryPoints.get(this@BaseApplication, WorkerFactoryEntryPoint::class.java).createWorkerFactory()
            )
        }.build()
    }

    /**
     * Stores the original base context and attaches a wrapped one.
     *
     * @param base The context passed by the Android system.
     */
    override fun attachBaseContext(base: Context) {
        // Set before super so any getBaseContext call made during attach already sees the original
        // context.
        this.baseContext = base
        super.attachBaseContext(AppContextWrapper(base))
    }

    /**
     * Returns the base context that was attached via [attachBaseContext].
     *
     * @throws UninitializedPropertyAccessException If [attachBaseContext] has not been called.
     */
    override fun getBaseContext(): Context {
        return baseContext
    }

    /**
     * Called when the application is starting.
     *
     * Performs global initialization, such as:
     * - Starting the cold-start trace
     * - Setting up the image loader (Coil)
     * - Creating early dependencies
     * - Clearing the cache directory
     * - Initializing WorkManager
     */
    override fun onCreate() {
        // Set first so the AppLogger.w call below already has a context.
        AppLogger.initAppContext(applicationContext)
        val traceHelper = performanceState
        if (traceHelper.isEnabled) {
            // Elapsed realtime is used so this start can be compared with Firebase's StartupTime,
            // which is read on the same clock.
            traceHelper.appTimer.startElapsedRealtime = SystemClock.elapsedRealtime()
            val startupTime = FirebaseApp.getInstance().get(StartupTime::class.java)
            if (startupTime == null) {
                AppLogger.w("FirebaseColdStartTraceHelper", "Failed to get Firebase startup time")
                // Without a process start time the trace has no anchor, so tracing is disabled for
                // this run.
                traceHelper.isEnabled = false
            } else {
                // Record the process start time as the first trace point.
                traceHelper.traces.add(TracePoint.of("10_preAppOnCreateTrace", startupTime.elapsedRealtime))
                // Shared boxes passed to both the callbacks and awaitColdStart, so each sees the
                // other's updates. A launch counts as cold until changed.
                val firstActivityCreated = Ref.BooleanRef()
                val isColdStart = Ref.BooleanRef()
                isColdStart.element = true
                val callbacks = ColdStartActivityCallbacks(firstActivityCreated, isColdStart, this)
                registerActivityLifecycleCallbacks(callbacks)
                GlobalScope.launch(Dispatchers.Main) {
                    traceHelper.awaitColdStart(firstActivityCreated, traceHelper, isColdStart, this@BaseApplication, callbacks)
                }
            }
        }
        // Points 11 and 12 bracket super.onCreate and the setup below. The launched block is not
        // awaited, so its time falls outside them.
        performanceState.addTracePoint("11_appOnCreateStart")

        super.onCreate()

        if (TestEnvironment.isRobolectric) {
            EntryPointAccessors.fromApplication(this, TestingEntryPoint::class.java).trackerSetup.initialize(this)
        }

        // Outside Robolectric this runs on Dispatchers.Default, so onCreate returns without
        // waiting for it.
        scope.launch {
            val imageLoaderProvider = ImageLoaderProvider(this@BaseApplication)
            Coil.setImageLoader(imageLoaderProvider)

            // Touch these singletons so they are created ahead of first use.
            val appComponent = EntryPointAccessors.fromApplication(applicationContext, AppComponent::class.java)
            // Reading each property forces the singleton to be created now rather than on first
            // use.
            appComponent.networkSettingsModel

            appComponent.gatingStore

            appComponent.viewerStateRepository

            // Delete then mkdirs leaves an empty directory. The Boolean result is ignored, so a
            // partial delete goes unnoticed.
            applicationContext.cameraCacheDir.deleteRecursively()

            applicationContext.cameraCacheDir.mkdirs()

            // WorkManager setup runs 3,000 ms after launch.
            delay(3_000L)

            // WorkManager may already be set up on demand through this Configuration.Provider;
            // initializing it again is skipped.
            if (WorkManager.isInitialized()) {
                return@launch
            } else {
                WorkManager.initialize(applicationContext, getWorkManagerConfiguration())
            }
        }

        performanceState.addTracePoint("12_appOnCreateStartEnd")
    }
}
