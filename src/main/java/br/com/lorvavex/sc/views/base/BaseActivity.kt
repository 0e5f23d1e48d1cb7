/*
 * Base screen for the app's activities. Each instance loads the stored authentication and user
 * records from the Room database while it is being constructed. A shared main-looper handler
 * refreshes the device-id and Wi-Fi labels when it receives a Wi-Fi status action. The class also
 * wraps message sending, dialogs and toasts. onCreate installs the handler and onStart refreshes
 * the labels, so subclasses that override either must call super.
 */
package br.com.lorvavex.sc.views.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.views.utils.Alert
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertProgress
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.Encryption
import br.com.lorvavex.sc.views.utils.PushData
import br.com.lorvavex.sc.views.utils.Utils

import es.dmoral.toasty.Toasty

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.uiThread

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        const val ERROR_API = "Ocorreu um erro. Verifique sua conexão com a internet e tente novamente."

        const val ERROR_AUTHENTICATION = "Login inválido. Verifique seus dados tente novamente."

        const val API_INTERNAL_SERVER_ERROR = 500

        const val API_ERROR_UNAUTHORIZED = 401

        /**
         * Lives in the companion object, so one handler is shared by every instance in the
         * process; each onCreate replaces it, and messages reach only the most recently created
         * activity.
         */
        var handler: Handler? = null
    }

    /**
     * Both records load during construction, before onCreate: doAsyncResult runs the query on a
     * background thread and get() blocks the constructing thread until it returns.
     */
    val authentication = doAsyncResult { this@BaseActivity.appRoom.authenticationDao().getAuthentication() }.get()
    val user = doAsyncResult { this@BaseActivity.appRoom.userDao().getUser() }.get()
    lateinit var alertProgress:AlertProgress

    abstract fun initializePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeHandler()
    }

    override fun onStart() {
        initializeSetIpAndNameWifi()
        super.onStart()
    }

    fun initializeHandler(){
        // Bound to the main looper, so handleMessage runs on the UI thread where views may be
        // changed. A message without an "action" key reads as "" and matches no branch.
        handler = object:Handler(Looper.getMainLooper()){
            override fun handleMessage(message: Message) {
                when(message.data.getString("action","")){
                    "ACTION_CHANGE_STATUS_WIFI" -> initializeSetIpAndNameWifi()

                }
            }
        }
    }

    fun sendDataMaster(actionToGive:String,
                       dataToSend:String = "",
                       listener:(result:Boolean, msg:String, data:String?)-> Unit){

        // true selects the master target, addressed by the stored user's mac and roId; roId!!
        // throws NullPointerException when roId is null. A null reply message reaches the listener
        // as "".
        PushData(this).to(true,
                          actionToGive,
                          user.mac,
                          dataToSend,
                          user.roId!!){result, message, data ->

            listener(result, message.orEmpty(), data)
        }
    }

    fun sendDataRangeOfficer(actionToGive:String,
                             rangeOfficer:RangeOfficer,
                             dataToSend:String = "",
                             listener:(result:Boolean, msg:String, data:String?) -> Unit){

        // Same path as sendDataMaster but with false, addressed by the given officer's mac and id
        // instead of the stored user.
        PushData(this).to(false,
                                         actionToGive,
                                         rangeOfficer.mac,
                                         dataToSend,
                                         rangeOfficer.id){result, message, data ->
            listener(result, message.orEmpty(), data)

        }
    }

    fun initializeSetIpAndNameWifi(){
        // If the current layout lacks txtMac or txtWifiName, the text assignment throws; the catch
        // ignores it and the labels stay as they were.
        try {
            findViewById<TextView>(R.id.txtMac).text = getMac()
            findViewById<TextView>(R.id.txtWifiName).text = getWifiName()
        } catch (e: Exception) { }
    }

    fun alertInfo(title:String){
        AlertInfo(this, title, AlertInfo.OnItemClickListener {})
    }

    fun showProgressBar(){
        // Each call replaces the reference, so stopProgressBar can cancel only the latest dialog.
        alertProgress = AlertProgress(this)
        alertProgress.showProgressDialog(false)
    }

    fun stopProgressBar(){
        // Before any showProgressBar, reading the lateinit field throws
        // UninitializedPropertyAccessException, which this catch swallows.
        try {
            alertProgress.cancelProgressDialog()
        }catch (e:Exception){}
    }


    /**
     * Calls Alert directly, so it must run on the UI thread; alertWarning posts the same call
     * through uiThread instead.
     */
    fun showWarning(message: String) {
        Alert.toastWarning(this, message)
    }

    fun toastSuccess(msg:String){
        // doAsync followed by uiThread posts the toast to the UI thread, so these toast helpers
        // may be called from any thread.
        doAsync {
            uiThread {
                Toasty.success(this@BaseActivity, msg, Toast.LENGTH_SHORT, true).show();
            }
        }

    }

    fun toastError(msg:String){

        doAsync {
            uiThread {
                Toasty.error(this@BaseActivity, msg, Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    fun toastInfo(msg:String){

        doAsync {
            uiThread {
                Toasty.info(this@BaseActivity, msg, Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    fun toastWarning(msg:String){
        doAsync {
            uiThread {
                Toasty.warning(this@BaseActivity, msg, Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    fun alertWarning(message: String) {
        doAsync {
            uiThread {
                Alert.toastWarning(this@BaseActivity, message)
            }
        }
    }

    fun alertWarningConfirm(message: String, listener:(result:Boolean) -> Unit) {
        AlertWarning(this, message, true, AlertWarning.OnItemClickListener { success ->
            listener(success)
        })
    }

    fun getValue(editText:EditText):String = editText.text.toString()
    fun encrypt(txt:String) = Encryption.encrypt(txt)
    fun decrypt(txt:String) = Encryption.decrypt(txt)
    fun getMac() = Utils.uniqueDeviceIdProvider(this)
    val appRoom: AppRoom get() = AppRoom.getInstance(this)
    fun getIp() = Utils.getIp(this)
    fun getWifiName() = Utils.getWifiName(this)
    fun getWifiIntensity() = Utils.getWifiIntensity(this)
    fun getVersionName() = Utils.getVersionName(this)
    fun getLevelBattery() = Utils.getBatteryLevel(this)
    fun getVersionCode() = Utils.getVersionCode(this)
}
