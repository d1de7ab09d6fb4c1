/*
 * Shows a no-title dialog for picking an order notification interval from five radio buttons.
 * getInstance sets the tablet flag and OrderNotifIntervalEntity before the dialog is shown.
 * onCreate checks the button that matches the entity's default value. OK maps the checked button
 * back to milliseconds, passes that to onConfirm, then dismisses.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import app.post.design.R
import app.post.design.databinding.DialogOrderNotifIntervalDialogBinding
import app.post.design.ext.setOnSingleClickListener

class OrderNotifIntervalDialog(context: Context) : Dialog(context) {

    private var isTablet: Boolean? = null
    private var attr: OrderNotifIntervalEntity? = null

    companion object {

        /**
         * Sets the fields right after construction, because onCreate reads them on the first
         * show() and they must already be in place.
         */
        fun getInstance(
            context: Context,
            isTablet: Boolean = false,
            attr: OrderNotifIntervalEntity
        ): OrderNotifIntervalDialog {
            val dialog = OrderNotifIntervalDialog(context)
            dialog.isTablet = isTablet
            dialog.attr = attr
            return dialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogOrderNotifIntervalDialogBinding.inflate(layoutInflater)

        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // settings
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        if(isTablet == true){
            // This width is in pixels, and a null or false isTablet leaves the full-width layout.
            window?.attributes?.width = 700
        }

        binding.ibClose.setOnSingleClickListener {
            this.dismiss()
        }

        // Example: 600000 (10*60*1000, ten minutes in milliseconds) checks rb_interval_3. A value
        // outside the five listed, or a null attr, checks nothing.
        when(attr?.defaultValue){
            0L -> binding.rgInterval.check(R.id.rb_interval_1)
            5*60*1000L -> binding.rgInterval.check(R.id.rb_interval_2)
            10*60*1000L -> binding.rgInterval.check(R.id.rb_interval_3)
            15*60*1000L -> binding.rgInterval.check(R.id.rb_interval_4)
            30*60*1000L -> binding.rgInterval.check(R.id.rb_interval_5)
        }

        binding.btnOk.setOnSingleClickListener {
            // Stays 0 when no button is checked, so OK with nothing selected reports the same
            // value as the first option.
            var interval = 0L
            when(binding.rgInterval.checkedRadioButtonId){
                R.id.rb_interval_1 -> interval = 0
                R.id.rb_interval_2 -> interval = 5*60*1000L
                R.id.rb_interval_3 -> interval = 10*60*1000L
                R.id.rb_interval_4 -> interval = 15*60*1000L
                R.id.rb_interval_5 -> interval = 30*60*1000L
            }
            attr?.onConfirm?.invoke(interval)
            dismiss()
        }
    }
}
