/*
 * Holds the single Chat3 value returned when messages are created to continue a chat.
 */
package poe.graphql

public data class CreateMessagesToContinueChat(
  public val chat: Chat3
)
