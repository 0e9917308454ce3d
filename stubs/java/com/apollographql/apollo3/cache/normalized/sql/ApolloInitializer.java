/*
 * Stand-in for ApolloInitializer of com.apollographql.apollo3:apollo-normalized-cache-sqlite-android
 * (the Android build of Apollo's SQL cache, served by no registry this build reads; the JVM build is
 * used): an androidx.startup initializer that hands the application context to the SQL cache.
 */
package com.apollographql.apollo3.cache.normalized.sql;

import android.content.Context;
import androidx.startup.Initializer;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public class ApolloInitializer implements Initializer<Unit> {
    /** The application context, once the initializer has run. */
    public static Context context;

    @Override
    public Unit create(Context context) {
        ApolloInitializer.context = context;
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
