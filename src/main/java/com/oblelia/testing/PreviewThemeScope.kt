package com.oblelia.testing

/** The receiver of the app's preview content: the themed surface a preview composes into. */
interface PreviewThemeScope
