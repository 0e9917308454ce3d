/*
 * Builds a BotImageModel from a fragment's image info. It copies the URL and local name, and
 * selects remote only when the asset type is remote. A missing info block yields EMPTY.
 */
package com.oblelia.ui.components

import app.chat.BotImageInfoFragment
import app.graphql.schema.AssetTypeEnum

object BotImageModelCompanion {
    /** Creates a BotImageModel from the BotImageInfo of a fragment. */
    @JvmStatic
    fun fromFragment(fragment: BotImageInfoFragment): BotImageModel {
        val info = fragment.botImageInfo
        return if (info != null) {
            BotImageModel(
                remoteUrl = info.remoteAssetUrl,
                localName = info.localAssetName,
                useRemote = info.assetTypeToUse == AssetTypeEnum.remote
            )
        } else {
            BotImageModel.EMPTY
        }
    }
}
