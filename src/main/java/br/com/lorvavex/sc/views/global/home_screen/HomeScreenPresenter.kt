/*
 * Runs the version check and listens on the main looper for a configuredDevice message, and turns
 * both into navigation on the activity. The handler lives in the companion object, so every
 * instance shares one, and each new presenter replaces it with one bound to its own activity.
 */
package br.com.lorvavex.sc.views.global.home_screen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import br.com.lorvavex.sc.api.client.AppVersionWebClient
import br.com.lorvavex.sc.views.utils.Utils

class HomeScreenPresenter(private val v: HomeScreenActivity) {

    companion object {
        lateinit var handler: Handler
    }

    init {
        initializeHandler()
    }

    fun checkVersion() {
        v.showProgressBar()
        AppVersionWebClient().appVersion(
            complete = {
                v.stopProgressBar()
            },
            success = {
                if(Utils.getVersionCode(v) != it.code_version){
                    v.startActivityNewVersion(it.version)
                } else {
                    v.startActivityLogin()
                }
            },
            failure = {
                v.toastError("Verifique sua conexão com a internet e tente novamente.")
            }
        )
    }

    fun initializeHandler() {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                val bundle: Bundle = message.getData()
                val action: String? = bundle.getString("action")
                // Only the configuredDevice action is handled. Messages with a missing or
                // different action are ignored.
                when (action) {
                    "configuredDevice" -> {
                        v.stopProgressBar()
                        v.dialog.cancel()
                        // Throws if the stored user has a null modalityId.
                        v.startActivityShooters(v.appRoom.userDao().getUser().modalityId!!)
                    }
                }
            }
        }
    }
}
