/*
 * Account row for the home list, with a fixed default id and the drawer account icon.
 */
package app.post.android.home

import app.post.android.R

data class HomeAccountItemViewModel(
	val id: String = "ACCOUNT",
	val icon: Int = R.drawable.ic_drawer_account,
	val type: String,
	val name: String,
	val status: String,
	val isSubsWillExpired: Boolean,
) : HomeItemViewModelType()
