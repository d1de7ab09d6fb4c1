/*
 * Shows a full-screen result page whose content comes from subclasses: an image, a title, a
 * description, an optional extra description and up to three buttons. onCreate inflates the
 * binding and fills the text views. It then picks one of two colour schemes from
 * setTopPrimaryButton and wires the main action button and the two optional top buttons. A top
 * button is hidden when its text is null or empty, and vDivider is hidden unless both top buttons
 * end up visible.
 */
package app.post.design.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.post.design.R
import app.post.design.databinding.ActivityResultDialogBinding
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import kotlin.LazyThreadSafetyMode

abstract class ResultDialog: AppCompatActivity() {
  abstract val imageResource: Int
  abstract val titleString: String
  abstract val descriptionString: CharSequence
  abstract val extraDescString: String?

  abstract fun setupButton(): Pair<String, () -> Unit>
  /**
   * Defaults leave the main action button as the primary-coloured one, and both top buttons return
   * null text so they stay hidden unless overridden.
   */
  open fun setTopPrimaryButton(): Boolean = false
  open fun setupTopLeftButton(): Pair<String?, () -> Unit> = null to {}
  open fun setupTopRightButton(): Pair<String?, () -> Unit> = null to {}

  /**
   * Built on first access in onCreate. All shown access runs on the main thread, so no lock is
   * needed.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityResultDialogBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    forceOrientation()

    binding.ivLogo.setBackgroundResource(imageResource)
    binding.tvTitle.text = titleString
    binding.tvDescription.text = descriptionString

    // Null and empty text both hide the extra block. For example, "" gives GONE, while any
    // non-empty text is shown.
    extraDescString.let { extraDescString ->
      if (extraDescString == null || extraDescString == "") {
        binding.clExtraDesc.visibility = View.GONE
      } else {
        binding.tvExtraDesc.text = extraDescString
        binding.clExtraDesc.visibility = View.VISIBLE
      }
    }

    // When true, both top buttons get the primary tint and white text and btnAction gets dark
    // text. Otherwise btnAction gets the primary tint and white text and the top buttons get dark
    // text.
    if (setTopPrimaryButton()) {
      binding.btnTopLeft.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(this, R.color.colorPrimary)
      )

      binding.btnTopRight.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(this, R.color.colorPrimary)
      )

      binding.btnTopLeft.rippleColor = ColorStateList.valueOf(
        ContextCompat.getColor(this, R.color.black54)
      )

      binding.btnTopRight.rippleColor = ColorStateList.valueOf(
        ContextCompat.getColor(this, R.color.black54)
      )

      binding.btnAction.setTextColor(
        ContextCompat.getColor(this, R.color.black87)
      )

      binding.btnTopLeft.setTextColor(ContextCompat.getColor(this, R.color.white))
      binding.btnTopRight.setTextColor(ContextCompat.getColor(this, R.color.white))
    } else {
      binding.btnAction.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(this, R.color.colorPrimary)
      )

      binding.btnAction.rippleColor = ColorStateList.valueOf(
        ContextCompat.getColor(this, R.color.black54)
      )

      binding.btnAction.setTextColor(ContextCompat.getColor(this, R.color.white))

      binding.btnTopLeft.setTextColor(ContextCompat.getColor(this, R.color.black87))
      binding.btnTopRight.setTextColor(ContextCompat.getColor(this, R.color.black87))
    }

    with(binding.btnAction) {
      // setupButton is abstract, so every subclass supplies this button's text and handler, and
      // its visibility is never changed here.
      val (text, listener) = setupButton()
      this.text = text
      setOnSingleClickListener {
        listener()
      }
    }

    // Setup Top Left Button
    with(binding.btnTopLeft) {
      val (text, listener) = setupTopLeftButton()
      // Null and "" both hide the button, and the click handler is attached only when the button
      // is made visible.
      when {
        text == null -> gone()
        text.isNotEmpty() -> {
          visible()
          this.text = text
          setOnSingleClickListener {
            listener()
          }
        }
        else -> gone()
      }
    }

    // Setup Top Right Button
    with(binding.btnTopRight) {
      val (text, listener) = setupTopRightButton()
      when {
        text == null -> gone()
        text.isNotEmpty() -> {
          visible()
          this.text = text
          setOnSingleClickListener {
            listener()
          }
        }
        else -> gone()
      }
    }

    // Hiding vDivider when either top button is gone means it shows only when both have non-empty
    // text.
    if (binding.btnTopLeft.visibility == View.GONE || binding.btnTopRight.visibility == View.GONE) {
      binding.vDivider.visibility = View.GONE
    }
  }
}
