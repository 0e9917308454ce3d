package com.oblelia.ui.components;

import androidx.compose.runtime.internal.g_2;

/**
 * Four instances are built at class load. Each pairs a number with a ComposableSlot or
 * ConfirmDialogContent member.
 */
public abstract class ComponentsComposables {

    public final static g_2 ComponentsHeaderContent =
            new g_2(-166374956, ComposableSlot.ButtonWithIcon, false);
    public final static g_2 ComponentsBodyContent =
            new g_2(-1372516673, ConfirmDialogContent.Primary, false);
    public final static g_2 ComponentsFooterContent =
            new g_2(-1054791641, ComposableSlot.ButtonPlain, false);
    public final static g_2 ComponentsActionContent =
            new g_2(1405738130, ConfirmDialogContent.Secondary, false);
}
