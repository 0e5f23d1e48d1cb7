/*
 * Launch screen that builds a SplashScreenPresenter on creation. The presenter checks permissions,
 * waits, and calls back into one of the startActivity methods to open the next screen. A
 * permission request's result comes back through onRequestPermissionsResult, which either finishes
 * or asks the presenter to route onward.
 */
package br.com.lorvavex.sc.views.global.splash_screen

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.lorvavex.sc.views.global.home_screen.HomeScreenActivity
import br.com.lorvavex.sc.views.global.main_menu.MainMenuActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {

    lateinit var presenter: SplashScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializePresenter()
    }

    fun initializePresenter() {
        presenter = SplashScreenPresenter(this)
    }

    /**
     * Finishing on stop removes this screen from the back stack once another activity covers it,
     * so Back does not return to the splash.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    fun startActivityMainMenu() {
        startActivity(
            Intent(this, MainMenuActivity::class.java)
        )
    }

    fun startActivityHomeScreen() {
        startActivity(
            Intent(this, HomeScreenActivity::class.java)
        )
    }

    fun startActivityShooters(modalityId: Int) {
        val intent = Intent(this, ShootersActivity::class.java)
        intent.putExtra("modalityId", modalityId)
        startActivity(intent)
    }

    /**
     * Runs only when the presenter had to request permissions. An empty grantResults means the
     * request was interrupted and nothing happens. A single denial finishes the screen; if all are
     * granted, routing starts at once and skips the splash delay.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsList: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            SplashScreenPresenter.PERMISSIONS -> {
                if (grantResults.isNotEmpty()) {
                    var permissionsGranted = true
                    var i = 0
                    for (permission in permissionsList) {
                        if (grantResults[i++] == PackageManager.PERMISSION_DENIED) permissionsGranted =
                            false
                    }
                    if (!permissionsGranted) {
                        finish()
                    } else {
                        presenter.deviceIsConfigured()
                    }
                }
            }
        }

    }

}
