package poe.graphql

/** The viewer that addPrimaryPhoneNumber answers with ({ id primaryPhoneNumber }) is Viewer11. */
typealias AddPrimaryPhoneNumberViewer = Viewer11

/** Viewer11's fields under the names of the selection (its toString labels them so). */
val Viewer11.id: String get() = focus
val Viewer11.primaryPhoneNumber: String? get() = gainFocus
