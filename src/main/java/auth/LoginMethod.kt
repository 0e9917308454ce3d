package auth

/**
 * How an account signs up or logs in: the constant's name is what the birthday and consent routes
 * carry as `signupMethod` and read back with valueOf.
 */
enum class LoginMethod {
    email,
    google,
    apple,
}
