package graphqltype

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ViewerPreference: the viewer's theme preference, one value for each AppTheme;
 * values the server adds later read as UNKNOWN__.
 */
enum class ViewerPreference(val rawValue: String) {
    light("light"),
    dark("dark"),
    system("system"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ViewerPreference", listOf("light", "dark", "system"))

        fun safeValueOf(rawValue: String): ViewerPreference = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
