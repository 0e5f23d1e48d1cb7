package br.com.lorvavex.sc.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Bundle
import android.os.Handler
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID

/**
 * Talks to a paired Bluetooth printer over an RFCOMM serial-port socket. Connection outcomes are
 * posted to the handler as Messages whose Bundle carries "action" (the constant as text) and
 * "state".
 */
class ApiBluetooth(private val handler: Handler) {

    companion object {
        const val MESSAGE_STATE_CHANGE = 1
        const val MESSAGE_UNABLE_CONNECT = 2
        const val STATE_CONNECTED = 3
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }

    private val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var socket: BluetoothSocket? = null

    val isBTopen: Boolean get() = adapter!!.isEnabled

    val pairedDev: Set<BluetoothDevice>? get() = adapter?.bondedDevices

    fun getDevByMac(mac: String): BluetoothDevice = adapter!!.getRemoteDevice(mac)

    /**
     * Connects off the main thread; the outcome reaches the handler.
     */
    fun connect(device: BluetoothDevice) {
        Thread {
            var created: BluetoothSocket? = null
            try {
                created = device.createRfcommSocketToServiceRecord(SPP_UUID)
                socket = created.apply { connect() }
                post(MESSAGE_STATE_CHANGE, STATE_CONNECTED)
            } catch (e: IOException) {
                try { created?.close() } catch (x: IOException) { }
                post(MESSAGE_UNABLE_CONNECT, 0)
            }
        }.start()
    }

    fun sendMessage(text: String, charset: String) {
        socket?.outputStream?.write(text.toByteArray(Charset.forName(charset)))
    }

    fun stop() {
        try { socket?.close() } catch (e: IOException) { }
        socket = null
    }

    private fun post(action: Int, state: Int) {
        val message = handler.obtainMessage()
        message.data = Bundle().apply {
            putString("action", action.toString())
            putInt("state", state)
        }
        handler.sendMessage(message)
    }
}
