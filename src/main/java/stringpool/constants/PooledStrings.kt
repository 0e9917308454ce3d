package stringpool.constants

/** The pooled strings the message lambdas read; each is valued by its own name. */
object PooledStrings {
    const val formatArg: String = "formatArg"
}
