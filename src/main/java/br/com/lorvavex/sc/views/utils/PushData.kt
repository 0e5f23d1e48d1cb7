/*
 * Sends an action to a device, found on the local network by an identifier, and reports the
 * outcome through a three-argument callback. Work starts on a background thread. Weak Wi-Fi ends
 * it at once; otherwise a network search looks up the device, a ping gates the send, and the
 * payload goes out through the connection of either the RO or the RM synchronization service. The
 * job id that the send returns is stored as a Job row, and the handler built here turns a later
 * message carrying a success flag into the final callback.
 */
package br.com.lorvavex.sc.views.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Job
import br.com.lorvavex.sc.near.model.Host
import br.com.lorvavex.sc.service.ListenerSynchronizationRmService
import br.com.lorvavex.sc.service.ListenerSynchronizationRoService
import br.com.lorvavex.sc.views.model.Action
import com.google.gson.Gson
import java.net.InetAddress
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class PushData (internal val context: Context) {
    companion object
    {
        // Static and replaced on every call to to, so messages reach only the listener of the most
        // recent call.
        lateinit var handler: Handler
    }
    fun to(sendMaster : Boolean, actionToGive: String, macToSend: String, data: String, roId:Int,listener: (listener: Boolean, error: String?, IpOffer: String?) -> Unit) {
        try {
            doAsync {
                // A reading of 1 or less ends the call with the weak-signal message, sent from
                // this background thread.
                if( Utils.getWifiIntensity(context) > 1) {
                    handler = object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            // A message without the success key counts as a failure.
                            val connectionSuccessful = msg.data.getBoolean("success", false)
                            if (connectionSuccessful) {
                                listener(connectionSuccessful, "Enviado com sucesso.", "")
                            } else {
                                listener(
                                    connectionSuccessful,
                                    "Não foi possível enviar os dados.",
                                    ""
                                )
                            }
                        }
                    }


                    SearchInNetwork.startSearchingInNetWork(context, macToSend) { find,ip ->
                        println("Listening " + ip)
                        println("Listening " + macToSend)
                        println("Listening " + find)
                        if (find) doAsync {
                            // Only the blocking ping runs here. The job row is stored on the main
                            // thread, before the send's outcome is handled there.
                            val reachable = Utils.pingDevice(ip!!) || Build.VERSION.SDK_INT > 27
                            uiThread {
                                var idJobSend : Long?= null
                                if(reachable) {
                                    val actionToSend = Action(
                                        action = actionToGive,
                                        roId = roId,
                                        levelBattery = Utils.getBatteryLevel(context),
                                        data = data
                                    )
                                    // sendMaster picks the RO service's connection, otherwise the
                                    // RM one. If that connection is null, idJobSend stays null, no
                                    // Job is stored and this path calls no listener.
                                    if(sendMaster)
                                    {
                                        idJobSend = ListenerSynchronizationRoService.mNearConnect?.send(Gson().toJson(actionToSend).toByteArray(), Host(InetAddress.getByName(ip)))
                                    }
                                    else{
                                        idJobSend = ListenerSynchronizationRmService.mNearConnect?.send(Gson().toJson(actionToSend).toByteArray(), Host(InetAddress.getByName(ip)))
                                    }
                                    if(idJobSend != null)
                                        // The row is keyed by the id that send returned and
                                        // records the action, the target identifier and the
                                        // payload data.
                                        AppRoom.getInstance(context).jobDao().insert(Job(id = idJobSend,action = actionToGive, nameToSearch = macToSend, data = actionToSend.data))
                                } else
                                    listener(false, "Dispositivo não encontrado", null)
                            }
                        } else listener(false, "Dispositivo não encontrado", null)
                    }
                } else {
                    listener(false, "Intensidade do sinal inexistente ou muito fraco.", null)
                }
            }
        } catch (e: Exception) {

        }
    }

}
