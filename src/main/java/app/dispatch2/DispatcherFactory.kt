/*
 * Turns an Executor looked up from a ViewHost into a coroutine dispatcher. The lookup key pairs a
 * qualifier annotation class with Executor. The integer kind, fixed at construction, picks the
 * qualifier. create, the ComponentFactory entry point, only delegates to getDispatcher, and the
 * companion holds one ready instance per kind.
 */
package app.dispatch2

import app.components.ComponentFactory
import app.components.QualifiedKey
import app.host.ViewHost
import app.qualifiers.Background
import app.qualifiers.Blocking
import app.qualifiers.Lightweight
import app.qualifiers.UiThread
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.x_2

/** Builds a coroutine dispatcher from the executor registered under the qualifier picked by [kind]. */
class DispatcherFactory(@JvmField val kind: Int): ComponentFactory {
  fun getDispatcher(host: ViewHost): x_2 {
    // Kinds 0, 1 and 2 map to Blocking, Background and Lightweight; any other value, such as 3 or
    // a negative number, falls through to UiThread.
    when(kind) {
      // A lookup result that is not an Executor makes the cast throw ClassCastException.
      0 -> return (host.e(QualifiedKey(Blocking::class.java, Executor::class.java)) as
          Executor).asCoroutineDispatcher()
      1 -> return (host.e(QualifiedKey(Background::class.java, Executor::class.java)) as
          Executor).asCoroutineDispatcher()
      2 -> return (host.e(QualifiedKey(Lightweight::class.java, Executor::class.java)) as
          Executor).asCoroutineDispatcher()
      else -> return (host.e(QualifiedKey(UiThread::class.java, Executor::class.java)) as
            Executor).asCoroutineDispatcher()
    }
  }

  override fun create(host: ViewHost): Any {
    return this.getDispatcher(host)
  }

  /**
   * These instances hold nothing but kind, so one of them can serve any number of hosts.
   */
  companion object {
    @JvmField
    val BLOCKING_DISPATCHER: DispatcherFactory = DispatcherFactory(0)

    @JvmField
    val BACKGROUND_DISPATCHER: DispatcherFactory = DispatcherFactory(1)

    @JvmField
    val LIGHTWEIGHT_DISPATCHER: DispatcherFactory = DispatcherFactory(2)

    @JvmField
    val UI_DISPATCHER: DispatcherFactory = DispatcherFactory(3)
  }
}
