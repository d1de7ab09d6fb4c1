/*
 * Shows a confirmation screen after a refund, using a title resource, a subtitle resource and an
 * order id passed as extras by getIntent. The history button opens HomeActivity on the transaction
 * detail for that order id. The new-order button and the back key open HomeActivity with no
 * destination. Title and subtitle are set only when a valid resource arrives, so otherwise the
 * layout's own text stays.
 */
package app.post.android.cashier.order.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.databinding.ActivityRefundSuccessBinding
import app.post.android.home.HomeActivity
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.isValidRes
import com.belviria.kit.extension.orInvalidRes

class RefundSuccessActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRefundSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Resolved on first access, which happens in onCreate; when there are no extras, orInvalidRes
     * supplies the fallback that the isValidRes check below rejects.
     */
    private val titleRes: Int by lazy { intent.extras?.getInt(TITLE).orInvalidRes() }

    private val subtitleRes: Int by lazy { intent.extras?.getInt(SUBTITLE).orInvalidRes() }

    private val orderID: String by lazy { intent.extras?.getString(ORDER_ID).orEmpty() }

    companion object {

        private const val TITLE = "TITLE"
        private const val SUBTITLE = "SUBTITLE"
        /**
         * Public, unlike TITLE and SUBTITLE, so other code can read the order id with the same
         * key.
         */
        const val ORDER_ID = "ORDER_ID"

        fun getIntent(context: Context, orderId: String, title: Int, subtitle: Int): Intent =
            Intent(context, RefundSuccessActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(SUBTITLE, subtitle)
                putExtra(ORDER_ID, orderId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        // Fill title
        if (titleRes.isValidRes()) {
            binding.tvTitle.setText(titleRes)
        }

        // Fill subtitle
        if (subtitleRes.isValidRes()) {
            binding.tvSubtitle.setText(subtitleRes)
        }

        // HomeActivity takes the literal destination name and the order id, and routes to the
        // transaction detail itself.
        binding.btnHistory.setOnSingleClickListener {
            startActivity(
                HomeActivity.getIntent(
                    context = this,
                    nav = "TRANSACTION_DETAIL",
                    navValue = orderID
                )
            )
        }

        binding.btnNewOrder.setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * Does not call super, so back never finishes this screen and always starts HomeActivity; the
     * new-order button relies on this path.
     */
    override fun onBackPressed() {
        startActivity(HomeActivity.getIntent(this))
    }

}
