package latex

import android.content.Context

/**
 * The application context for the LaTeX rendering plugin, set at startup.
 */
object LatexContextHolder {
    lateinit var applicationContext: Context
}
