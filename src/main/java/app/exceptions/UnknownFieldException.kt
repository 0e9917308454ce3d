/*
 * Serialization exception that reports an unknown field, either by message text or by index.
 */
package app.exceptions

import kotlinx.serialization.SerializationException as AppException

open class UnknownFieldException : AppException {
  constructor(message: String) : super(message)

  /**
   * Builds the message from the index; for example, index 3 gives "An unknown field for index 3".
   */
  constructor(index: Int) : this("An unknown field for index " + index)
}
