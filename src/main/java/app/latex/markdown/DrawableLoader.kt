package app.latex.markdown

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.ui.components.ImageLoadRequest
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSize
import app.misc.LatexDrawableTask
import logging.logError
import image.DrawableTarget
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * mode 0 renders on the options executor and posts results through the main handler; 1 loads
 * through Coil's loader and cancels through disposables.
 */
class DrawableLoader : AsyncDrawableLoader {

  /** The options the LaTeX render task reads. */
  val config: LatexRenderOptions?
  val handler: Handler?
  val jobs: HashMap<Any, Any>
  val imageLoadRequest: ImageLoadRequest?
  val loader: ImageLoader?
  val mode: Int
  constructor(config: LatexRenderOptions) : super() {
    mode = 0
    this.config = config
    handler = Handler(Looper.getMainLooper())
    // In mode 0, jobs maps latexKey to a Future; in mode 1 it maps the holder to a
    // Disposable.
    jobs = HashMap(3)
    imageLoadRequest = null
    loader = null
  }
  constructor(request: ImageLoadRequest, loader: ImageLoader) : super() {
    mode = 1
    imageLoadRequest = request
    this.loader = loader
    jobs = HashMap(2)
    config = null
    handler = null
  }

  /**
   * Cancels pending work for the given drawable.
   *
   * @param drawable input drawable
   */
  override fun cancel(drawable: AsyncDrawable) {

    if (mode == 0) {
      // This only removes results posted with this holder as the token; a submitted render keeps
      // running and stays in jobs.
      handler!!.removeCallbacksAndMessages(drawable)
    } else {
      val job = jobs.remove(drawable) as Disposable?
      job?.let { it.dispose() }
    }
  }

  /**
   * Starts loading the content of the drawable.
   *
   * @param drawable input math drawable holder
   */
  override fun load(drawable: AsyncDrawable) {

    if (mode == 0) {
      val key: Any = latexKey(drawable)
      // A Future already stored under the same key is reused, so holders sharing a key share one
      // render.
      val placeholder = jobs[key] as Future<*>?
      if (placeholder != null) {
        if (!placeholder.isDone) {
          // The wait for the unfinished render happens on an executor thread, not the caller's,
          // and the result is then posted to the main thread.
          config!!.executor.execute {
            try {
              postDrawable(drawable, placeholder.get() as Drawable?)
            } catch (e: ExecutionException) {
              logInvocationFailure(e)
              // A failed render is removed on the main thread, so the next call for this key
              // submits it again.
              handler!!.post { if (jobs[key] === placeholder) jobs.remove(key) }
            }
          }
          return
        } else {

          try {

            // The Future is done, so get() returns at once and the result is set on the calling
            // thread.
            drawable.setResult(placeholder.get() as Drawable)
            return
          } catch (e: ExecutionException) {

            logInvocationFailure(e)
            // After the failure, execution falls through and submits a fresh task below.
            jobs.remove(key)
          }
        }
      }
      val task = LatexDrawableTask(this, drawable)

      // The Future is stored right away, so later calls for the key reuse it before it completes.
      jobs[key] = config!!.executor.submit(task)
      return
    } else {
      val started = AtomicBoolean(false)
      val tracker = DrawableTarget(this, drawable, started)
      val request = imageLoadRequest!!
      val builder = ImageRequest.Builder(request.context)
      builder.defaults(request.imageLoader.defaults)
      builder.data(drawable.destination)
      builder.crossfade(100)
      builder.scale(Scale.FILL)
      val size: ImageSize? = drawable.imageSize
      val size2 = size?.width?.value?.toInt()
      val size3 = size?.height?.value?.toInt()

      // A fixed size is used only when both dimensions are positive; otherwise no sizeResolver is
      // set.
      if (size2 != null && size3 != null && size2 > 0 && size3 > 0) {
        builder.size(size2, size3)
      }
      val placeholder = request.placeholder
      placeholder?.let {
        // The placeholder takes the requested size whenever both values exist, even non-positive
        // ones; otherwise the resource id replaces it.
        if (size2 != null && size3 != null) {
          it.setBounds(0, 0, size2, size3)
          builder.placeholder(it)
        } else {
          builder.placeholder(2131230830)
        }
      }
      val targetBuilder = builder.build().newBuilder()
      targetBuilder.target(tracker)
      val loadRequest = targetBuilder.build()
      val disposable = loader!!.enqueue(loadRequest)
      // started is shared with the target; if the target already set it, the disposable is not
      // stored.
      if (started.compareAndSet(false, true)) {
        jobs[drawable] = disposable
      }
      return
    }
  }

  override fun placeholder(drawable: AsyncDrawable): Drawable? = null

  /**
   * Posts the rendered drawable to its holder on the main thread.
   *
   * @param holder input image holder
   * @param drawable rendered drawable
   */
  fun postDrawable(holder: AsyncDrawable?, drawable: Drawable?) {

    val callback = Runnable { if (drawable != null) holder?.setResult(drawable) }
    val token = holder
    // Posting at the current uptime queues the result now, and the holder token lets v() remove
    // it.
    val uptime: Long = SystemClock.uptimeMillis()

    handler!!.postAtTime(callback, token, uptime)
  }

  companion object {
    /** Logs the cause of a failed render, except for a known reflection failure. */
    @JvmStatic
    fun logInvocationFailure(exception: ExecutionException) {
      // Only this exact reflection message is ignored; any other cause, including one with a null
      // message, is logged.
      val message: String? = exception.cause?.message
      if (
        message
          != "Attempt to invoke virtual method 'java.lang.Object java.lang.reflect.Method.invoke(java.lang.Object, java.lang.Object[])' on a null object reference"
      ) {
        AppLogger.logError("PoeJLatexMathPlugin", "message=${exception.cause?.message}", exception)
      }
    }
  }
}

/**
 * The key renders are shared under: a formula's LaTeX and whether it is a block, so holders of the
 * same formula share one render.
 */
fun latexKey(drawable: AsyncDrawable): Any = drawable.destination to (drawable as LatexRequest).isBlock
