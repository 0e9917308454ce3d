package com.oblelia.ui.components

internal class ItemContentTypeMapper(
    private val items: List<Any>
) : (Int) -> Any? {

    private val contentType: (Any?) -> Any? = ComponentLambdas.itemContentType

    /**
     * Looks up the item by index and maps it through the shared content type; an index outside
     * items throws.
     */
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return contentType.invoke(item)
    }
}
