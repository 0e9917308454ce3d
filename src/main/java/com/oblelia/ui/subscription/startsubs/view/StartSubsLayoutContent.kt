/*
 * Builds the start-subscription timeline inside a ConstraintLayoutScope: a background bar and
 * three rows, each an icon and a block holding a label and a text. Each pass resets the scope and
 * takes seven references from it. Each element then gets a constraint object from this package,
 * such as TodayIconConstraints or TodayConstraints. That object is rebuilt only when the
 * references or margin it is keyed on change; otherwise the one read from composerImpl.O() is
 * reused. The three text blocks repeat one emission sequence with different modifiers, label ids
 * and texts, and only the last text receives freeTrialEndAt.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.compose.foundation.layout.e0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.m3_2
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import composables.StartSubsText
import composables.SubscriptionIcon
import composables.SubscriptionLabel
import n.b_2
import app.theme.AppDimens
import app.theme.ThemeSchemes

/**
 * Invoked with a Composer and change flags. Every path casts the composer to ComposerImpl, so a
 * null composer or another Composer implementation makes the cast throw.
 */
class StartSubsLayoutContent(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val freeTrialEndAt: String): Function2<Composer?, Int, Unit> {
    /**
     * Read from AppDimens.iconMargin once per instance. It is passed raw as the margin for the
     * today and daySeven text constraints, and through s0.e_2 it becomes their change key.
     */
    private val todayIconMargin: Float = AppDimens.iconMargin

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Building is skipped only when the masked flags equal 2 and F() is true. For changed = 2
        // or 6, (changed and 0xb) xor 2 gives 0; for changed = 3 it gives 1, so the layout is
        // always built. In the skip case only T() runs.
        if (((changed and 0xb) xor 2) == 0 && (composer as ComposerImpl).F()) {
            (composer as ComposerImpl).T()
        } else {
            // Resets the layout scope before its references are created again
            scope.a.clear()
            scope.c = 0
            // scope.b is created only when missing, linked back to scope through its a field and
            // stored, so later passes reuse the same object.
            var references = scope.b
            if (references == null) {
                references = b_2()
                references.a = scope
                scope.b = references
            }
            // Seven successive b() calls, made after the reset above, return the references in a
            // fixed order: today, both icons, then the remaining rows and the bar.
            val today = (references.a as ConstraintLayoutScope).b()
            val todayIcon = (references.a as ConstraintLayoutScope).b()
            val dayFive = (references.a as ConstraintLayoutScope).b()
            val dayFiveIcon = (references.a as ConstraintLayoutScope).b()
            val daySeven = (references.a as ConstraintLayoutScope).b()
            val daySevenIcon = (references.a as ConstraintLayoutScope).b()
            val timelineBar = (references.a as ConstraintLayoutScope).b()
            val modifier = Modifier
            val composerImpl = composer as ComposerImpl
            // Each value read from O() is compared by identity with this one; a match means no
            // constraint object is held yet, so one must be built.
            val empty = androidx.compose.runtime.n_2.a

            // Bar running from the top of the first icon to the bottom of the last one
            composerImpl.Z(511388516)
            // The two checks are joined with or rather than ||, so h runs for both references on
            // every pass, even when the first already reports a change.
            val timelineBarChanged = composerImpl.h(todayIcon) or composerImpl.h(daySevenIcon)
            var timelineBarConstraints = composerImpl.O()
            // When a key changed or nothing is held, a new object is built and handed to l0;
            // otherwise the object from O() is kept unchanged.
            if (timelineBarChanged || timelineBarConstraints === empty) {
                timelineBarConstraints = TodayIconConstraints(todayIcon, daySevenIcon)
                composerImpl.l0(timelineBarConstraints)
            }
            composerImpl.v(false)
            // The bar's modifier combines its constraints with the theme's timelineBackground
            // color and a value derived from AppDimens.iconMargin before u_2.a receives it.
            androidx.compose.foundation.layout.u_2.a(
                androidx.compose.foundation.r_2.i(
                    ConstraintLayoutScope.a(modifier, timelineBar, timelineBarConstraints as (ConstrainScope) -> Unit),
                    ThemeSchemes.colors(composerImpl).timelineBackground(),
                    o.f_2.a(AppDimens.iconMargin)
                ),
                composerImpl,
                0
            )

            composerImpl.Z(1157296644)
            // todayIcon is placed by TodayConstraints, which reads no reference other than today,
            // so today is its only key.
            val todayIconChanged = composerImpl.h(today)
            var todayIconConstraints = composerImpl.O()
            if (todayIconChanged || todayIconConstraints === empty) {
                todayIconConstraints = TodayConstraints(today)
                composerImpl.l0(todayIconConstraints)
            }
            composerImpl.v(false)
            val todayIconModifier = ConstraintLayoutScope.a(modifier, todayIcon, todayIconConstraints as (ConstrainScope) -> Unit)
            SubscriptionIcon(2131231324, w7.a_2.r1(2131821735, composerImpl), todayIconModifier, composerImpl, 6, 0)

            // This converted value serves only as a change key; TodayIconMarginConstraints still
            // receives the raw float.
            val todayMargin = s0.e_2(todayIconMargin)
            composerImpl.Z(511388516)
            val todayChanged = composerImpl.h(todayIcon) or composerImpl.h(todayMargin)
            var todayConstraints = composerImpl.O()
            if (todayChanged || todayConstraints === empty) {
                todayConstraints = TodayIconMarginConstraints(todayIcon, todayIconMargin)
                composerImpl.l0(todayConstraints)
            }
            composerImpl.v(false)
            val todayModifier = ConstraintLayoutScope.a(modifier, today, todayConstraints as (ConstrainScope) -> Unit)
            val textSpacing = AppDimens.textSpacing
            // This block passes -483455358 into g, whereas the dayFive and daySeven blocks build
            // their arrangement with j_2 and pass the same number to Z themselves.
            val todayArrangement = a3.c_2.g(textSpacing, composerImpl, -483455358)
            val horizontalAlignment = androidx.compose.ui.b_2.O
            val todayPolicy = e0_2.a(todayArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val todayKeyHash = composerImpl.P
            val todayLocals = composerImpl.r()
            val nodeConstructor = androidx.compose.ui.node.m_2.b
            val todayContent = androidx.compose.ui.layout.w_2.k(todayModifier)
            // Checked once and reused by all three text blocks. If composerImpl.a is not an e_2,
            // t() runs and a NullPointerException is thrown before that block emits anything.
            val hasApplier = composerImpl.a is androidx.compose.runtime.e_2
            if (!hasApplier) {
                kotlinx.coroutines.e0_2.t()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.q(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.m_2.f
            w7.a_2.o1(composerImpl, todayPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.m_2.e
            w7.a_2.o1(composerImpl, todayLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.m_2.i
            // The hash read from P before c0 is written through setKeyHash when O is true, or when
            // the value from O() differs from it.
            if (composerImpl.O || composerImpl.O() != todayKeyHash) {
                a3.c_2.u(todayKeyHash, composerImpl, todayKeyHash, setKeyHash)
            }
            // SubscriptionLabel and StartSubsText form the block's content. The same four v calls
            // (false, true, false, false) end each of the three text blocks.
            a3.c_2.v(0, todayContent, m3_2(composerImpl), composerImpl, 2058660585)
            SubscriptionLabel(2131821693, composerImpl, 6)
            StartSubsText(0, composerImpl, w7.a_2.r1(2131821455, composerImpl))
            composerImpl.v(false)
            composerImpl.v(true)
            composerImpl.v(false)
            composerImpl.v(false)

            composerImpl.Z(511388516)
            // dayFiveIcon is positioned by DayFiveConstraints, which reads both todayIcon and
            // dayFive, so both are keys.
            val dayFiveIconChanged = composerImpl.h(todayIcon) or composerImpl.h(dayFive)
            var dayFiveIconConstraints = composerImpl.O()
            if (dayFiveIconChanged || dayFiveIconConstraints === empty) {
                dayFiveIconConstraints = DayFiveConstraints(todayIcon, dayFive)
                composerImpl.l0(dayFiveIconConstraints)
            }
            composerImpl.v(false)
            val dayFiveIconModifier = ConstraintLayoutScope.a(modifier, dayFiveIcon, dayFiveIconConstraints as (ConstrainScope) -> Unit)
            SubscriptionIcon(2131230846, w7.a_2.r1(2131820662, composerImpl), dayFiveIconModifier, composerImpl, 6, 0)

            composerImpl.Z(1157296644)
            val dayFiveChanged = composerImpl.h(today)
            var dayFiveConstraints = composerImpl.O()
            if (dayFiveChanged || dayFiveConstraints === empty) {
                // The dayFive text uses TodayLabelConstraints, which reads only today and offsets
                // from it by a fixed 20f margin, so today is the sole key.
                dayFiveConstraints = TodayLabelConstraints(today)
                composerImpl.l0(dayFiveConstraints)
            }
            composerImpl.v(false)
            val dayFiveModifier = ConstraintLayoutScope.a(modifier, dayFive, dayFiveConstraints as (ConstrainScope) -> Unit)
            // All three text blocks take their spacing from the same textSpacing value.
            val dayFiveArrangement = androidx.compose.foundation.layout.j_2(textSpacing)
            composerImpl.Z(-483455358)
            val dayFivePolicy = e0_2.a(dayFiveArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val dayFiveKeyHash = composerImpl.P
            val dayFiveLocals = composerImpl.r()
            val dayFiveContent = androidx.compose.ui.layout.w_2.k(dayFiveModifier)
            if (!hasApplier) {
                kotlinx.coroutines.e0_2.t()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.q(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            w7.a_2.o1(composerImpl, dayFivePolicy, setMeasurePolicy)
            w7.a_2.o1(composerImpl, dayFiveLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != dayFiveKeyHash) {
                a3.c_2.u(dayFiveKeyHash, composerImpl, dayFiveKeyHash, setKeyHash)
            }
            a3.c_2.v(0, dayFiveContent, m3_2(composerImpl), composerImpl, 2058660585)
            SubscriptionLabel(2131820833, composerImpl, 6)
            StartSubsText(0, composerImpl, w7.a_2.r1(2131821704, composerImpl))
            composerImpl.v(false)
            composerImpl.v(true)
            composerImpl.v(false)
            composerImpl.v(false)

            composerImpl.Z(511388516)
            // Same pattern one row down: DaySevenConstraints reads dayFiveIcon and daySeven, so
            // both are keys.
            val daySevenIconChanged = composerImpl.h(dayFiveIcon) or composerImpl.h(daySeven)
            var daySevenIconConstraints = composerImpl.O()
            if (daySevenIconChanged || daySevenIconConstraints === empty) {
                daySevenIconConstraints = DaySevenConstraints(dayFiveIcon, daySeven)
                composerImpl.l0(daySevenIconConstraints)
            }
            composerImpl.v(false)
            val daySevenIconModifier = ConstraintLayoutScope.a(modifier, daySevenIcon, daySevenIconConstraints as (ConstrainScope) -> Unit)
            SubscriptionIcon(2131231288, w7.a_2.r1(2131821624, composerImpl), daySevenIconModifier, composerImpl, 6, 0)

            val daySevenMargin = s0.e_2(todayIconMargin)
            composerImpl.Z(511388516)
            // daySevenMargin is derived exactly like todayMargin and likewise only feeds the
            // change check; DayFiveMarginConstraints receives todayIconMargin directly.
            val daySevenChanged = composerImpl.h(dayFive) or composerImpl.h(daySevenMargin)
            var daySevenConstraints = composerImpl.O()
            if (daySevenChanged || daySevenConstraints === empty) {
                daySevenConstraints = DayFiveMarginConstraints(dayFive, todayIconMargin)
                composerImpl.l0(daySevenConstraints)
            }
            composerImpl.v(false)
            val daySevenModifier = ConstraintLayoutScope.a(modifier, daySeven, daySevenConstraints as (ConstrainScope) -> Unit)
            val daySevenArrangement = androidx.compose.foundation.layout.j_2(textSpacing)
            composerImpl.Z(-483455358)
            val daySevenPolicy = e0_2.a(daySevenArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val daySevenKeyHash = composerImpl.P
            val daySevenLocals = composerImpl.r()
            val daySevenContent = androidx.compose.ui.layout.w_2.k(daySevenModifier)
            if (!hasApplier) {
                kotlinx.coroutines.e0_2.t()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.q(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            w7.a_2.o1(composerImpl, daySevenPolicy, setMeasurePolicy)
            w7.a_2.o1(composerImpl, daySevenLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != daySevenKeyHash) {
                a3.c_2.u(daySevenKeyHash, composerImpl, daySevenKeyHash, setKeyHash)
            }
            a3.c_2.v(0, daySevenContent, m3_2(composerImpl), composerImpl, 2058660585)
            SubscriptionLabel(2131820834, composerImpl, 6)
            // The only text that uses freeTrialEndAt: it goes to s1 as a one-element argument
            // array with the string id, while the other texts go through r1 with an id alone.
            StartSubsText(0, composerImpl, w7.a_2.s1(2131821407, arrayOf<Any>(freeTrialEndAt), composerImpl))
            composerImpl.v(false)
            composerImpl.v(true)
            composerImpl.v(false)
            composerImpl.v(false)
        }
    }
}
