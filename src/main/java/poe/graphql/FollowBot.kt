package poe.graphql

/** The bot a SetBotFollowMutation answers with (its selection is BotFragment here). */
typealias FollowBot = BotFragment

/** Its bot id, from the UserBotFragment part of the selection. */
val BotFragment.botId: Long get() = userBotFragment.botId

/** Whether the viewer follows the bot now. */
val BotFragment.followState: Boolean get() = viewerIsFollower

/** The viewer a SetBotFollowMutation answers with ({ id poeUser availableBotsConnection }). */
typealias FollowViewer = ViewerWithBots

/** The edges of the viewer's available bots connection (ConnectionEdge, read by NodeIdAdapter). */
typealias BotEdge = ConnectionEdge

/** The data of FolloweesInfoQuery: userWithHandle with its followees. */
typealias FolloweesInfoData = UserWithHandleData

/** The data of MultiplayerNUXMarkMultiplayerNUXCompleteMutation. */
typealias MultiplayerNUXMarkCompleteData = MarkMultiplayerNuxCompletedData

/** The data of MultiplayerNUXPoeSetProfilePhotoMutation: poeSetProfilePhoto { status viewer }. */
typealias MultiplayerNUXPoeSetProfilePhotoQuery = SetProfilePhotoData
