package com.oblelia.ui.login

/**
 * Toggles all consents and revalidates them.
 */
class ToggleAllLambda(
    private val viewModel: SignupViewModel,
) : (Boolean) -> Unit {
    /**
     * The checked argument is not read. Each call flips isSubmitting, and every consent takes
     * the flipped value: a flip to true checks them all, a flip to false unchecks them all.
     */
    override fun invoke(checked: Boolean) {
        val isSubmitting = viewModel.isSubmitting
        isSubmitting.value = !isSubmitting.value
        for (consent in viewModel.consentStates.value.values) {
            consent.checked.value = isSubmitting.value
        }
        // Validation runs after either flip.
        viewModel.validateConsents()
    }
}
