/*
 * Shows an on-screen preview of a printed receipt, built from receipt settings and outlet details
 * that ManageViewModel.getReceipt delivers as FetchEntity states. onCreate inflates the binding,
 * sets up the toolbar and orientation, then starts observing. A loading state shows a shimmer over
 * flParent. A success state fills each receipt view and shows or hides it. An error state shows a
 * full-page error whose retry fetches again. Name, address and footer text are wrapped to
 * MAX_CHAR_SIZE characters per line to match the printed width.
 */
package app.post.android.manage_shop.print_receipt.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.databinding.ActivityReceiptPreviewExampleBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.extension.splitTextWithMaxLength
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrintReceiptPreviewActivity : AppCompatActivity() {

    private val viewModel: ManageViewModel by viewModel()
    /**
     * Created on first access without locking, so it must only be touched from the main thread;
     * onCreate reaches it first through setContentView.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReceiptPreviewExampleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(hasBackButton = false)
        forceOrientation()

        // The fetch starts only after the content view is set, since every result branch writes
        // into binding views.
        getReceipt()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close_black, menu)
        return true
    }

    /**
     * Both the toolbar's home button and the close menu item just go back; the inner return true
     * exits the method directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                return true
            }
            item.itemId == R.id.action_close_page -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //-------------------IMPLEMENTATION-------------------------------------------------------------

    internal fun getReceipt() {
        // Observes with this activity as the lifecycle owner, so results are handled only while
        // the screen is active.
        viewModel.getReceipt().observe(this) { result ->
            when (result) {
                is FetchEntity.Loading -> {
                    // The Loading state's isShow flag turns the shimmer placeholder on or off.
                    if (result.isShow) binding.flParent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                    else binding.flParent.dismissFullLoading()
                }
                is FetchEntity.Success -> {
                    result.data.let { data ->
                        val receiptData = data.first
                        val outlet = data.second

                        // Shared buffer for the wrapped name, address and footer text; it is reset
                        // before each use.
                        var lineText = ""
                        if (outlet.name.isEmpty())
                            binding.tvShopName.text = resources.getString(R.string.label_name_outlet)
                        else {
                            // Each wrapped piece gets a trailing newline: pieces "A" and "B" give
                            // "A\nB\n", and the substring below drops the last newline to leave
                            // "A\nB".
                            outlet.name.splitTextWithMaxLength(MAX_CHAR_SIZE).forEach {
                                lineText += "$it\n"
                            }
                            binding.tvShopName.text = lineText.substring(0, lineText.length - 1)
                        }

                        lineText = ""
                        // An empty address falls back to a placeholder string, and the text is set
                        // even when isShowAddress later hides the view.
                        if (outlet.address.isEmpty())
                            binding.tvShopAddress.text =
                                resources.getString(R.string.label_full_address_outlet)
                        else {
                            outlet.address.splitTextWithMaxLength(MAX_CHAR_SIZE).forEach {
                                lineText += "$it\n"
                            }
                            binding.tvShopAddress.text = lineText.substring(0, lineText.length - 1)
                        }

                        // Visibility here is driven only by the receipt flag, whether or not the
                        // matching outlet value is empty.
                        if (receiptData.isQueue) binding.tvQueue.visible()
                        else binding.tvQueue.gone()

                        if (receiptData.isShowAddress) binding.tvShopAddress.visible()
                        else binding.tvShopAddress.gone()

                        if (outlet.phone.isEmpty())
                            binding.tvShopPhone.text =
                                resources.getString(R.string.label_no_phone_outlet)
                        else binding.tvShopPhone.text = outlet.phone

                        if (receiptData.isShowPhoneNumber) binding.tvShopPhone.visible()
                        else binding.tvShopPhone.gone()

                        if (receiptData.sellfazzLogoFooter) binding.ivFootnote.visible()
                        else binding.ivFootnote.gone()

                        // The logo needs both the print flag and a non-empty URL; otherwise it is
                        // hidden.
                        if (receiptData.isPrintLogo && receiptData.imageLogoUrl.isNotEmpty()) {
                            binding.ivLogo.setImageUri(receiptData.imageLogoUrl)
                            binding.ivLogo.visible()
                        } else binding.ivLogo.gone()

                        if (receiptData.footerNotes.isNotEmpty()) binding.tvBottom.visible()
                        else binding.tvBottom.gone()

                        lineText = ""
                        receiptData.footerNotes.splitTextWithMaxLength(MAX_CHAR_SIZE).forEach {
                            lineText += "$it\n"
                        }
                        // Unlike the name and address, the footer text keeps its trailing newline.
                        binding.tvBottom.text = lineText
                    }
                }
                is FetchEntity.Error -> {
                    // handleCommonError gets a lambda that shows a full-page error; its retry
                    // clears that error and calls getReceipt again, which starts a new
                    // observation.
                    handleCommonError(result.err, {
                        binding.flParent.showFullError {
                            it.errorRetry = {
                                binding.flParent.dismissFullError()
                                getReceipt()
                            }
                        }
                    })
                }
            }
        }
    }

    //-------------------COMPANION OBJECT-----------------------------------------------------------

    companion object {
        // Maximum characters per printed receipt line
        private const val MAX_CHAR_SIZE = 32

        /**
         * Carries no extras, because the activity loads its own data when it is created.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, PrintReceiptPreviewActivity::class.java)
        }
    }

}
