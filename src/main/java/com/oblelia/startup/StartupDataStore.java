/*
 * Static accessor that returns DataStoreUtilInitializer's companion initializer dependency list as
 * a raw List.
 */
package com.oblelia.startup;

import java.util.List;

public final class StartupDataStore {
    public static List getDataStoreList() {
        return DataStoreUtilInitializer.Companion.getInitializerDependencies();
    }
}
