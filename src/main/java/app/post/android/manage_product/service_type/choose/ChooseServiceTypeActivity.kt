/*
 * Lets the user search service types by name and pick one, which is returned to the caller as an
 * activity result. The search text is read each time getServiceType runs: at start, on the
 * keyboard's enter action and on a tap of the field's drawable. The view model's result is
 * observed on this activity's lifecycle. A successful result fills ChooseServiceAdapter and shows
 * or hides an empty view. A row tap hides the keyboard, sets RESULT_OK with the chosen
 * ServiceModel under the "BUNDLE" extra, and finishes.
 */
package app.post.android.manage_product.service_type.choose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.databinding.ActivityCashierServiceTypeBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnDrawableClick
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChooseServiceTypeActivity : AppCompatActivity() {

    private val binding: ActivityCashierServiceTypeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCashierServiceTypeBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ManageViewModel>()
    }

    private val adapter: ChooseServiceAdapter by lazy {
        ChooseServiceAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()

        binding.rvType.adapter = adapter
        binding.rvType.addItemDecoration(DividerItemDecorationPaddingLeft(this))
        // The keyboard is hidden before finishing because it may still be open from the search
        // field.
        adapter.onClick = {
            hideKeyboard()
            setResult(Activity.RESULT_OK, Intent().putExtra("BUNDLE", it))
            finish()
        }

        binding.etSearch.apply {
            setEnterAction {
                getServiceType()
            }

            setOnDrawableClick {
                getServiceType()
            }
        }

        getServiceType()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button goes through onBackPressed, so the keyboard is hidden there
            // as well.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    companion object {
        /**
         * Builds the explicit intent that callers use to launch this screen for a result.
         */
        fun getIntent(context: Context) = Intent(context, ChooseServiceTypeActivity::class.java)
    }

    private fun getServiceType() {
        // Observing with the activity as lifecycle owner stops updates once it is destroyed, and
        // each search adds an observer to the LiveData returned for that query.
        viewModel.getServiceByName(binding.etSearch.text.toString()).observe(this) {
            if (it != null) {
                when (it) {
                    is FetchEntity.Loading -> {
                        it.isShow
                    }
                    is FetchEntity.Success -> {
                        it.data.run {
                            // The empty view's second line depends on whether the search field
                            // holds text when the result arrives.
                            if (isEmpty()) binding.clContent.showEmptyView(
                                R.drawable.il_manage_category,
                                "Tipe Pesanan Tidak Ditemukan",
                                if (binding.etSearch.text.toString().isNotEmpty())
                                    "Pastikan kata kunci yang di pakai benar."
                                else
                                    "Tipe Pesanan yang dicari tidak ditemukan"
                            ) else binding.clContent.dismissEmptyView()
                        }
                        // The list is submitted even when it is empty, so rows from a previous
                        // search are cleared.
                        adapter.submitList(it.data)
                    }
                    is FetchEntity.Error -> it.err
                }
            }
        }
    }

}
