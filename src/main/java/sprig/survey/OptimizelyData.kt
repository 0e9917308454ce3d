/*
 * Pairs an id with a variation name; as a data class, equality compares both strings.
 */
package sprig.survey

internal data class OptimizelyData(
    val id: String,
    val variation: String,
)
