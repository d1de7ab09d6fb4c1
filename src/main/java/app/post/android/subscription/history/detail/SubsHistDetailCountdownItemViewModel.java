/*
 * Declares an empty view-model class with no fields or methods.
 */
package app.post.android.subscription.history.detail;

public class SubsHistDetailCountdownItemViewModel {
}
