/*
 * Bot type name, id and display name with required image fragment.
 */
package app.chat

public data class OnBot(
  public val __typename: String,
  public val id: String,
  public val displayName: String,
  public val botImageInfoFragment: BotImageInfoFragment,
)
