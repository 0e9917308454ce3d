/*
 * Runs one of several background jobs picked by the kind code and returns its result through
 * Callable. Target and payload are untyped, and each branch casts them to the types it expects, so
 * a mismatched pair fails with ClassCastException when call runs. Kinds 0 to 2 query a measurement
 * manager for a bundle, stored records or an app instance id. Every other kind builds a formula
 * drawable from the LaTeX settings and hands it to the loader for display. All three fields are
 * fixed at construction, so one task holds no state between calls.
 */
package app.misc

import android.util.Log

import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd

import app.common.Checks
import app.formula.FormulaDrawable
import app.formula.FormulaDrawableBuilder
import app.image.AsyncImageDrawable
import app.latex.LatexAsyncDrawable
import app.latex.LatexConfig
import app.latex.LatexDrawableLoader

import java.util.concurrent.Callable

// Kinds 0 to 2 run measurement lookups; any other kind renders a LaTeX drawable.
class LatexDrawableTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Callable<Any?> {

    /**
     * Fixes kind at 3 so call takes the drawable branch; note that the payload comes first here
     * but last in the primary constructor.
     */
    constructor(payload: LatexDrawableLoader, target: AsyncImageDrawable) : this(target, 3, payload)

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val service = target as MeasurementService
                // The manager is readied before it is used, and kind 1 keeps the same order.
                service.manager.ensureReady()
                val appId = (payload as AppMetadata).appId
                val bundle = service.manager.loadBundle(appId)
                return BundleResult(bundle)
            }
            1 -> {
                val service = target as MeasurementService
                service.manager.ensureReady()
                val store = service.manager.store
                // The store is checked before the query; here the payload is the app id string
                // itself, not an AppMetadata as in kind 0.
                MeasurementManager.checkInitialized(store)
                return store.queryByAppId(payload as String)
            }
            2 -> {
                val manager = target as MeasurementManager
                val metadata = payload as AppMetadata
                val appId = metadata.appId
                Checks.requireNotEmpty(appId)
                val consent = manager.getConsentSettings(appId)
                val analyticsStorage = ConsentType.ANALYTICS_STORAGE
                // A non-null id is returned only when both the manager's stored consent and the
                // consent serialized in the metadata grant analytics storage; if either denies it,
                // the denial is logged and null is returned.
                val appInstanceId: String?
                if (consent.isGranted(analyticsStorage) &&
                    ConsentSettings.fromSerialized(100, metadata.serializedConsent).isGranted(analyticsStorage)
                ) {
                    appInstanceId = manager.getInstanceState(metadata).resolveAppInstanceId()
                } else {
                    manager.logger().consentLog.log("Analytics storage consent denied. Returning null app instance id")
                    appInstanceId = null
                }
                return appInstanceId
            }
            else -> {
                // The drawable is built before the casts, so a failure in building or casting
                // lands in the catch block, is logged with the destination and then rethrown to
                // the caller.
                return try {
                    val drawable = buildLatexDrawable()
                    val loader = payload as LatexDrawableLoader
                    val view = target as AsyncImageDrawable
                    // The same drawable is posted to the view and also returned as the task
                    // result.
                    loader.postDrawable(view, drawable)
                    drawable
                } catch (error: Throwable) {
                    Log.e(
                        xFbwvphsOjSVd.xVjqEUXEMmHLhsB,
                        "Error displaying latex: `" + (target as AsyncImageDrawable).destination + "`",
                        error
                    )
                    throw error
                }
            }
        }
    }

    /**
     * Needs target to be a LatexAsyncDrawable and payload a LatexDrawableLoader whose config is a
     * LatexConfig. A color of 0 counts as unset and falls back to textColor, and if both are 0 the
     * builder keeps its own color. A size that is not positive falls back too: blockTextSize 0
     * with textSize 18 gives 18. Only block formulas set an alignment.
     */
    fun buildLatexDrawable(): FormulaDrawable {
        val latexDrawable = target as LatexAsyncDrawable
        val isBlock = latexDrawable.isBlock
        val destination = latexDrawable.destination
        val result: FormulaDrawable
        if (isBlock) {
            val settings = ((payload as LatexDrawableLoader).config as LatexConfig).settings
            var color = settings.blockTextColor
            if (color == 0) {
                color = settings.textColor
            }

            val builder = FormulaDrawableBuilder(destination)
            builder.textSize = if (settings.blockTextSize > 0) settings.blockTextSize else settings.textSize
            builder.align = settings.blockAlignment
            if (color != 0) {
                builder.color = color
            }
            result = FormulaDrawable(
                builder
            )
        } else {
            val settings = ((payload as LatexDrawableLoader).config as LatexConfig).settings
            var color = settings.inlineTextColor
            if (color == 0) {
                color = settings.textColor
            }
            val builder = FormulaDrawableBuilder(destination)
            builder.textSize = if (settings.inlineTextSize > 0) settings.inlineTextSize else settings.textSize
            if (color != 0) {
                builder.color = color
            }
            result = FormulaDrawable(
                builder
            )
        }
        return result
    }
}
