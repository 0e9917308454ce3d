package com.oblelia.ui.message;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import com.oblelia.ui.subscription.DelegateStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Lifecycle observer that passes its six captured holders to refreshSubscriptionState whenever the
 * owner pauses.
 */
public final class SubscriptionObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState pendingPurchase;
    public final MutableState subscriptionState;
    public final Function1 viewModel;

    public SubscriptionObserver(Function1 unaryFunction, MutableState subscriptionState, MutableState pendingPurchase, MutableState errorState, MutableState loadingState, MutableState dialogState) {
        this.viewModel = unaryFunction;
        this.subscriptionState = subscriptionState;
        this.pendingPurchase = pendingPurchase;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.dialogState = dialogState;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // The five holders share type MutableState, so the compiler cannot catch swapped arguments; keep
        // this order. The owner parameter is unused.
        DelegateStateKt.refreshSubscriptionState(this.viewModel, this.subscriptionState, this.pendingPurchase, this.errorState, this.loadingState, this.dialogState);
    }
}
