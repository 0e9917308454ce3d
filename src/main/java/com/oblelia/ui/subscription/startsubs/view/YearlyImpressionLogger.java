/*
 * Coroutine body that logs one impression event for the yearly-only subscription entry point on
 * the given purchases view model. invoke first calls q to build a fresh instance bound to the
 * passed continuation, then runs u on that copy with a0_2.a and returns that same value. u has no
 * suspension point, so it finishes in a single pass, and it accepts only label 0.
 */
package com.oblelia.ui.subscription.startsubs.view;

import app.constants.Constants;
import app.purchases.InAppPurchasesViewModel;
import ce.a0_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.oblelia.data.model.logging.AnalyticsEventType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import subscription.SubscriptionEntryPoint;

public final class YearlyImpressionLogger extends fe.i_2 implements me.e_2 {
    final InAppPurchasesViewModel viewModel;
    int label;

    public YearlyImpressionLogger(InAppPurchasesViewModel inAppPurchasesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = inAppPurchasesViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Running the copy rather than this object gives each call its own label, starting at 0.
        YearlyImpressionLogger yearlyImpressionLogger = (YearlyImpressionLogger) q((CoroutineScope) scope, (Continuation) continuation);
        a0_2 unit = a0_2.a;
        yearlyImpressionLogger.u(unit);
        return unit;
    }

    @Override
    public final Continuation q(Object obj, Continuation continuation) {
        return new YearlyImpressionLogger(this.viewModel, continuation);
    }

    @Override
    public final Object u(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            // A nonzero label means a re-entry, which this single-step body has no state to
            // continue from.
            throw new IllegalStateException(Constants.invalidLabelMessage);
        }
        w4_2.X(obj);
        // This is the body's only effect; the same view model captured at construction is reused
        // by every copy q makes.
        InAppPurchasesViewModel.logViewEvent$default(this.viewModel, SubscriptionEntryPoint.yearly_only, AnalyticsEventType.IMPRESSION, null, null, null, 60);
        return a0_2.a;
    }
}
