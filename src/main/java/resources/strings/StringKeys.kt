package resources.strings

/**
 * String pool of BotSelectionModal's toString (the class is missing from the sources): each field
 * is valued by its own name.
 */
object StringKeys {
    const val botSelectionPrefix = "botSelectionPrefix"
}
