package com.oblelia.ui.components

import androidx.compose.material3.m8_2
import androidx.compose.material3.n8_2

class DrawerStateProvider(private val drawerState: m8_2) : () -> n8_2 {
    override fun invoke(): n8_2 {
        // Read on every call, so callers get the current value. The cast throws if the value is
        // not an n8_2.
        return drawerState.a.g.value as n8_2
    }
}
