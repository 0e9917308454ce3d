package core

/**
 * The result of a function that returns nothing: Kotlin's Unit, under the name the files import.
 */
typealias VoidResult = Unit
