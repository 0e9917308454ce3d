package util

import android.content.Context
import composables.MessageComposables
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import com.oblelia.util.withoutLeadingMention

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

    /** Opens [url] in the host's viewer (the points banner's links); [inApp] is the caller's wish for the app's own web view, which the files name nowhere. */
    /** Whether a message of [text] with [attachments] has anything to send. */
    fun hasContent(text: String, attachments: List<Any>): Boolean = text.isNotBlank() || attachments.isNotEmpty()

    fun openLink(context: Context, url: String, inApp: Boolean) = MessageComposables.openUrl(context, url)

    /** [content] (a composable lambda, the compiled or the source form) once [delayMillis] have passed ([components.DelayedContent]). */
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    fun DelayedContent(delayMillis: Long, content: Any) =
        components.DelayedContent(delayMillis, content as @androidx.compose.runtime.Composable () -> Unit)

    /** A message's text without its leading "@handle" ([withoutLeadingMention]), to be sent again to another bot. */
    fun cleanMessageText(text: String): String = text.withoutLeadingMention()
}
