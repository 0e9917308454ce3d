/*
 * Holds four Compose lambdas built once at class load, two wrapping ComposableSlot blocks and two
 * wrapping ConfirmDialogContent blocks. Each has its own fixed key and tracking turned off, and
 * being a static final field, every read returns the same instance.
 */
package com.oblelia.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComponentsComposables {

    public final static ComposableLambdaImpl ComponentsHeaderContent =
            new ComposableLambdaImpl(-166374956, false, ComposableSlot.ButtonWithIcon);
    public final static ComposableLambdaImpl ComponentsBodyContent =
            new ComposableLambdaImpl(-1372516673, false, ConfirmDialogContent.Primary);
    public final static ComposableLambdaImpl ComponentsFooterContent =
            new ComposableLambdaImpl(-1054791641, false, ComposableSlot.ButtonPlain);
    public final static ComposableLambdaImpl ComponentsActionContent =
            new ComposableLambdaImpl(1405738130, false, ConfirmDialogContent.Secondary);
}
