/*
 * Decides where the app goes after launch. Construction loads the local user once, calls
 * InitializeListener to start Couchbase listening and checks three runtime permissions. If all are
 * granted it waits 1.5 seconds before routing; otherwise the activity's permission callback calls
 * deviceIsConfigured later.
 */
package br.com.lorvavex.sc.views.global.splash_screen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.User
import br.com.lorvavex.sc.service.InitializeListener

class SplashScreenPresenter(val v: SplashScreenActivity) {

    val appRoom = AppRoom.getInstance(v)
    /**
     * Read once at construction, so routing uses the user as stored when the splash opened.
     */
    val user: User? = appRoom.userDao().getUserNullable()
    private val time = 1500

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object{
        const val PERMISSIONS = 10
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below permissions,
     * which checkPermissions reads.
     */
    init {
        InitializeListener.initializeServiceListeningCouchbase(v)
        if (checkPermissions())
            startSplashTime()
    }

    private fun checkPermissions(): Boolean {
        val permissionsDenied: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    v,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) permissionsDenied.add(permission)
        }
        // Only the denied permissions are requested, and returning false keeps the timer from
        // starting. PERMISSIONS lets the activity's callback match this request.
        if (permissionsDenied.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                v,
                permissionsDenied.toTypedArray(),
                PERMISSIONS
            )
            return false
        }
        return true
    }

    private fun startSplashTime() {
        // The isFinishing check stops routing if the screen was closed during the 1500 ms wait.
        Handler().postDelayed({ if (!v.isFinishing) deviceIsConfigured() }, time.toLong())
    }

    /**
     * A missing user opens the home screen. A server user starts the range-master service and
     * opens the main menu. Any other user optionally starts sending data, starts the range-officer
     * service and opens the shooters screen.
     */
    fun deviceIsConfigured() {
        if (user == null) {
            v.startActivityHomeScreen()
        } else {
            if (user.server) {
                InitializeListener.initializeServiceRangeMaster(v)
                v.startActivityMainMenu()
            } else {
                if (user.automaticSynchronization)
                    InitializeListener.initializeServiceSendDataMaster(v)
                InitializeListener.initializeServiceRangeOfficer(v)
                // Non-server users need a modalityId; a null value throws here.
                val modalityId = user.modalityId!!
                v.startActivityShooters(modalityId)
            }
        }
    }

}
