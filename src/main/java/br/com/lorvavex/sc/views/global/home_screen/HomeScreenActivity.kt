/*
 * Acts as the entry screen and opens a modal QR code built from the device's MAC, battery level
 * and version code. Navigation is driven by HomeScreenPresenter, which calls back into
 * startActivityLogin, startActivityNewVersion and startActivityShooters. It also cancels the
 * dialog after a version check or a configured-device message. The activity finishes whenever it
 * stops, so leaving it always discards it.
 */
package br.com.lorvavex.sc.views.global.home_screen

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.service.InitializeListener
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.login.LoginActivity
import br.com.lorvavex.sc.views.global.new_version.NewVersionActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity
import br.com.lorvavex.sc.views.model.RoSyncData
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson

class HomeScreenActivity : BaseActivity() {
    lateinit var presenter: HomeScreenPresenter
    /**
     * Must be assigned by createModalRangeOfficer before the presenter handles a configuredDevice
     * message, because that handler cancels it.
     */
    lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_screen)
        initializePresenter()
    }

    override fun onStop() {
        super.onStop()
        // Finishing on every stop means that opening any other screen removes this one from the
        // back stack.
        finish()
    }

    /**
     * Takes a View so it can serve as a layout click handler. It shows the dialog first, then
     * starts the range-officer service listener.
     */
    fun showModalRangeOfficer(view: View) {
        this.createModalRangeOfficer()
        InitializeListener.initializeServiceRangeOfficer(this)
    }

    fun createModalRangeOfficer(){
        try {
            val alertLayout = (this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.alert_ro_qr_code,
                null
            )
            val alert = AlertDialog.Builder(this).setView(alertLayout).create()
            this.dialog = alert
            this.dialog.show()
            // Outside touches cannot dismiss the dialog. Only btCancel or the presenter's
            // configuredDevice handling closes it.
            this.dialog.setCanceledOnTouchOutside(false)

            alertLayout.findViewById<View>(R.id.btCancel).setOnClickListener { this.dialog.cancel() }

            alertLayout.findViewById<TextView>(R.id.txtMsg).text = alertLayout.findViewById<TextView>(R.id.txtMsg).text.toString() + "."
            // The QR payload is the JSON form of this RoSyncData, rendered as a 300 by 300 bitmap.
            val qrCodeData = RoSyncData(getMac(), getLevelBattery(), getVersionCode())

            val img = alertLayout.findViewById<ImageView>(R.id.imgQrCode)
            val jsonObject = Gson().toJson(qrCodeData)
            val bmp = Utils.generateQrCode(jsonObject,300,300)
            img.setImageBitmap(bmp)
        } catch (e: Exception) { }
    }

    fun startActivityShooters(modalityId: Int) {
        val intent = Intent(this, ShootersActivity::class.java)
        intent.putExtra("modalityId", modalityId)
        startActivity(intent)
    }

    fun startActivityLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    fun checkVersion(view: View) {
        presenter.checkVersion()
    }

    fun startActivityNewVersion(versionCode: String) {
        val intent = Intent(this, NewVersionActivity::class.java)
        intent.putExtra("versionCode", versionCode)
        startActivity(intent)
    }

    override fun initializePresenter() {
        presenter = HomeScreenPresenter(this)
    }
}
