/*
 * Abstract base exception tagged with a type; a null message stays null.
 */
package app.errors

abstract class TypedErrorException(
  private val errorMessage: CharSequence?,
  private val type: String,
) : Exception(errorMessage?.toString())
