/*
 * Shows the cashless payment tab of checkout: it loads payment methods, lists them, takes an
 * optional reference number and starts the chosen QRIS or shopee payment screen. The
 * "enable_payment_revamp" config flag decides which shared view model receives each action:
 * PaymentCheckoutViewModelV2 when it is true, PaymentCashlessViewModel when it is false. Observers
 * for both view models are always registered, and each renders the same list, buttons and dialogs.
 * Payment screens are started for a result with Const.ACTIVITY_RESULT_PAYMENT_SUCCESS, and
 * onActivityResult turns RESULT_OK into finishing the host activity. QRIS activation and email
 * registration run through chained result launchers created in the constructor.
 */
package app.post.android.payment.tab.cashless

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.analytics.payload.PaymentCheckoutClickPayloadBuilder
import app.post.android.analytics.payload.PaymentCheckoutShowPayloadBuilder
import app.post.android.analytics.payload.qris.QrisBannerClickedPayloadBuilder
import app.post.android.cashier.order.extension.isOnlineOrder
import app.post.android.cashier.order.extension.isOnlineOrderPayment
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.activityResultLauncher
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isLocationDisable
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showDialogGPSIssue
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.networks.NetworkUtil
import app.post.android.databinding.FragmentPaymentCashlessBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.payment_method.qris.AutoFilledQrisActivationActivity
import app.post.android.payment.PaymentCheckoutViewModel
import app.post.android.payment.PaymentCheckoutViewModelV2
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.android.payment.tab.cashless.adapter.PaymentCashlessAdapter
import app.post.android.payment.tab.cashless.qris.QrisPaymentActivity
import app.post.android.payment.tab.cashless.shopee.ShopeePaymentActivity
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.setting.account.entity.AccountEntity
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.visible
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.printer.extension.enableBluetooth
import com.belviria.kit.Const
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentCashlessFragment :
  PostBaseFragment<FragmentPaymentCashlessBinding>(FragmentPaymentCashlessBinding::inflate) {

  companion object {
    const val TAG = "PaymentCashlessFragment"
    fun getInstance(): PaymentCashlessFragment {
      return PaymentCashlessFragment()
    }
  }

  /**
   * Created by initView through initLoading; every use goes through ?., so calls made before
   * initView do nothing.
   */
  private var loading: ProgressDialog? = null
  private val adapter = PaymentCashlessAdapter()
  /**
   * Scoped to this fragment, unlike the sharedViewModel properties below, which are shared with
   * the host activity and its other fragments.
   */
  private val manageViewModel: ManageViewModel by viewModel()
  private val viewModel: PaymentCashlessViewModel by sharedViewModel()
  private val paymentCheckoutViewModel: PaymentCheckoutViewModel by sharedViewModel()
  internal val paymentCheckoutViewModelV2: PaymentCheckoutViewModelV2 by sharedViewModel()

  private val session: Session by inject()
  internal val firebaseConfig: Config by inject()

  private var qrisLauncher: ActivityResultLauncher<Intent>
  private var regisEmailLauncher: ActivityResultLauncher<Intent>
  private var inputPassLauncher: ActivityResultLauncher<Intent>

  /**
   * The launchers are built once at construction, so each is ready before any observer or click
   * launches it.
   */
  init {
    // QRIS activation: on cancel, an "ERROR_MESSAGE" extra is shown as a snackbar when it is
    // present; on success, the payment methods are fetched again so the newly active QRIS option
    // appears.
    qrisLauncher = activityResultLauncher(actionCanceled = { result ->
      result?.getStringExtra("ERROR_MESSAGE")
        ?.let { activity?.showSnackbar(it) }
    }, actionSuccess = {
      getPaymentMethods()
    })

    // Last step of the email chain: after the email is saved, the QRIS banner action is run again
    // in whichever view model the flag selects.
    regisEmailLauncher = activityResultLauncher(actionSuccess = {
      if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.onClickQrisBanner() else viewModel.onCLickQrisBanner()
    })

    // After the password step succeeds, the same account edit screen is opened again, this time as
    // an email input, and its result goes to regisEmailLauncher.
    inputPassLauncher = activityResultLauncher(actionSuccess = {
      val entity = AccountEntity(
        title = getString(R.string.title_activation_qris),
        description = getString(R.string.desc_activation_qris_email),
        hint = getString(R.string.label_email),
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        subtitle = getString(R.string.subtitle_activation_qris_email)
      )
      regisEmailLauncher.launch(
        AccountEditActivity.getIntent(
          requireContext(),
          entity
        )
      )
    })
  }

  /**
   * initView must run before getPaymentMethods and onBindViewModel, because their callbacks use
   * the adapter and the loading dialog that it sets up.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    analyticManager.paymentCheckoutShow(PaymentCheckoutShowPayloadBuilder())
    getPaymentMethods()
    onBindViewModel()
  }

  /**
   * Handles both payment screens, which are started with Const.ACTIVITY_RESULT_PAYMENT_SUCCESS. On
   * RESULT_OK, the success is passed up to the host activity and the checkout closes. Any other
   * result leaves the tab open.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == Const.ACTIVITY_RESULT_PAYMENT_SUCCESS && resultCode == Activity.RESULT_OK) {
      requireActivity().setResult(Activity.RESULT_OK)
      requireActivity().finish()
    }
  }

  private fun initView() {
    loading = loading.initLoading(requireContext())
    binding.rvPayment.adapter = adapter
    // With no item animator, replacing the list through setList updates rows without change
    // animations.
    binding.rvPayment.itemAnimator = null
    // A row click passes the method id and its option id to whichever view model the flag selects.
    adapter.onClick = { id, optionId ->
      if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.onSelectCashlessPayment(id, optionId) else viewModel.onSelectedPayment(id, optionId)
    }
    // Logs the banner click with source "checkout" before asking the view model to start QRIS
    // activation.
    adapter.onClickUnintegratedQris = {
      analyticManager.qrisIntegrationBannerClicked(QrisBannerClickedPayloadBuilder("checkout"))

      if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.onClickQrisBanner() else viewModel.onCLickQrisBanner()
    }
    // Opens the KYC entry URL read from config, after logging the checkout click.
    adapter.onRegisterPayment = {
      analyticManager.paymentCheckoutClick(PaymentCheckoutClickPayloadBuilder())
      activity?.openURL(firebaseConfig.getString("dashboard_kyc_entry_point_url"))
    }
    binding.etReference.setHint("Nomor Referensi (Opsional)")
    // In both branches, the reference text is set on the view model before the submit call, so the
    // submit sees the current input.
    binding.btnNext.setOnSingleClickListener {
      if (firebaseConfig.getBoolean("enable_payment_revamp")) {
        paymentCheckoutViewModelV2.apply {
          setReferenceNo(binding.etReference.text.toString())
          onSubmitCashlessPayment()
        }
      } else {
        viewModel.apply {
          setReferenceNo(binding.etReference.text.toString())
          onClickSubmitPayment()
        }
      }
    }
  }

  /**
   * Common getter since new payment revamp feature
   * can be separated using feature flag
   */
  internal fun getAmount(): Double = if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.amount else viewModel.amount
  /**
   * Used when building the QRIS and shopee payment intents, so the order id comes from whichever
   * view model is active.
   */
  internal fun getOrderID(): String = if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.orderID else viewModel.orderId

  /**
   * Each call adds a new observer, bound to the view lifecycle, to the LiveData returned by
   * getPaymentMethods. It is called on view creation, on the reload button and after QRIS
   * activation succeeds.
   */
  internal fun getPaymentMethods() {
    manageViewModel.getPaymentMethods().observe(viewLifecycleOwner) {
      when (it) {
        is FetchEntity.Loading -> onLoadingGetPaymentMethod(it.isShow)
        is FetchEntity.Success -> onSuccessGetPaymentMethod(it.data)
        is FetchEntity.Error -> onErrorGetPaymentMethod(it.err)
      }
    }
  }

  /**
   * Loading toggles a shimmer placeholder over clContent; false removes it.
   */
  private fun onLoadingGetPaymentMethod(isLoading: Boolean) {
    if (isLoading) {
      binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
    } else {
      binding.clContent.dismissFullLoading()
    }
  }

  /**
   * Errors go through handleCommonError, with a fallback empty view whose reload button calls
   * getPaymentMethods again.
   */
  private fun onErrorGetPaymentMethod(error: Throwable) {
    requireActivity().handleCommonError(error, {
      binding.clContent.showEmptyView(
        imageResource = R.drawable.il_manage_product,
        title = getString(R.string.label_error_failed),
        subTitle = "",
        Pair(getString(R.string.label_reload), { getPaymentMethods() })
      )
    })
  }

  /**
   * Success does not touch the list directly: the data is handed to the active view model, which
   * publishes it back through paymentMethods or cashlessPaymentMethods to the observers below.
   */
  private fun onSuccessGetPaymentMethod(data: List<PaymentMethodModel>) {
    if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.setCashlessPaymentMethod(data) else viewModel.setPaymentMethod(data)
  }

  private fun onBindViewModel() {
    with(viewModel) {

      // A non-null reload request makes the checkout view model fetch the order again by id, with
      // the cashless callback flag set.
      shouldReloadPage.observe(viewLifecycleOwner) {
        it?.let { paymentCheckoutViewModel.prepareGetData(it.id, hasCallbackCashlessPayment = true) }
      }

      shouldShowInitiateLayout.observe(viewLifecycleOwner) {
        it?.let { binding.btnNext.text = resources.getString(R.string.label_continue) }
      }

      shouldEnableBluetooth.observe(viewLifecycleOwner) {
        enableBluetooth()
      }

      enableSubmitBtn.observe(viewLifecycleOwner) {
        binding.btnNext.isEnabled = it
      }

      // A non-empty list shows the reference field and fills the adapter, passing the session user
      // type. An empty list hides the reference field and shows the "not available" empty view.
      paymentMethods.observe(viewLifecycleOwner) {
        if (it.isNotEmpty()) {
          binding.clReference.visible()
          binding.clContent.dismissEmptyView()
          adapter.setList(it.toMutableList(), session.userType)
        } else {
          binding.clReference.gone()
          binding.clContent.showEmptyView(
            imageResource = R.drawable.il_manage_category,
            title = getString(R.string.label_payment_method_not_available_title),
            subTitle = getString(R.string.label_payment_method_not_available_desc)
          )
        }
      }

      shouldDoShopeePaymentIntegrated.observe(viewLifecycleOwner) {
        shopeePayment(it)
      }

      shouldDoQrisPaymentIntegrated.observe(viewLifecycleOwner) {
        qrisPayment(it)
      }

      shouldRegisterQRIS.observe(viewLifecycleOwner) {
        if (it) qrisLauncher.launch(AutoFilledQrisActivationActivity.getIntent(requireContext(), true))
      }

      // Checks run in order: location off shows the GPS dialog; then offline shows the network
      // dialog with isSubmitPaymentError = true, so its retry resubmits the payment; otherwise the
      // integrated payment starts with selectedPaymentState.
      shouldContinueIntegratedPayment.observe(viewLifecycleOwner) {
        if (requireActivity().isLocationDisable())
          requireActivity().showDialogGPSIssue()
        else {
          if (requireActivity().application != null && !NetworkUtil(requireActivity().application).isOnline()) {
            showDialogNetworkIssue(true)
          } else {
            prepareIntegratedPayment(selectedPaymentState)
          }
        }
      }

      // Orders whose orderSource is "online_order_with_payment" or "online_order" return RESULT_OK
      // and close. Any other order opens the success screen with the emitted value as its order
      // id.
      shouldShowPaymentSuccess.observe(viewLifecycleOwner) {
        if (orderSource == "online_order_with_payment" || orderSource == "online_order") {
          requireActivity().setResult(Activity.RESULT_OK)
          requireActivity().finish()
        } else {
          startActivity(
            PaymentSuccessActivity.getIntent(
              requireContext(),
              orderId = it,
              title = "Transaksi Sukses!"
            )
          )
        }
      }

      // When offline, the network dialog uses the default isSubmitPaymentError = false, so in the
      // legacy flow its retry calls updatePaymentPaid. When online, the payment-failed dialog is
      // shown instead.
      shouldShowFailedUpdatePayment.observe(viewLifecycleOwner) {
        if (requireActivity().application != null && !NetworkUtil(requireActivity().application).isOnline()) {
          showDialogNetworkIssue()
        } else {
          showDialogPaymentFailed()
        }
      }

      // Once the order has been created or updated, the view model is asked to prepare the
      // payment.
      shouldShowUpdateCreateOrderSuccess.observe(viewLifecycleOwner) {
        preparePayment()
      }

      shouldShowLoading.observe(viewLifecycleOwner) {
        loading?.showLoading(it)
      }

      // An Int value is treated as a string resource and shown as a snackbar. Any other value is
      // cast to Throwable, so a value of another type would throw here.
      shouldShowError.observe(viewLifecycleOwner) {
        if (it is Int) {
          requireActivity().showSnackbar(getString(it))
        } else {
          requireActivity().handleCommonError(it as Throwable)
        }
      }

      // Starts the QRIS email chain with a password prompt. The result goes to inputPassLauncher,
      // which then asks for the email.
      shouldRegisEmail.observe(viewLifecycleOwner) {
        if (it) {
          val entity = AccountEntity(
            title = getString(R.string.title_activation_qris),
            description = getString(R.string.desc_activation_qris_email),
            hint = getString(R.string.label_password),
            subtitle = getString(R.string.subtitle_activation_qris_email),
            info = getString(R.string.info_activation_qris_email),
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
          )

          inputPassLauncher.launch(AccountEditActivity.getIntent(requireContext(), entity))
        }
      }
    }

    with(paymentCheckoutViewModelV2) {
      // Set on every bind, whatever the flag says, so the button reads label_continue from the
      // start in both flows.
      binding.btnNext.text = resources.getString(R.string.label_continue)
      shouldEnableNextBtn.observe(viewLifecycleOwner) {
        // LiveData delivers only while the view lifecycle is at least STARTED. This check also
        // drops values that arrive while the fragment itself is exactly STARTED, not yet resumed
        // or pausing. The same guard is repeated in the V2 observers below.
        if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
        binding.btnNext.isEnabled = it
      }

      // Renders the V2 list with the same empty or non-empty rules as the legacy paymentMethods
      // observer.
      cashlessPaymentMethods.observe(viewLifecycleOwner) {
        if (it.isNotEmpty()) {
          binding.clReference.visible()
          binding.clContent.dismissEmptyView()
          adapter.setList(it.toMutableList(), session.userType)
        } else {
          binding.clReference.gone()
          binding.clContent.showEmptyView(
            imageResource = R.drawable.il_manage_category,
            title = getString(R.string.label_payment_method_not_available_title),
            subTitle = getString(R.string.label_payment_method_not_available_desc)
          )
        }
      }

      // it.first names the provider and it.second is the image string. Providers other than
      // "shopee" or "qris" are ignored.
      shouldOpenIntegratedPaymentPage.observe(viewLifecycleOwner) {
        // Unlike the legacy path, the network dialog here uses the default flag. This makes no
        // difference, because its retry always resubmits through the V2 model when the revamp flag
        // is on.
        if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
        if (requireActivity().isLocationDisable())
          requireActivity().showDialogGPSIssue()
        else {
          if (requireActivity().application != null && !NetworkUtil(requireActivity().application).isOnline()) {
            showDialogNetworkIssue()
          } else if (it.first == "shopee") {
            shopeePayment(it.second)
          } else if (it.first == "qris") {
            qrisPayment(it.second)
          }
        }
      }

      // Starts the payment screen directly, without the location permission request used by
      // qrisPayment and shopeePayment. Only the QRIS intent carries the reference number.
      shouldContinueToPaymentPage.observe(viewLifecycleOwner) {
        if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
        if (it.first == "shopee") {
          ShopeePaymentActivity.getIntent(
              requireContext(),
              getOrderID(),
              it.second
          ).let {
            startActivityForResult(it, Const.ACTIVITY_RESULT_PAYMENT_SUCCESS)
          }
        } else if (it.first == "qris") {
          QrisPaymentActivity.getIntent(
              requireContext(),
              getOrderID(),
              it.second,
              binding.etReference.text.toString()
          ).let {
            startActivityForResult(it, Const.ACTIVITY_RESULT_PAYMENT_SUCCESS)
          }
        }
      }

      shouldRegisterQRIS.observe(viewLifecycleOwner) {
        if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
        if (it) qrisLauncher.launch(AutoFilledQrisActivationActivity.getIntent(requireContext(), true))
      }

      // For V2, online orders are recognised from orderModel instead of orderSource. The first
      // value of the emitted pair is used as the order id for the success screen.
      shouldShowPaymentSuccess.observe(viewLifecycleOwner) { payloadData ->
        if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
        if (!orderModel.isOnlineOrderPayment() &&
            !orderModel.isOnlineOrder()
        ) {
          startActivity(
              PaymentSuccessActivity.getIntent(
                  requireContext(),
                  orderId = payloadData.first,
                  title = "Transaksi Sukses!"
              )
          )
        } else {
          requireActivity().setResult(Activity.RESULT_OK)
          requireActivity().finish()
        }
      }

      shouldRegisEmail.observe(viewLifecycleOwner) {
        // The same password-then-email chain as the legacy shouldRegisEmail observer.
        if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
        if (it) {
          val entity = AccountEntity(
            title = getString(R.string.title_activation_qris),
            description = getString(R.string.desc_activation_qris_email),
            hint = getString(R.string.label_password),
            subtitle = getString(R.string.subtitle_activation_qris_email),
            info = getString(R.string.info_activation_qris_email),
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
          )

          inputPassLauncher.launch(AccountEditActivity.getIntent(requireContext(), entity))
        }
      }
    }
  }

  /**
   * Results are forwarded to the activity-level handler with their request code.
   * Const.ASK_PERMISSION is the code that qrisPayment and shopeePayment use.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    activity?.handleRequestPermission(requestCode, permissions, grantResults)
  }

  /**
   * Both fine and coarse location are requested before the QRIS screen opens. If either is denied,
   * even permanently, nothing is launched and the loading dialog is hidden so the screen does not
   * stay blocked.
   */
  private fun qrisPayment(image: String) {
    onRequestPermission(
      permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
      ),
      requestCode = Const.ASK_PERMISSION
    ) {
      onGranted {
        startActivityForResult(
          QrisPaymentActivity.getIntent(
            requireContext(),
            getOrderID(),
            image,
            binding.etReference.text.toString()
          ),
          Const.ACTIVITY_RESULT_PAYMENT_SUCCESS
        )
      }
      onDenied {
        loading?.showLoading(false)
      }
      onPermanentDenied {
        loading?.showLoading(false)
      }
    }
  }

  /**
   * Same permission flow as qrisPayment, but the shopee screen gets no reference number.
   */
  private fun shopeePayment(image: String) {
    onRequestPermission(
      permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
      ),
      requestCode = Const.ASK_PERMISSION
    ) {
      onGranted {
        startActivityForResult(
          ShopeePaymentActivity.getIntent(
            requireContext(),
            getOrderID(),
            image
          ),
          Const.ACTIVITY_RESULT_PAYMENT_SUCCESS
        )
      }
      onDenied {
        loading?.showLoading(false)
      }
      onPermanentDenied {
        loading?.showLoading(false)
      }
    }
  }

  /**
   * Cancel only hides the loading dialog. Retry always calls updatePaymentPaid on the legacy
   * PaymentCashlessViewModel.
   */
  private fun showDialogPaymentFailed() {
    ConfirmationDialog.getInstance(
      requireContext(),
      ConfirmationDialogViewEntity(
        title = "Pembayaran gagal!",
        description = "Saldo pelanggan belum terpotong.",
        textButtonCancel = "Kembali",
        textButtonConfirm = "Coba Lagi",
        onButtonCancelClick = {
          loading?.showLoading(false)
        },
        onButtonConfirmClick = {
          viewModel.updatePaymentPaid()
        },
        type = "CONFIRMATION_DELETE_DIALOG"
      )
    ).show()
  }

  /**
   * Retry depends on the flag. If it is on, the V2 model resubmits. If it is off,
   * isSubmitPaymentError chooses between submitting the payment again (true) and retrying
   * updatePaymentPaid (false).
   */
  private fun showDialogNetworkIssue(isSubmitPaymentError: Boolean = false) {
    ConfirmationDialog.getInstance(
      requireContext(),
      ConfirmationDialogViewEntity(
        title = "Tidak terkoneksi internet!",
        description = "Mungkin ada masalah dengan server atau koneksi internet.",
        textButtonCancel = "Kembali",
        textButtonConfirm = "Coba Lagi",
        onButtonCancelClick = {
          loading?.showLoading(false)
        },
        onButtonConfirmClick = {
          if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.onSubmitCashlessPayment()
          } else if (isSubmitPaymentError) viewModel.onClickSubmitPayment() else viewModel.updatePaymentPaid()
        },
        type = "CONFIRMATION_DELETE_DIALOG"
      )
    ).show()
  }
}
