/*
 * Draws a report line chart with AnyChart, or an empty-state message when the view model reports
 * no transactions. Each data pair becomes one point, with its first value on the x axis and its
 * second as the y value. The points are mapped through a data set into a single line series named
 * after the view model. The series colour follows the same gross or net choice as the sales
 * toggle.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailGraphBinding
import app.post.android.report.detail.ReportDetailGraphItemViewModel
import app.post.design.ext.visible
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Cartesian
import com.anychart.data.Mapping
import com.anychart.data.Set
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailGraphListItem(
    val viewModel: ReportDetailGraphItemViewModel,
) : AbstractBindingItem<ListItemReportDetailGraphBinding>(), DiffableListItemType {

    /**
     * Identity is the number of data points; data, name, mode and count are compared as contents.
     */
    override fun itemIdentifier(): Any = viewModel.data.size

    override fun comparableContents(): List<Any?> = listOf(
        viewModel.data,
        viewModel.name,
        viewModel.isSalesGross,
        viewModel.countData,
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDetailGraphBinding, payloads: List<Any>) {
        // A count of zero shows only the empty text; the chart is not built in that case.
        if (viewModel.countData == 0) {
            binding.tvEmpty.visible()
            binding.tvEmpty.text = "Belum ada transaksi dalam rentang waktu yang dipilih"
        } else {
            binding.chartView.visible()

            // A new chart object is created on each bind and handed to chartView at the end.
            val cartesian: Cartesian = AnyChart.line()
            val seriesData: List<DataEntry> =
                viewModel.data.map {
                    ValueDataEntry(it.first, it.second)
                }

            val set: Set = Set.instantiate()
            set.data(seriesData)
            // The mapping reads the x and value fields that ValueDataEntry fills, so a pair with
            // first A and second 1200 plots 1200 at x position A.
            val tempData: Mapping = set.mapAs("{ x: 'x', value: 'value' }")

            val series: com.anychart.core.cartesian.series.Line = cartesian.line(tempData)
            series.name(viewModel.name)
            if (viewModel.isSalesGross) {
                series.stroke("{ color: '#3B8EF3', thickness: 1}") // blue
            } else {
                series.stroke("{ color: '#18BA62', thickness: 1}") // green
            }

            binding.chartView.setChart(cartesian)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemReportDetailGraphBinding = ListItemReportDetailGraphBinding.inflate(
        inflater,
        parent,
        false,
    )
}
