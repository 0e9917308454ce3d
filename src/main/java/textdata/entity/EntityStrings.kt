package textdata.entity

// String pool whose text the code keeps out of sight; each field holds its own name.
object EntityStrings {
    const val entityField = "entityField"
}
