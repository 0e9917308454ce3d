package poe.graphql

/**
 * Data class equality covers all three constructor fields, including the nullable poeUser.
 */
data class ViewerWithBots(
  val id: String,
  val poeUser: PoeUser8?,
  val availableBotsConnection: AvailableBotsConnection
) {
  // Reports the GraphQL type name instead of the class name.
  override fun toString(): String =
      "Viewer(id=$id, poeUser=$poeUser, availableBotsConnection=$availableBotsConnection)"
}
