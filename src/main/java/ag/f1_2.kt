package ag

/** Text checks the app's code calls in this bag's compiled form. */
object f1_2 {
    /** Whether [text] is null or blank. */
    fun i5(text: String?): Boolean = text.isNullOrBlank()
}
