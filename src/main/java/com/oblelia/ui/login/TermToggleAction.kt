/*
 * Flips the term's checked state from its current value, then has SignupViewModel revalidate
 * consents against it.
 */
package com.oblelia.ui.login

internal class TermToggleAction(
    private val viewModel: SignupViewModel,
    private val term: TermItem,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        term.checked.value = !this.term.checked.value
        viewModel.validateConsents()
    }
}
