package app.data

/** A named list of items (written from com.oblelia.ui.components.NullDataSource, which implements it). */
interface DataSource {
    val name: String?
    val items: List<*>?
}
