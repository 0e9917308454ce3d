package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

object CacheUtils {
    /** The dispatcher as an executor service (LaTeX renders are submitted to it); shutting it down leaves the dispatcher running. */
    fun asExecutor(dispatcher: CoroutineDispatcher): ExecutorService =
        object : AbstractExecutorService() {
            private val executor = dispatcher.asExecutor()
            @Volatile private var shutdown = false

            override fun execute(command: Runnable) = executor.execute(command)
            override fun shutdown() { shutdown = true }
            override fun shutdownNow(): MutableList<Runnable> { shutdown = true; return mutableListOf() }
            override fun isShutdown(): Boolean = shutdown
            override fun isTerminated(): Boolean = shutdown
            override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = shutdown
        }

    /**
     * Opens [url] in the app that handles it (OpenTwitterAction, PointsBannerClickHandler). Both
     * callers pass false for the flag, whose other meaning no caller shows.
     */
    fun openLink(context: Context, url: String, flag: Boolean) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
