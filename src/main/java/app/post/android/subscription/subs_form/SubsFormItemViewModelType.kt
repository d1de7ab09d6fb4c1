/*
 * Common sealed parent for the row models in the subscription form list.
 */
package app.post.android.subscription.subs_form

sealed class SubsFormItemViewModelType
