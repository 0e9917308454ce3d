package analytics

/**
 * Component a chat action was taken in; sent by name.
 */
enum class ViewComponentType {
}
