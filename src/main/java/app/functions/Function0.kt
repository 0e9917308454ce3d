package app.functions

/**
 * Kotlin's function of no arguments, under the name the files import.
 */
typealias Function0<R> = () -> R
