/*
 * Holds the nonce string from an Apple auth nonce result as a single immutable value.
 */
package poe.graphql

data class GenerateAppleAuthNonce(
  val nonce: String,
)
