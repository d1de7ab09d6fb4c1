/*
 * When invoked, asks the home activity's view model to show the onboarding dialog.
 */
package app.post.android.home

internal class HomeOnBoardingAction(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showOnBoardingDialog()
    }
}
