/*
 * Row model holding a list of integer–fragment pairs for a slider row.
 */
package app.post.android.order_history.detail

import androidx.fragment.app.Fragment
import kotlin.Pair

data class OrderContentSliderItemViewModel(val list: List<Pair<Int, Fragment>>) : OrderHistoryContentViewModelType()
