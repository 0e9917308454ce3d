package functions

/**
 * Kotlin's function of no arguments, under the name the files import.
 */
typealias NullaryFunction<R> = () -> R
