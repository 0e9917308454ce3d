/*
 * A Coil image target that passes placeholder, success and error drawables into a Markwon
 * AsyncDrawable. A drawable is applied only while the AsyncDrawable is attached, and one with
 * empty bounds is first sized to its intrinsic width and height. The loader's jobs map and the
 * shared started flag decide whether a finished request is still wanted.
 */
package image

import android.graphics.Rect
import android.graphics.drawable.Drawable
import io.noties.markwon.image.AsyncDrawable
import app.latex.markdown.DrawableLoader
import coil.target.Target
import java.util.concurrent.atomic.AtomicBoolean

class DrawableTarget(
    val requestTracker: DrawableLoader,
    val drawable: AsyncDrawable,
    val started: AtomicBoolean
) : Target {

    override fun onStart(placeholder: Drawable?) {
        if (placeholder != null && drawable.isAttached()) {
            if (placeholder.bounds.isEmpty) {
                placeholder.setBounds(
                    Rect(0, 0, placeholder.intrinsicWidth, placeholder.intrinsicHeight)
                )
            }
            drawable.setResult(placeholder)
        }
    }

    override fun onSuccess(result: Drawable) {
        // Removing the entry also ends tracking of this request. A missing entry drops the result
        // only if started is already true, so while started is false a result is applied even
        // without an entry.
        val wasCancelled = requestTracker.jobs.remove(drawable) == null && started.get()
        if (wasCancelled) return

        started.set(true)
        if (drawable.isAttached()) {
            if (result.bounds.isEmpty) {
                result.setBounds(
                    Rect(0, 0, result.intrinsicWidth, result.intrinsicHeight)
                )
            }
            drawable.setResult(result)
        }
    }

    override fun onError(error: Drawable?) {
        // Unlike onSuccess, a missing jobs entry drops the error whatever started holds.
        val wasCancelled = requestTracker.jobs.remove(drawable) == null
        if (wasCancelled) return

        error?.let {
            if (drawable.isAttached()) {
                if (it.bounds.isEmpty) {
                    it.setBounds(Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight))
                }
                drawable.setResult(it)
            }
        }
    }
}
