package com.oblelia.enums

/**
 * How a user signs up; the name travels as a navigation argument and is read back with valueOf.
 */
enum class SignupMethod {
    google,
    apple,
}
