package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum AssetTypeEnum; values the server adds later read as UNKNOWN__.
 */
enum class AssetTypeEnum(val rawValue: String) {
    remote("remote"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("AssetTypeEnum", listOf("remote"))

        fun safeValueOf(rawValue: String): AssetTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
