/*
 * Exposes one Compose lambda, built once at class load, that passes the composer and change flags
 * to ChatAppBarTitle's Instance and returns Unit.
 */
package com.oblelia.ui.chat.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public abstract class AppBarComposables {
    public final static ComposableLambdaImpl AppBarTitleContent =
            new ComposableLambdaImpl(1219836705, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> { ChatAppBarTitle.INSTANCE.Instance(composer, changed); return Unit.INSTANCE; });
}
