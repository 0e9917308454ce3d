package com.oblelia.ui.theme

import androidx.compose.material3.t3_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.z_2
import androidx.compose.runtime.Composable
import g0.e5

/**
 * Arguments are positional, so their order alone decides which color slot each value fills; moving
 * one entry reassigns colors across the whole scheme.
 */
val DarkColorScheme: t3_2 =
    t3_2(
        r.d_2.t,
        r.d_2.j,
        r.d_2.u,
        r.d_2.k,
        r.d_2.e,
        r.d_2.w,
        r.d_2.l,
        r.d_2.x,
        r.d_2.m,
        r.d_2.H,
        r.d_2.p,
        r.d_2.I,
        r.d_2.q,
        r.d_2.a,
        r.d_2.g,
        r.d_2.y,
        r.d_2.n,
        r.d_2.G,
        r.d_2.o,
        r.d_2.t,
        r.d_2.f,
        r.d_2.d,
        r.d_2.b,
        r.d_2.h,
        r.d_2.c,
        r.d_2.i,
        r.d_2.r_3,
        r.d_2.s,
        r.d_2.v,
        r.d_2.z,
        r.d_2.F,
        r.d_2.A,
        r.d_2.B,
        r.d_2.C,
        r.d_2.D,
        r.d_2.E
    )
val LightColorScheme: t3_2 =
    w3_2.d()
@Composable
fun AppTheme(darkTheme: Boolean = e5(), content: @Composable () -> Unit) {
    // Both schemes are top-level vals built once at load, so darkTheme only selects an existing
    // object and never rebuilds one.
    z_2.g(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        typography = AppTypography,
        content = content
    )
}
