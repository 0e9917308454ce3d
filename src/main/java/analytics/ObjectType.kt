package analytics

/**
 * Kind of object a bot discovery log is about; its name is the log's object_type.
 */
enum class ObjectType {
    bot,
    user_profile,
}
