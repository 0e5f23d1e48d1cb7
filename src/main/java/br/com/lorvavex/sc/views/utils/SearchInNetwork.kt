/*
 * Looks for a DNS-SD "_http._tcp." service with a given name on the local network and reports its
 * address through a callback. The singleton's nsdManager and discoveryListener hold the state of
 * the current search. A 14-second timer and a successful resolution race to end the search.
 * Whichever first clears nsdManager under the lock on this object stops discovery and calls the
 * listener, so a search reports once: true with the address, or false on timeout.
 */
package br.com.lorvavex.sc.views.utils

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

object SearchInNetwork {

    /**
     * Non-null means a search is still open; setting it to null under the lock claims the single
     * result.
     */
    var nsdManager: NsdManager? = null
    var discoveryListener: NsdManager.DiscoveryListener? = null

    fun startSearchingInNetWork(context: Context, nameToSearch: String, listener: (Boolean, String?) -> Unit){
        // Gives up after 14 seconds if the service has not been resolved by then
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Reports false only if no resolution has already claimed the result. A failed
                // discovery start or a failed resolve also ends here after 14 seconds.
                val timedOut = synchronized(SearchInNetwork) {
                    if(nsdManager != null) {
                        nsdManager!!.stopServiceDiscovery(discoveryListener)
                        nsdManager = null
                        true
                    } else false
                }
                if (timedOut) listener(false, null)
            }
        }, 14000)
        discoveryListener = object : NsdManager.DiscoveryListener{
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            }

            override fun onDiscoveryStarted(regType: String) {
            }

            override fun onDiscoveryStopped(serviceType: String) {
            }

            override fun onServiceFound(service: NsdServiceInfo) {
                println(service.serviceName)
                println(nameToSearch)
                // Only an exact name match is resolved; any other service is ignored.
                if(service.serviceName == nameToSearch){
                    nsdManager?.resolveService(service, object : NsdManager.ResolveListener{
                        override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {

                        }

                        override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                            // The claim runs on a background thread, and onComplete then posts the
                            // listener call to the main thread.
                            doAsync {
                                val found = synchronized(SearchInNetwork) {
                                    if (nsdManager != null) {
                                        nsdManager?.stopServiceDiscovery(discoveryListener)
                                        nsdManager = null
                                        timer.cancel()
                                        true
                                    } else false
                                }

                                onComplete{
                                    // A resolution arriving after the timeout is dropped, since
                                    // the timer already reported false.
                                    if (!found) return@onComplete
                                    val ipAddress = serviceInfo.host.toString()
                                    // Drops the leading '/' of InetAddress.toString()
                                    val ipAddressFormat: String = ipAddress.substring(1)
                                    listener(true, ipAddressFormat)
                                }
                            }
                        }
                    })
                }
            }

            override fun onServiceLost(service: NsdServiceInfo) {
            }


        }

        nsdManager = (context.getSystemService(Context.NSD_SERVICE) as NsdManager)
        nsdManager!!.discoverServices("_http._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }
}
