/*
 * Lists the fields that BotDetailsSelections pulls in through its Bot fragment: the bot's id and a
 * botImageInfo object with its asset fields. Any change here changes what BotDetailsSelections
 * requests too.
 */
package app.graphql.selections

import app.graphql.schema.AssetTypeEnum
import app.graphql.schema.BotImageInfoType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
/** Compiled selection set for a bot's id and image info. */
object BotSelections2 {
    /**
     * Unlike the nested objects in BotDetailsSelections, botImageInfo selects no __typename and no
     * fragment, only three plain fields. Only assetTypeToUse carries TypeWrappers.nonNull;
     * botImageInfo itself, localAssetName and remoteAssetUrl are left bare.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = TypeWrappers.nonNull(IDScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "botImageInfo",
                type = BotImageInfoType.type,
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "assetTypeToUse",
                        type = TypeWrappers.nonNull(AssetTypeEnum.type),
                    ).build(),
                    CompiledField.Builder(
                        name = "localAssetName",
                        type = StringScalar.type,
                    ).build(),
                    CompiledField.Builder(
                        name = "remoteAssetUrl",
                        type = StringScalar.type,
                    ).build(),
                ),
            ).build(),
        )
}
