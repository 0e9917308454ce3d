package analytics

/**
 * Action type of a discovery click log; its name is sent.
 */
enum class ClickType {
    click,
}
