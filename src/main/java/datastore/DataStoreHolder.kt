package datastore

import com.oblelia.util.DataStoreUtil

/**
 * Holds the process's one [DataStoreUtil] (DataStore allows one instance per file); the app
 * component creates it under its lock the first time it is asked for.
 */
object DataStoreHolder {
    @Volatile
    @JvmStatic
    var instance: DataStoreUtil? = null
}
