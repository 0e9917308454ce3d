package com.oblelia.data.paging.strings

/** String holder the bot info adapter reads its field name from; its field is valued by its own name. */
object PagingStrings {
    @JvmField var JSON_KEY: String = "JSON_KEY"
}
