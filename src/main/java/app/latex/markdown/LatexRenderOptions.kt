package app.latex.markdown

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LatexRenderOptions(builder: LatexRenderOptionsBuilder) {
  val enabled: Boolean

  /** Executor for latex rendering; a cached thread pool when the builder sets none. */
  val executor: ExecutorService

  @JvmField
  val settings: LatexSettings

  init {
    settings = LatexSettings(builder.settings)
    enabled = builder.inlinesEnabled
    // Each options instance without a builder executor gets its own cached pool.
    executor = builder.executor ?: Executors.newCachedThreadPool()
  }
}
