package com.oblelia.ui.login

/**
 * Toggles all consents and revalidates them.
 */
class ToggleAllLambda(
    private val viewModel: SignupViewModel,
) : (Boolean) -> Unit {
    /**
     * The checked argument is not read. Each call flips isSubmitting, and only a flip to true
     * checks every consent. A flip to false leaves the consents as they are.
     */
    override fun invoke(checked: Boolean) {
        val isSubmitting = viewModel.isSubmitting
        isSubmitting.value = !isSubmitting.value
        if (isSubmitting.value) {
            for (consent in viewModel.consentStates.value.values) {
                consent.checked.value = true
            }
        }
        // Validation runs after either flip.
        viewModel.validateConsents()
    }
}
