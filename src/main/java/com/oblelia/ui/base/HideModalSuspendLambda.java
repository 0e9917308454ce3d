package com.oblelia.ui.base;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.oblelia.ui.components.buttons.constants.StringConstants;
import com.oblelia.ui.components.modals.ModalConfig;

/**
 * Coroutine body that shows the modal sheet, first hiding the keyboard unless the modal is
 * fullscreen; label is 0 before the first run and 1 once the sheet call has been made.
 */
public final class HideModalSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final ModalConfig modalData;
    final SoftwareKeyboardController keyboardController;
    final FocusManager focusManager;
    final SheetState modalSheetState;
    int label;

    public HideModalSuspendLambda(
            ModalConfig modalData,
            SoftwareKeyboardController keyboardController,
            FocusManager focusManager,
            SheetState modalSheetState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.modalData = modalData;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.modalSheetState = modalSheetState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy made by create, so this object's own label is never advanced here.
        return ((HideModalSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new HideModalSuspendLambda(
                this.modalData, this.keyboardController,
                this.focusManager, this.modalSheetState, continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringConstants.RESUME_BEFORE_INVOKE_MESSAGE);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Non-fullscreen modals drop the keyboard and focus before the sheet state is updated
            if (!this.modalData.fullscreen) {
                SoftwareKeyboardController controller = this.keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                this.focusManager.clearFocus(false);
            }
            SheetState sheetState = this.modalSheetState;
            // Set before the call: if e returns COROUTINE_SUSPENDED, the next u call enters the
            // label 1 branch.
            this.label = 1;
            if (sheetState.show(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
