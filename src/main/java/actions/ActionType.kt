package actions

/**
 * The kind of a logged user action: an interaction, or an item being shown.
 */
enum class ActionType {
    action,
    impression,
}
