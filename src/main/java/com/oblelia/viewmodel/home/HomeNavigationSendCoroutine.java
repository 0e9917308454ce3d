/*
 * Coroutine body that sends one NavigationTypeEvent for SettingsGraphNavigation.settings into the
 * owner's eventChannel and then completes with Unit. invoke builds a fresh instance through create
 * and runs it from label 0; when channel.q returns COROUTINE_SUSPENDED, invokeSuspend returns that
 * marker and a later resume enters case 1.
 */
package com.oblelia.viewmodel.home;

import com.google.android.gms.internal.measurement.w4_2;
import com.oblelia.navigation.SettingsGraphNavigation;
import com.oblelia.ui.home.NavigationTypeEvent;
import core.Unit;
import app.coroutine.SuspendLambda;
import app.functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import shared.strings.StringTable;

public final class HomeNavigationSendCoroutine extends SuspendLambda implements BinaryFunction {
    int label;
    final HomeViewModel owner;

    public HomeNavigationSendCoroutine(HomeViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeNavigationSendCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only owner and the new completion carry over, so the copy
        // starts with label 0.
        return new HomeNavigationSendCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit;
        switch (this.label) {
            case 0:
                w4_2.X(result);
                kotlinx.coroutines.channels.b0_2 channel = owner.eventChannel;
                NavigationTypeEvent value = new NavigationTypeEvent(SettingsGraphNavigation.settings);
                // label is set before the call so a resume after suspension lands in case 1, not a
                // second send.
                this.label = 1;
                if (channel.q(value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                w4_2.X(result);
                break;
            default:
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(StringTable.ILLEGAL_STATE_MESSAGE);
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
