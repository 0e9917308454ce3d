package maputils

/**
 * The first entry of [map] whose value is an enum constant, as key and value; null when there is
 * none.
 */
fun findEnumEntry(map: Map<String, Any?>): Pair<String, Any?>? =
    map.entries.firstOrNull { it.value?.javaClass?.isEnum == true }?.let { it.key to it.value }
