/*
 * Maps the server's announcement-kind strings to constants whose rawValue equals their name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum AnnouncementType; values the server adds later read as UNKNOWN__.
 */
enum class AnnouncementType(val rawValue: String) {
    compute_points_warning("compute_points_warning"),
    free_trial_announcement("free_trial_announcement"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * type lists the two server values and leaves out UNKNOWN__.
         */
        @JvmField
        val type: EnumType = EnumType("AnnouncementType", listOf("compute_points_warning", "free_trial_announcement"))

        /**
         * This is a linear search over values(), so "free_trial_announcement" returns
         * free_trial_announcement.
         */
        fun safeValueOf(rawValue: String): AnnouncementType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
