/*
 * Shows a bottom dialog with two rows: one for the system Bluetooth switch and one for the
 * Bluetooth permission. The two boolean flags come in through newInstance arguments and are read
 * back in onCreate. initView binds the rows and draws them from those flags.
 * setShowSwitchOrPermission later changes the flags and redraws both rows in place. Clicks on
 * actionable rows go to the BlePermissionCall listener, which the host registers through
 * setOnBlePermissionCall.
 */
package com.smart.app.activity.add

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.smart.app.R
import com.smart.common.base.BaseBottomDialogFragment
import com.smart.common.utils.LogUtil

/**
 * @description:蓝牙权限弹窗.
 */
class BlePermissionFragment : BaseBottomDialogFragment() {

    /**
     * Stays null until setOnBlePermissionCall runs; until then, row clicks do nothing.
     */
    private var blePermissionCallBack: BlePermissionCall? = null

    /**
     * Both row views are null before initView, so earlier updates through them are skipped by the
     * safe calls.
     */
    private var blePermissionOpen: TextView? = null
    private var blePermissionSet: TextView? = null
    /**
     * True means the system Bluetooth switch is already on, so its row shows a check icon instead
     * of an action.
     */
    private var isShowSystemSwitch = false
    /**
     * True means the permission is granted. This flag also decides whether the switch row offers
     * its button at all.
     */
    private var isShowLocationPermission = false

    /**
     * Reset to false in onDismiss, so the host can check whether the dialog is still on screen.
     */
    var isShowingDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key leaves both flags false, which shows both rows in their
        // unmet state.
        isShowSystemSwitch = arguments?.getBoolean(KEY_SYSTEM_SWITCH) ?: false
        isShowLocationPermission = arguments?.getBoolean(KEY_LOCATION_PERMISSION) ?: false
    }

    override fun getContentViewResId(): Int = R.layout.fragment_permission_ble

    override fun initView(view: View) {
        blePermissionSet = view.findViewById(R.id.ble_permission_set)
        blePermissionOpen = view.findViewById(R.id.ble_permission_open)

        // The views must be assigned first, because handleShowView writes through these nullable
        // references.
        handleShowView()
        handlePermission(view)
    }

    private fun handlePermission(view: View) {
        val blePermissionHint = view.findViewById<TextView>(R.id.ble_permission_location)
        // Android 12 and later use the nearby-devices permission for Bluetooth, so no step number
        // is shown. Older versions need location access, shown as step "1.".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val sentence = resources.getText(R.string.permission_ble_near)
            blePermissionHint.text = sentence
        } else {
            LogUtil.logggerD("SelectDeviceViewModel", "BlePermissionFragment handlePermission")
            val hint = String.format("1. %s", getString(R.string.per_access_location_per_below))
            blePermissionHint.text = hint
        }
    }

    private fun handleShowView() {
        handleSystemOpenView()
        handlePermissionOpenView()
    }

    /**
     * For example, (switch off, permission on) gives a clickable "button >" that calls
     * onBleSystemSwitch. (off, off) leaves the row blank so the permission step comes first. A
     * switch that is on shows the check icon.
     */
    private fun handleSystemOpenView() {
        blePermissionOpen?.setOnClickListener(null)
        if (isShowSystemSwitch) {
            val image = ContextCompat.getDrawable(requireContext(), R.mipmap.permission_on)
            blePermissionOpen?.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null)
            blePermissionOpen?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_8)
            blePermissionOpen?.text = resources.getText(R.string.permission_ble_system_opened)
        } else {
            // Clears any icon and padding left by an earlier redraw in the opened state.
            blePermissionOpen?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            blePermissionOpen?.compoundDrawablePadding = 0
            if (!isShowLocationPermission) {
                blePermissionOpen?.text = ""
            } else {
                val spanText = SpannableStringBuilder()
                spanText.append(resources.getText(R.string.system_notification_button))
                spanText.append(" >")
                blePermissionOpen?.text = spanText
                blePermissionOpen?.setOnClickListener {
                    blePermissionCallBack?.onBleSystemSwitch()
                }
            }
        }
    }

    /**
     * When the permission is missing, the row reads "go setting >" and calls onBlePermissionCall.
     * When it is granted, the row shows a check icon and is disabled so taps are ignored.
     */
    private fun handlePermissionOpenView() {
        if (!isShowLocationPermission) {
            blePermissionSet?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            blePermissionSet?.compoundDrawablePadding = 0
            val spanText = SpannableStringBuilder()
            spanText.append(resources.getText(R.string.common_go_setting))
            spanText.append(" >")
            blePermissionSet?.text = spanText
            blePermissionSet?.isEnabled = true
            blePermissionSet?.setOnClickListener {
                blePermissionCallBack?.onBlePermissionCall()
            }
        } else {
            val image = ContextCompat.getDrawable(requireContext(), R.mipmap.permission_on)
            blePermissionSet?.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null)
            blePermissionSet?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_8)
            blePermissionSet?.text =  resources.getText(R.string.permission_ble_near_ok)
            blePermissionSet?.isEnabled = false
        }
    }


    interface BlePermissionCall {
        fun onBlePermissionCall()

        fun onBleSystemSwitch()
    }

    /**
     * Redraws both rows without recreating the dialog. The change is visible only once initView
     * has bound the views.
     */
    fun setShowSwitchOrPermission(showSystemSwitch: Boolean, showLocationPermission: Boolean) {
        isShowSystemSwitch = showSystemSwitch
        isShowLocationPermission = showLocationPermission
        arguments?.putBoolean(KEY_SYSTEM_SWITCH, showSystemSwitch)
        arguments?.putBoolean(KEY_LOCATION_PERMISSION, showLocationPermission)
        handleShowView()
    }

    fun setOnBlePermissionCall(blePermissionCall: BlePermissionCall) {
        this.blePermissionCallBack = blePermissionCall
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowingDialog = false
        LogUtil.logggerD("SelectDeviceViewModel", "BlePermissionFragment onDismiss")
    }

    companion object {
        private const val KEY_SYSTEM_SWITCH = "key_system_switch"
        private const val KEY_LOCATION_PERMISSION = "key_location_permission"
        /**
         * The flags go into arguments so that onCreate restores them after the fragment is
         * recreated.
         */
        fun newInstance(isShowSystemSwitch: Boolean, isShowLocationPermission: Boolean) = BlePermissionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_SYSTEM_SWITCH, isShowSystemSwitch)
                putBoolean(KEY_LOCATION_PERMISSION, isShowLocationPermission)
            }
        }
    }
}
