package app.common

/** Argument checks the measurement lookups of the LaTeX render task's class make. */
object Checks {
  fun requireNotEmpty(value: String?): String {
    require(!value.isNullOrEmpty()) { "Given String is empty or null" }
    return value
  }
}
