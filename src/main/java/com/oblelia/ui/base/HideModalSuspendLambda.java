package com.oblelia.ui.base;

import androidx.compose.material3.re_2;
import androidx.compose.ui.platform.r2_2;
import androidx.compose.ui.platform.r3_2;

import com.google.android.gms.internal.measurement.w4_2;
import com.oblelia.ui.components.buttons.constants.StringConstants;
import com.oblelia.ui.components.modals.ModalConfig;

/**
 * Coroutine body that hides the modal sheet; label is 0 before the first run and 1 once the sheet
 * call has been made.
 */
public final class HideModalSuspendLambda extends fe.i_2 implements me.e_2 {
    final ModalConfig modalData;
    final r3_2 keyboardController;
    final androidx.compose.ui.focus.i_2 focusManager;
    final re_2 modalSheetState;
    int label;

    public HideModalSuspendLambda(
            ModalConfig modalData,
            r3_2 keyboardController,
            androidx.compose.ui.focus.i_2 focusManager,
            re_2 modalSheetState,
            kotlin.coroutines.g_2 continuation
    ) {
        super(2, continuation);
        this.modalData = modalData;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.modalSheetState = modalSheetState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy made by q, so this object's own label is never advanced here.
        return ((HideModalSuspendLambda) q((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.g_2) continuation)).u(ce.a0_2.a);
    }

    @Override
    public final kotlin.coroutines.g_2 q(Object obj, kotlin.coroutines.g_2 continuation) {
        // The first argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new HideModalSuspendLambda(
                this.modalData, this.keyboardController,
                this.focusManager, this.modalSheetState, continuation
        );
    }

    @Override
    public final Object u(Object obj) {
        kotlin.coroutines.intrinsics.a_2 suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringConstants.illegalStateMessage);
            }
            w4_2.X(obj);
        } else {
            w4_2.X(obj);
            // Non-fullscreen modals drop the keyboard and focus before the sheet state is updated
            if (!this.modalData.fullscreen) {
                r3_2 controller = this.keyboardController;
                if (controller != null) {
                    ((r2_2) controller).a();
                }
                androidx.compose.ui.focus.i_2.a(this.focusManager);
            }
            re_2 sheetState = this.modalSheetState;
            // Set before the call: if e returns COROUTINE_SUSPENDED, the next u call enters the
            // label 1 branch.
            this.label = 1;
            if (sheetState.e(this) == suspended) {
                return suspended;
            }
        }
        return ce.a0_2.a;
    }
}
