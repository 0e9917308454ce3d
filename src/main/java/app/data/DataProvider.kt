package app.data

/** A holder of data sources (written from com.oblelia.ui.components.DataCache, which implements it; no member is called). */
interface DataProvider
