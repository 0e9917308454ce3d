package com.oblelia.ui.message;

import androidx.compose.runtime.u1_2;
import androidx.lifecycle.a0_2;
import com.oblelia.ui.subscription.DelegateStateKt;
import app.functions.UnaryFunction;

/**
 * Lifecycle observer that passes its six captured holders to refreshSubscriptionState whenever h
 * is invoked.
 */
public final class SubscriptionObserver implements androidx.lifecycle.g_2 {
    public final u1_2 dialogState;
    public final u1_2 errorState;
    public final u1_2 loadingState;
    public final u1_2 pendingPurchase;
    public final u1_2 subscriptionState;
    public final UnaryFunction viewModel;

    public SubscriptionObserver(UnaryFunction unaryFunction, u1_2 subscriptionState, u1_2 pendingPurchase, u1_2 errorState, u1_2 loadingState, u1_2 dialogState) {
        this.viewModel = unaryFunction;
        this.subscriptionState = subscriptionState;
        this.pendingPurchase = pendingPurchase;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.dialogState = dialogState;
    }

    @Override
    public final void h(a0_2 owner) {
        // The five holders share type u1_2, so the compiler cannot catch swapped arguments; keep
        // this order. The owner parameter is unused.
        DelegateStateKt.refreshSubscriptionState(this.viewModel, this.subscriptionState, this.pendingPurchase, this.errorState, this.loadingState, this.dialogState);
    }
}
