/*
 * Two private helpers turn scheme roles into Compose Colors: color unpacks a packed long, and
 * disabled sets the alpha of that Color. Each property and function here is a stateless extension
 * that reads the scheme getter on every call, so it follows whichever scheme currentScheme returns
 * and caches nothing. Many names share one role; textPrimary, textColor, bodyText and
 * primaryTextColor all return onSurface, so changing a role changes every alias of it.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/*
 * The colours the app's components name by their use (text, icons, buttons, borders, tooltips,
 * checkboxes), each one a role of the current ColorScheme (LightColorScheme or DarkColorScheme, so
 * they follow the dark mode); a disabled colour is its enabled colour at the usual 38% alpha.
 * Components read most of them as properties and some as calls, so both forms are given.
 */

/** The scheme of the composition: dark or light as LocalDarkMode says. */
@Composable
@ReadOnlyComposable
fun currentScheme(): ColorScheme = ThemeSchemes.currentScheme(currentComposer)

/**
 * The value is a packed Compose colour, not an ARGB int, so toULong rebuilds the same Color,
 * colour space included.
 */
private fun color(value: Long) = Color(value.toULong())
/**
 * copy replaces alpha rather than scaling it, so a role at 0.5 alpha becomes 0.38 here, not 0.19.
 */
private fun disabled(value: Long) = color(value).copy(alpha = 0.38f)

val ColorScheme.textPrimary: Color get() = color(onSurface)
fun ColorScheme.textPrimary(): Color = textPrimary
val ColorScheme.textColor: Color get() = color(onSurface)
val ColorScheme.bodyText: Color get() = color(onSurface)
val ColorScheme.primaryTextColor: Color get() = color(onSurface)
val ColorScheme.secondaryText: Color get() = color(onSurfaceVariant)
val ColorScheme.secondaryColor: Color get() = color(onSurfaceVariant)
val ColorScheme.pointsTextColor: Color get() = color(onSurfaceVariant)
fun ColorScheme.textDisabled(): Color = disabled(onSurface)
fun ColorScheme.textOnPrimary(): Color = color(onPrimary)
fun ColorScheme.textAccent(): Color = color(primary)
fun ColorScheme.textAccentDisabled(): Color = disabled(primary)
val ColorScheme.accent: Color get() = color(primary)
val ColorScheme.linkColor: Color get() = color(primary)
val ColorScheme.selectedTextColor: Color get() = color(primary)
val ColorScheme.actionText: Color get() = color(primary)
val ColorScheme.errorColor: Color get() = color(error)
fun ColorScheme.errorTextColor(): Color = color(error)

val ColorScheme.iconTint: Color get() = color(onSurface)
val ColorScheme.iconDefault: Color get() = color(onSurface)
val ColorScheme.iconDisabled: Color get() = disabled(onSurface)
val ColorScheme.iconDanger: Color get() = color(error)
val ColorScheme.iconDangerDisabled: Color get() = disabled(error)
fun ColorScheme.iconColor(): Color = color(onSurface)
fun ColorScheme.contentColor(): Color = color(onSurface)

/**
 * Inside the body, background is the Java getter getBackground read as a property, not a call to
 * this function, so it does not recurse; scrim() below works the same way.
 */
fun ColorScheme.background(): Color = color(background)
val ColorScheme.backgroundColor: Color get() = color(background)
/**
 * This call form returns surfaceContainer, while the secondaryBackground property below returns
 * secondaryContainer, so the two are not interchangeable.
 */
fun ColorScheme.secondaryBackground(): Color = color(surfaceContainer)
fun ColorScheme.scrim(): Color = color(scrim)
val ColorScheme.scrimColor: Color get() = color(scrim)
fun ColorScheme.dividerColor(): Color = color(outlineVariant)
val ColorScheme.borderColor: Color get() = color(outline)
fun ColorScheme.borderDefault(): Color = color(outline)
fun ColorScheme.borderDisabled(): Color = disabled(outline)
fun ColorScheme.tooltipColor(): Color = color(inverseSurface)
fun ColorScheme.tooltipTextColor(): Color = color(inverseOnSurface)

fun ColorScheme.buttonPrimaryBackground(): Color = color(primary)
fun ColorScheme.buttonPrimaryDisabledBackground(): Color = disabled(primary)
fun ColorScheme.buttonSecondaryBackground(): Color = color(secondaryContainer)
fun ColorScheme.buttonSecondaryDisabledBackground(): Color = disabled(secondaryContainer)
fun ColorScheme.buttonTertiaryBackground(): Color = color(surfaceContainerHigh)
val ColorScheme.primaryBackground: Color get() = color(primary)
val ColorScheme.primaryBackgroundDisabled: Color get() = disabled(primary)
val ColorScheme.secondaryBackground: Color get() = color(secondaryContainer)
val ColorScheme.secondaryBackgroundDisabled: Color get() = disabled(secondaryContainer)
val ColorScheme.outlineBackground: Color get() = color(surface)

/**
 * The checked fill is primary with an onPrimary checkmark; the disabled colour is onSurface at 38%
 * whether the box is checked or not.
 */
val ColorScheme.checkboxChecked: Color get() = color(primary)
val ColorScheme.checkboxUnchecked: Color get() = color(outline)
val ColorScheme.checkboxCheckmark: Color get() = color(onPrimary)
val ColorScheme.checkboxDisabled: Color get() = disabled(onSurface)
