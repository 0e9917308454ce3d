package app.chat

/**
 * One of the viewer's `advertisedSubscriptionBots`: `__typename id displayName providerName
 * ...BotImageInfoFragment`, as BotDetailsAdapter reads it.
 */
data class AdvertisedSubscriptionBot(
  val typename: String,
  val id: String,
  val displayName: String,
  val providerName: String?,
  val botImageInfoFragment: BotImageInfoFragment,
)
