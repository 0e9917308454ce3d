/*
 * Base for a SQL query that maps each cursor row to T and notifies listeners when its data
 * changes. Subclasses supply createCursor. executeAsList reads that cursor to the end, maps rows
 * in order and closes it even on failure. notifyDataChanged calls every registered listener while
 * holding listenerLock.
 */
package query

import com.squareup.sqldelight.android.a_2
import misc.QueryLock
import sql.SqlCursor
import java.util.concurrent.CopyOnWriteArrayList

abstract class Query<out T : Any>(
    queries: CopyOnWriteArrayList<*>,
    val mapper: (SqlCursor) -> T,
) {
    val listenerLock = QueryLock(24)
    val listeners = CopyOnWriteArrayList<Listener>()

    abstract fun createCursor(): SqlCursor

    fun executeAsList(): List<T> {
        val result = mutableListOf<T>()
        createCursor().use { cursor ->
            while ((cursor as a_2).a.moveToNext()) {
                result.add(mapper(cursor))
            }
        }
        return result
    }

    fun notifyDataChanged() {
        synchronized(listenerLock) {
            for (listener in listeners) {
                listener.queryResultsChanged()
            }
        }
    }

    /** Told by [notifyDataChanged] that the query's results have changed. */
    fun interface Listener {
        fun queryResultsChanged()
    }
}
