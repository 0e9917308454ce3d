/*
 * Wraps Android's MeasurementManager system service in suspend functions. Each callback-based call
 * suspends inside suspendCancellableCoroutine and hands the service a ContinuationReceiver built
 * from the continuation as its callback. It also passes an executor that runs work directly on the
 * thread that calls it. The service is looked up once, at construction, and is shared by every
 * method.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.compose.ui.text.input.c_2
import app.adservices.MeasurementManagerBase
import app.os.ContinuationReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementManagerImpl
(context: Context) : MeasurementManagerBase() {
  val measurementManager: MeasurementManager

  init {
    // Looked up once here; every later call uses this instance.
    measurementManager = context.getSystemService(MeasurementManager::class.java)
  }

  override suspend fun getMeasurementApiStatus(): Int =
    suspendCancellableCoroutine { continuation ->
    val executor = Executor(Runnable::run)
    val callback = ContinuationReceiver(continuation)

    measurementManager.getMeasurementApiStatus(executor, callback)
  }

  override suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
    // The suspended value is discarded, so this returns Unit once the continuation resumes.
    suspendCancellableCoroutine<Any> { continuation ->
      measurementManager.registerSource(uri, inputEvent, Executor(Runnable::run), ContinuationReceiver(continuation))
    }
  }

  override suspend fun registerTrigger(trigger: Uri) {
    suspendCancellableCoroutine<Any> { continuation ->
      measurementManager.registerTrigger(trigger, Executor(Runnable::run), ContinuationReceiver(continuation))
    }
  }

  // Not supported here; always fails.
  suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRequest) {
    suspendCancellableCoroutine<Any> {
      c_2.z()
      throw NullPointerException()
    }
  }

  // Not supported here; always fails.
  suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerRequest) {
    suspendCancellableCoroutine<Any> {
      c_2.A()
      throw NullPointerException()
    }
  }

  // Not supported here; always fails.
  suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
    suspendCancellableCoroutine<Any> {
      c_2.B()
      throw NullPointerException()
    }
  }
}
