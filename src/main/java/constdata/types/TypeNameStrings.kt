package constdata.types

// String pool whose text the code keeps out of sight; each field holds its own name.
object TypeNameStrings {
    const val nodeTypeName = "nodeTypeName"
}
