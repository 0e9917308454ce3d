/*
 * Each run increments attempts, then calls onFinish if stopCondition holds; otherwise it passes
 * the new count to onAttempt and calls onFinish once the count reaches maxAttempts. The task never
 * cancels itself, so on a repeating schedule it keeps running after onFinish unless onFinish or
 * the caller cancels it.
 */
package com.oblelia.util;

import java.util.TimerTask;

// Checks the stop condition on each run and finishes once it holds or the attempts run out.
public final class RepeatingTimerTask extends TimerTask {
    public final kotlin.jvm.functions.Function0<Boolean> stopCondition;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onAttempt;
    public int attempts;
    public final int maxAttempts;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;

    public RepeatingTimerTask(int maxAttempts, kotlin.jvm.functions.Function0<Boolean> stopCondition, kotlin.jvm.functions.Function0<kotlin.Unit> timerFinishAction, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onAttempt) {
        this.stopCondition = stopCondition;
        this.onAttempt = onAttempt;
        this.maxAttempts = maxAttempts;
        this.onFinish = timerFinishAction;
    }

    @Override
    public final void run() {
        // Counting before the check makes the first run attempt 1.
        this.attempts++;
        // When the condition holds, onAttempt is skipped for that run.
        if (this.stopCondition.invoke().booleanValue()) {
            this.onFinish.invoke();
            return;
        }
        this.onAttempt.invoke(Integer.valueOf(this.attempts));
        // With maxAttempts 3 and the condition never true, runs 1 and 2 only report, and run 3
        // reports 3 then finishes; a maxAttempts of 1 or less finishes on the first run.
        if (this.attempts >= this.maxAttempts) {
            this.onFinish.invoke();
        }
    }
}
