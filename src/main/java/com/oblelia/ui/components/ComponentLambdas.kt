package com.oblelia.ui.components

/** The shared lambdas of the components' lazy lists (ItemContentTypeMapper). */
object ComponentLambdas {
    /** A lazy list item's content type: its class, so items of one kind share their compositions. */
    val itemContentType: (Any?) -> Any? = { item -> item?.let { it::class } }
}
