/*
 * Lets code anywhere in the app show permission prompts, a progress loader and several dialogs in
 * whichever activity is currently listening. A request posts a message to a module-level
 * OneTimeLiveData. Each start...Listener call swaps that channel's single shared observer for one
 * bound to the calling activity, and that observer builds and shows the AlertDialog. Answers go
 * back through LiveData objects the caller passed in, which are kept in module-level vars, so only
 * the listener from the most recent request is answered. Permissions need
 * registerForPermissionResult to have run for the activity before requestPermissions is called.
 */
package com.bratedex.titanup.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.ItemListSO
import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.exceptions.PermissionException
import com.bratedex.titanup.ui.activities.login.LoginActivity
import com.bratedex.titanup.ui.dialogs.progress.ProgressDialog
import com.bratedex.titanup.utilities.OneTimeLiveData

/**
 * Each activity's own launcher is kept until that activity is destroyed, and a launch goes through
 * the caller's launcher.
 */
private val permissionLaunchers = mutableMapOf<FragmentActivity, ActivityResultLauncher<Array<String>>>()

/**
 * A single pending callback shared by all activities. requestPermissions sets it and
 * reportPermissionStatus clears it after delivering a result, so a second request made before the
 * first result arrives replaces the earlier caller's callback.
 */
private var permissionCallback: ((PermissionException?) -> Unit)? = null

/**
 * Does nothing if the activity already has a launcher, so repeated calls add no second launcher
 * and no second destroy observer. The AndroidX result API requires registration before the
 * activity reaches STARTED, which is why the exception message points to onCreate.
 */
fun FragmentActivity.registerForPermissionResult() {
    if (!permissionLaunchers.containsKey(this)) {
        val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
                ::reportPermissionStatus)
        permissionLaunchers[this] = launcher
        // Removing the entry on ON_DESTROY drops the map's reference to the destroyed activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) permissionLaunchers.remove(this)
        })
    }
}

/**
 * The callback is stored before the launcher lookup, so when no launcher is registered the
 * SecurityException is thrown with the callback still stored.
 */
fun FragmentActivity.requestPermissions(permissions: Array<String>,
                                        onResponse: (PermissionException?) -> Unit) {
    permissionCallback = onResponse
    permissionLaunchers[this]?.launch(permissions)
        ?: throw SecurityException("Permission contract hasn't been registered, please call \"registerForPermissionResult()\" in onCreate")
}

/**
 * Gathers every permission whose grant flag is false. For example, {CAMERA=true,
 * RECORD_AUDIO=false} produces a PermissionException listing only RECORD_AUDIO, while an
 * all-granted or empty result reports null.
 */
private fun reportPermissionStatus(result: Map<String, Boolean>) {
    val notGranted = mutableListOf<String>()
    for ((k, v) in result) {
        if (!v)
            notGranted.add(k)
    }
    if (notGranted.isEmpty())
        permissionCallback?.invoke(null)
    else
        permissionCallback?.invoke(PermissionException(notGranted.toTypedArray()))
    // Clearing after the invoke means each stored callback fires at most once.
    permissionCallback = null
}

/**
 * One ProgressDialog instance is shared by every activity: startLoader shows it through the
 * caller's fragment manager and endLoader dismisses it wherever it is showing.
 */
private val progressDialog = ProgressDialog()

fun FragmentActivity.startLoader() {
    progressDialog.show(supportFragmentManager)
}

fun FragmentActivity.endLoader() {
    progressDialog.dismiss()
}

private var liveErrorDialog = OneTimeLiveData<ErrorMessage>()

private var observer: Observer<ErrorMessage>? = null

/**
 * The previous activity's observer is removed first, so only the latest caller shows errors.
 * observe ties the new observer to this activity's lifecycle, so it gets values only while the
 * activity is started and is dropped when it is destroyed.
 */
fun FragmentActivity.startErrorListener() {
    observer?.let { liveErrorDialog.removeObserver(it) }
    observer = Observer<ErrorMessage> {
        errorDialogDetached(this, it.title, it.message, it.iconRes)
    }
    liveErrorDialog.observe(this, observer!!)
}

/**
 * The start comes from the application context, which needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK
 * removes the task's existing activities, so the login screen becomes the root and back does not
 * return to them.
 */
fun gotoLogin() {
    val intent = Intent(TitanApplication.titanApp, LoginActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    TitanApplication.titanApp.startActivity(intent)
}

/**
 * postValue hands the message to the main thread, so this can be called from any thread. The
 * message comes first here but the title comes first in errorDialogDetached, and the observer
 * passes them by position.
 */
fun errorDialog(message: String? = null, title: String? = null, iconRes: Int? = null) {
    val errorMessage = ErrorMessage(message, title, iconRes)
    liveErrorDialog.postValue(errorMessage)
}

private fun errorDialogDetached(
    context: Context,
    title: String? = null,
    message: String? = null,
    icon: Int? = null
) {
    // A null or blank title or message falls back to the generic strings, so errorDialog(" ")
    // shows the generic title and message.
    val titleFinal = if (title.isNullOrBlank()) TitanApplication.titanApp.getString(R.string.error_dialog_generic_title) else title
    val messageFinal = if (message.isNullOrBlank()) TitanApplication.titanApp.getString(R.string.error_dialog_generic_message) else message

    val builder = AlertDialog.Builder(context)
    // The dialog cannot be cancelled, so only the OK button closes it.
    builder.setCancelable(false)
    builder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
    builder.setMessage(messageFinal)
    builder.setIcon(icon ?: R.drawable.error)
    val dialog = builder.create()
    dialog.setTitle(titleFinal)
    dialog.show()
}

private var liveConfirmDialog = OneTimeLiveData<ConfirmMessage>()
private var liveConfirmDialogResponse = MutableLiveData<Boolean>()
private var liveConfirmDialogResponseItem = MutableLiveData<ItemListSO>()

fun confirmDialog(
    title: String? = null,
    message: String? = null,
    item: Boolean,
    itemListSO: ItemListSO?,
    listener: MutableLiveData<Boolean>,
    listenerItem: MutableLiveData<ItemListSO>
) {
    val confirmMessage = ConfirmMessage(title, message, item, itemListSO)
    // These overwrite the module-level listeners, so a later confirmDialog call redirects the
    // answer of any confirm dialog that is still open.
    liveConfirmDialogResponseItem = listenerItem
    liveConfirmDialogResponse = listener
    liveConfirmDialog.postValue(confirmMessage)
}

private var confirmObserver: Observer<ConfirmMessage>? = null

fun FragmentActivity.startConfirmListener() {
    confirmObserver?.let { liveConfirmDialog.removeObserver(it) }
    confirmObserver = Observer<ConfirmMessage> {
        confirmationDialog(this, it)
    }
    liveConfirmDialog.observe(this, confirmObserver!!)
}

private fun confirmationDialog(context: Context, confirmMessage: ConfirmMessage) {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(false)
    // With item set, the ItemListSO (which may be null) goes to the item listener; otherwise true
    // goes to the boolean listener.
    builder.setPositiveButton(context.getString(R.string.yes)) { d, _ ->
        if (confirmMessage.item)
            liveConfirmDialogResponseItem.postValue(confirmMessage.itemListSO)
        else
            liveConfirmDialogResponse.postValue(true)
        d.dismiss()

    }
    // With item set, null goes to the item listener; otherwise false goes to the boolean listener.
    builder.setNegativeButton(context.getString(R.string.no)) { d, _ ->
        if (confirmMessage.item)
            liveConfirmDialogResponseItem.postValue(null)
        else
            liveConfirmDialogResponse.postValue(false)
        d.dismiss()
    }
    builder.setMessage(confirmMessage.message)
    val dialog = builder.create()
    dialog.setTitle(confirmMessage.title)
    dialog.show()
}

fun FragmentActivity.setCompatInsets(
    view: View,
    top: Boolean = true,
    bottom: Boolean = true,
    right: Boolean = true,
    left: Boolean = true
) {
    // Runs on every insets dispatch. Each flagged side's margin is overwritten with the system-bar
    // inset and unflagged sides keep their margins. For example, setCompatInsets(v, bottom =
    // false) with a top inset of 63 px sets topMargin to 63 and leaves bottomMargin alone. The
    // view's layout params must be MarginLayoutParams.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // Apply the system bar insets as margins on the requested sides of the view.
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            if (top)
                topMargin = insets.top
            if (bottom)
                bottomMargin = insets.bottom
            if (left)
                leftMargin = insets.left
            if (right)
                rightMargin = insets.right
        }

        // Consume the insets so they are not passed down to descendant views.
        WindowInsetsCompat.CONSUMED
    }
}

fun FragmentActivity.getStatusBarHeight(): Int {
    var result = 0
    // getIdentifier returns 0 when the platform dimen is not found, and in that case the top of
    // the window's visible display frame is used instead.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    result = if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        rect.top
    }
    return result
}

private var liveLanguageDialog = OneTimeLiveData<String>()
private var liveLanguage = MutableLiveData<Language>()

private var languageObserver: Observer<String>? = null

private var liveOrderDialog = OneTimeLiveData<String>()
private var liveOrder = OneTimeLiveData<Boolean>()
/**
 * Set by orderDialog and read when the order dialog is built, to show or hide the contract option.
 */
private var hasContracts = false

private var orderObserver: Observer<String>? = null

fun FragmentActivity.startOrderListener() {
    orderObserver?.let { liveOrderDialog.removeObserver(it) }
    orderObserver = Observer<String> {
        orderDialogDetached(this)
    }
    liveOrderDialog.observe(this, orderObserver!!)
}

/**
 * The empty string is only a trigger: the observer ignores the value and reads hasContracts and
 * liveOrder instead.
 */
fun orderDialog(listener: OneTimeLiveData<Boolean>, contractsFlag: Boolean) {
    hasContracts = contractsFlag
    liveOrder = listener
    liveOrderDialog.postValue("")
}

private fun orderDialogDetached(
    context: Context
) {
    val builder = AlertDialog.Builder(context)
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.dialog_order, null)
    val lSales = view.findViewById<View>(R.id.llSales) as LinearLayout
    val lContract = view.findViewById<View>(R.id.llContract) as LinearLayout
    val ivClose = view.findViewById<View>(R.id.ivClose) as ImageView

    if (hasContracts)
        lContract.visibility = LinearLayout.VISIBLE
    else {
        lContract.visibility = LinearLayout.GONE
    }

    builder.setView(view)
    builder.setCancelable(true)
    val dialog = builder.create()
    // Sales posts true and contract posts false. The close icon and cancelling (the dialog is
    // cancelable) post nothing, so the listener gets no value in those cases.
    lSales.setOnClickListener {
        liveOrder.postValue(true)
        dialog.dismiss()
    }
    lContract.setOnClickListener {
        liveOrder.postValue(false)
        dialog.dismiss()
    }
    ivClose.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

private var liveConfirmCloneDialog = OneTimeLiveData<ConfirmCloneMessage>()
private var liveConfirmCloneDialogResponse = MutableLiveData<Boolean>()
private var confirmCloneObserver: Observer<ConfirmCloneMessage>? = null

fun confirmCloneDialog(listener: OneTimeLiveData<Boolean>, title: String?, message: String?) {
    val confirmCloneMessage = ConfirmCloneMessage(title, message)
    // The listener is stored as the module-level response target, so only the latest caller
    // receives the yes/no answer.
    liveConfirmCloneDialogResponse = listener
    liveConfirmCloneDialog.postValue(confirmCloneMessage)
}

fun FragmentActivity.startConfirmCloneListener() {
    confirmCloneObserver?.let { liveConfirmCloneDialog.removeObserver(it) }
    confirmCloneObserver = Observer<ConfirmCloneMessage> {
        confirmationCloneDialog(this, it)
    }
    liveConfirmCloneDialog.observe(this, confirmCloneObserver!!)
}

private fun confirmationCloneDialog(context: Context, confirmCloneMessage: ConfirmCloneMessage) {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(false)
    // Yes posts true and no posts false. The dialog is not cancelable, so one of the two is always
    // chosen before it closes.
    builder.setPositiveButton(context.getString(R.string.yes)) { d, _ ->
        liveConfirmCloneDialogResponse.postValue(true)
        d.dismiss()
    }
    builder.setNegativeButton(context.getString(R.string.no)) { d, _ ->
        liveConfirmCloneDialogResponse.postValue(false)
        d.dismiss()
    }
    builder.setMessage(confirmCloneMessage.message)
    val dialog = builder.create()
    dialog.setTitle(confirmCloneMessage.title)
    dialog.show()
}

private var liveHelpCenterDialog = OneTimeLiveData<SupportModel>()

/**
 * Values are posted to the main thread and shown by the activity that last called
 * startHelpCenterListener.
 */
fun helpCenterDialog(agent: String?, phone: String?) {
    val support = SupportModel(agent, phone)
    liveHelpCenterDialog.postValue(support)
}

private var helpCenterObserver: Observer<SupportModel>? = null

fun FragmentActivity.startHelpCenterListener() {
    helpCenterObserver?.let { liveHelpCenterDialog.removeObserver(it) }
    helpCenterObserver = Observer<SupportModel> {
        helpCenterDialogDetached(this, it)
    }
    liveHelpCenterDialog.observe(this, helpCenterObserver!!)
}

private fun helpCenterDialogDetached(
    context: Context,
    supportModel: SupportModel
) {

    val builder = AlertDialog.Builder(context)
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.dialog_help_center, null)
    val tvSupportAgent = view.findViewById<TextView>(R.id.tvSupportAgent)
    tvSupportAgent.text = supportModel.agent
    val tvPhoneNumber = view.findViewById<TextView>(R.id.tvPhoneNumber)
    tvPhoneNumber.text = supportModel.phone
    // The dial action is attached only when the phone is non-null and non-empty. ACTION_DIAL opens
    // the dialer with the number filled in but does not place the call.
    if (supportModel.phone != null && supportModel.phone != "") {
        tvPhoneNumber.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${supportModel.phone}")
            context.startActivity(callIntent)
        }
    }
    builder.setView(view)
    builder.setCancelable(true)
    val dialog = builder.create()
    val tvOk = view.findViewById<TextView>(R.id.tvOk)
    // The OK text view is the only close control besides cancelling, since the builder sets no
    // buttons.
    tvOk.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
