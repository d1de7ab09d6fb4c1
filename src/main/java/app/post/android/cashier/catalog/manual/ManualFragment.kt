/*
 * Lets the cashier type a price on an on-screen keyboard and add it to the cart as a manual item.
 * The keyboard helper is created in onViewCreated but attached to the price field only half a
 * second later. Its add key asks the add-to-cart view model to prepare the item. The view model's
 * LiveData results then open the shift-start screen, show an error, ask for a name in a bottom
 * sheet, or reset the field.
 */
package app.post.android.cashier.catalog.manual

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.cashier.CashierViewModel
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.add_to_cart.mapper.ManualMapper
import app.post.android.cashier.catalog.manual.bottom_sheet.CashierManualAddBottomSheet
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.util.ManualKeyboardUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentCashierManualBinding
import app.post.android.home.HomeViewModel
import app.post.android.shift.start.ShiftStartActivity
import app.post.data.core.ntp.NTPClock
import com.belviria.kit.extension.disposedBy
import java.util.Locale
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualFragment : PostBaseFragment<FragmentCashierManualBinding>(FragmentCashierManualBinding::inflate) {

	/**
	 * Nullable because it is built in onViewCreated; every use is a safe call, so earlier calls do
	 * nothing.
	 */
	private var manualKeyboardUtil: ManualKeyboardUtil? = null

	private val homeViewModel: HomeViewModel by sharedViewModel()
	private val cashierViewModel: CashierViewModel by viewModel()
	private val ntpClock: NTPClock by inject()
	private val addToCartViewModel: AddToCartViewModel by viewModel()

	private fun initiateManualKeyboard() {
		manualKeyboardUtil?.apply {
			attachToEditText(binding.etPrice)
			setKeyNextText(resources.getString(R.string.label_add), false)
			setKeyNextClick {
				addToCartViewModel.onPrepareAddSingleProductToCart(
					"manual",
					"MANUAL_CLICK"
				)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the keyboard helper once the view is gone; the helper itself is not set back to
		// null.
		manualKeyboardUtil?.onDetachedFromWindow()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		manualKeyboardUtil = ManualKeyboardUtil(
			requireActivity(),
			binding.clParent,
			binding.etPrice
		)

		binding.etPrice.apply {
			// Indonesian formatting with no fraction digits.
			locale = Locale("id", "ID")
			setDecimalDigits(0)
		}.afterTextChanged {
			manualKeyboardUtil?.apply {
				// The add key is enabled only for a raw value above zero, so an empty or zero
				// price keeps it disabled.
				setKeyNextEnable((binding.etPrice.rawValue.toLong()) > 0)
			}
		}

		addToCartViewModel.shouldStartShift.observe(
			viewLifecycleOwner
		) {
			// Uses the fragment's lifecycle, not the view's: results arriving while it is exactly
			// STARTED are dropped, while RESUMED passes through. The same check guards every
			// observer below.
			if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
			if (it) {
				startActivity(ShiftStartActivity.getIntent(requireContext()))
			}
		}

		addToCartViewModel.shouldShowError.observe(
			viewLifecycleOwner
		) {
			if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
			requireActivity().handleCommonError(it as Throwable)
		}

		addToCartViewModel.onAddToCartSuccess.observe(
			viewLifecycleOwner
		) {
			if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
			if (it) {
				openNewProductNameBottomSheet()
			}
		}

		addToCartViewModel.shouldReloadFloatingBar.observe(
			viewLifecycleOwner
		) {
			if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
			if (it) {
				homeViewModel.shouldReloadFragmentWithoutReloadCatalog()
				// Clearing the field fires afterTextChanged, which disables the add key again for
				// the next entry.
				binding.etPrice.setText("")
			}
		}

		// The keyboard is attached after a short delay, once the view is laid out
		timerPostDelay(500) {
			// The delayed callback may run after the view is destroyed, so it re-checks first;
			// disposedBy ties the timer to the fragment's disposable.
			if (isFragmentGone().not() && binding != null) {
				initiateManualKeyboard()
			}
		}.disposedBy(disposable)

	}

	private fun openNewProductNameBottomSheet() {
		val supportFragmentManager = requireActivity().supportFragmentManager
		CashierManualAddBottomSheet(object : CashierManualAddBottomSheet.EventListener {
			override fun onAdd(name: String) {
				// The sheet can outlive this fragment, so a late callback is ignored.
				if (isFragmentGone()) return
				requireActivity().hideKeyboard()
				val rawPrice = binding.etPrice.rawValue
				val mapper = ManualMapper()
				// The price is read when the name is confirmed, so it is whatever the field holds
				// at that moment.
				val price = rawPrice.toDouble()
				addToCartViewModel.onPrepareOrderItemData(
					mapper.apply(
						UUID.randomUUID().toString(),
						name,
						price,
						ntpClock.getTimeMillis()
					)
				)
			}
		}).show(supportFragmentManager, CashierManualAddBottomSheet.TAG)
	}

	fun reloadFloatingBar() {
		cashierViewModel.prepareTotalCount()
	}

	companion object {

		const val TAG = "ManualFragment"

		/**
		 * Returns a fresh instance on each call, with no arguments.
		 */
		fun getInstance(): ManualFragment = ManualFragment()
	}
}
