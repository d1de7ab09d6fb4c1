/*
 * Shows a screen that lists two reset choices and opens the password entry screen for the one that
 * is tapped. `onCreate` builds the view from the binding, then calls `initView`, which sets the
 * click handler, and then `getData`, which fills the list. Each item's position in the list is
 * passed on as the reset type.
 */
package app.post.android.setting.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.databinding.ActivityResetBinding
import app.post.android.setting.reset.input_pass.ResetInputPassActivity
import app.post.design.ext.forceOrientation
import app.post.design.list.SingleLineListItemViewEntity

class ResetActivity : AppCompatActivity() {
    companion object {
        const val TAG = "ResetActivity"

        fun getIntent(context: Context) = Intent(context, ResetActivity::class.java)
    }

    /**
     * The binding is created on first use, and that happens in `onCreate` when `setContentView`
     * reads it, so every later access gets the same inflated view.
     */
    private val binding: ActivityResetBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityResetBinding.inflate(
            layoutInflater
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        initView()
        getData()
    }

    /**
     * The toolbar's up arrow behaves like the back button; other menu items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun getData() {
        // The order of this list sets the reset type: management is index 0 and transaction is
        // index 1. These values must match the `when` branches in `ResetInputPassActivity`, so
        // reordering or adding entries changes which reset is run.
        val data = listOf(getString(R.string.reset_data_management),getString(R.string.reset_data_transaction))
        onSuccessGetData(data)
    }

    private fun onSuccessGetData(data: List<String>) {
        // Each key is the index turned into a string, for example "1" for transaction, so the
        // click handler's `toInt()` always gets back a valid integer.
        binding.sll.items = (data.mapIndexed { index, s -> SingleLineListItemViewEntity(index.toString(), s, R.drawable.ic_common_action_nextbutton_gray) })
    }

    private fun initView() {
        binding.tvInfoReset.text = HtmlCompat.fromHtml(getString(R.string.info_reset_data), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val divider = DividerItemDecorationPaddingLeft(this)
        binding.sll.run {
            addItemDecoration(divider)
            overScrollMode = View.OVER_SCROLL_NEVER
            // The item key is the list index, which is the reset data type
            onItemClick = {
                startActivity(
                    ResetInputPassActivity.getIntent(
                        this@ResetActivity, it.key.toInt()
                    )
                )
            }
        }
    }

}
