/*
 * Holds an optional callback for the onboarding dialog's confirm button.
 */
package app.post.design.dialog

data class OnBoardingDialogViewEntity(
    val onButtonConfirmClick: (() -> Unit)? = null
)
