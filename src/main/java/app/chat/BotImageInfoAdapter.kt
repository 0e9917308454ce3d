package app.chat

import app.graphql.schema.AssetTypeEnum
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.z_2
import n6.f_2
import n6.g_2

/**
 * Branch numbers in the reader are positions in RESPONSE_NAMES, so reordering that list needs
 * matching branches.
 */
object BotImageInfoAdapter : a_2<BotImageInfo> {
  override fun b(reader: f_2, customScalarAdapters: z_2):
      BotImageInfo {
    var assetTypeToUse: AssetTypeEnum? = null
    var localAssetName: String? = null
    var remoteAssetUrl: String? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> {
          // A null assetTypeToUse value throws here instead of falling back to UNKNOWN__.
          val rawValue = reader.u()!!
          // Unrecognised raw values map to UNKNOWN__
          assetTypeToUse = AssetTypeEnum.values().firstOrNull { it.rawValue == rawValue }
              ?: AssetTypeEnum.UNKNOWN__
        }
        1 -> localAssetName = com.apollographql.apollo3.api.e_2.i.b(reader, customScalarAdapters)
        2 -> remoteAssetUrl = com.apollographql.apollo3.api.e_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws if assetTypeToUse never appeared. The two asset fields stay null when absent.
    return BotImageInfo(
      assetTypeToUse = assetTypeToUse!!,
      localAssetName = localAssetName,
      remoteAssetUrl = remoteAssetUrl
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: z_2,
    `value`: BotImageInfo
  ) {
    // All three fields are written every time, in RESPONSE_NAMES order, including null asset
    // fields.
    writer.y0("assetTypeToUse")
    writer.U(value.assetTypeToUse.rawValue)
    writer.y0("localAssetName")
    com.apollographql.apollo3.api.e_2.i.a(writer, customScalarAdapters,
        value.localAssetName)
    writer.y0("remoteAssetUrl")
    com.apollographql.apollo3.api.e_2.i.a(writer, customScalarAdapters,
        value.remoteAssetUrl)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.L(
      arrayOf("assetTypeToUse", "localAssetName", "remoteAssetUrl"))
}
