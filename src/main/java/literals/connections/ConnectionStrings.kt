package literals.connections

/** A hidden string holder; each value is its own name. */
object ConnectionStrings {
    const val connectionTypeName: String = "connectionTypeName"
}
