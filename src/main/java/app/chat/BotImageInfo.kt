package app.chat

import app.graphql.schema.AssetTypeEnum

/**
 * Read by BotImageInfoAdapter.
 */
data class BotImageInfo(
    val assetTypeToUse: AssetTypeEnum,
    val localAssetName: String?,
    val remoteAssetUrl: String?
)
