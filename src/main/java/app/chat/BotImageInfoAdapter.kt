/*
 * Converts BotImageInfo to and from Apollo JSON. fromJson matches each incoming field name against
 * RESPONSE_NAMES and branches on its index, collecting values in locals until selectName returns
 * an index outside 0 to 2, then builds the result. toJson writes the same three names in the same
 * order. The asset type travels as its enum rawValue, and the other two fields travel as nullable
 * strings.
 */
package app.chat

import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.schema.AssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BotImageInfoAdapter : Adapter<BotImageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BotImageInfo {
    var assetTypeToUse: AssetTypeEnum? = null
    var localAssetName: String? = null
    var remoteAssetUrl: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // A JSON null here fails at once because of the non-null assertion, even though unknown
          // strings are tolerated below.
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          assetTypeToUse = AssetTypeEnum.values().firstOrNull { it.rawValue == rawValue }
              ?: AssetTypeEnum.UNKNOWN__
        }
        1 -> localAssetName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> remoteAssetUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If assetTypeToUse never appeared in the input, the assertion throws here, so that field is
    // effectively required.
    return BotImageInfo(
      assetTypeToUse = assetTypeToUse!!,
      localAssetName = localAssetName,
      remoteAssetUrl = remoteAssetUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BotImageInfo
  ) {
    writer.name("assetTypeToUse")
    writer.value(value.assetTypeToUse.rawValue)
    writer.name("localAssetName")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.localAssetName)
    writer.name("remoteAssetUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.remoteAssetUrl)
  }

  /**
   * The list order is the contract with fromJson: position 0 feeds the asset type and positions 1
   * and 2 feed the two strings, so reordering it misroutes values.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(*
      arrayOf("assetTypeToUse", "localAssetName", "remoteAssetUrl"))
}
