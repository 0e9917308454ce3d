/*
 * Supplies handlers bound to the main looper as a plain function value.
 */
package sprig.survey

import android.os.Handler
import android.os.Looper

/**
 * Simply provides the main thread handler.
 */
internal class MainHandlerProvider : () -> Handler {
    /**
     * A new Handler is built on every call, including calls through the shared MAIN_HANDLER
     * instance.
     */
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        val MAIN_HANDLER: () -> Handler = MainHandlerProvider()
    }
}
