package com.oblelia.data.paging.names

/** A hidden string constant: valued by its own name, as the string pools are. */
object MessagePointFieldNames {
    const val FIELD_NAME = "FIELD_NAME"
}
