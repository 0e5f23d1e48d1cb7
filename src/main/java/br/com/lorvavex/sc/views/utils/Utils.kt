/*
 * Collects app-wide helpers: number and date formatting, network and device probes (TCP and ping
 * reachability, Wi-Fi signal, SSID, IP, battery, running services), a hashed device identifier,
 * squad list building, classifying a JSON result against factor limits, and QR code rendering.
 * Everything sits in one singleton object, and its only mutable state is the canSyncedMaster flag,
 * which any caller can read or write. The only methods that call one another are the squad
 * helpers: createFilterSquad names each entry through createNameFilterMountedSquad, which gets the
 * weekday from getDayWeek. Several methods catch failures and return a fallback value instead of
 * throwing.
 */
package br.com.lorvavex.sc.views.utils

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log

import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.MountedSquad

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

object Utils {
    @JvmStatic
    var canSyncedMaster = false
    /**
     * Builds a new list on each call, so callers may change the result without affecting later
     * calls.
     */
    @JvmStatic
    fun getAnimals() = arrayListOf("galinha", "porco", "peru","carneiro")

    /**
     * Parses score.toString() as a double, which throws NumberFormatException for non-numeric
     * input. It then formats with the default locale and turns commas into dots: pattern "0.00"
     * and score 3.14159 give "3,14" under a comma-decimal locale, which becomes "3.14". Grouping
     * commas are also turned into dots.
     */
    @JvmStatic
    fun formatValue(score: Any, pattern: String): String {
        return DecimalFormat(pattern).format(java.lang.Double.parseDouble(score.toString())).replace(",", ".")
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "1e3" or surrounding spaces, and
     * returns false only on NumberFormatException.
     */
    fun isNumeric(str: String): Boolean {
        return try {
            str.toDouble()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }

    /**
     * Takes the first 10 characters and reverses the dash-separated parts, so "yyyy-MM-dd..."
     * becomes "dd-MM-yyyy". Input shorter than 10 characters, or with fewer than three parts,
     * throws inside and comes back unchanged.
     */
    fun reverseOrderDate(dateBirthToFormat: String): String {
        return try {
            val init = dateBirthToFormat.substring(0, 10)
            val separador = init.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            "${separador[2]}-${separador[1]}-${separador[0]}"

        } catch (e: Exception) {
            dateBirthToFormat
        }
    }

    /**
     * Expects "dd-MM-yyyy". Non-lenient parsing rejects impossible days, such as day 31 in month
     * 02. The year must then fall between 1910 and 2018 inclusive. Any exception gives false.
     */
    fun validateDate(data: String): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        sdf.isLenient = false
        return try {
            val separador = data.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            sdf.parse("${separador[0]}/${separador[1]}/${separador[2]}")
            if (separador[2].toInt() <= 2018 && separador[2].toInt() >= 1910){
                true
            }else{
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value of the float, so HALF_EVEN applies only to
     * exact ties: 0.125f at scale 2 gives 0.12.
     */
    fun formatValue(value: Float, scale: Int): Float {
        val bigDecimal = BigDecimal(value.toDouble()).setScale(scale, RoundingMode.HALF_EVEN)
        return bigDecimal.toString().toFloat()
    }

    @JvmStatic
    fun pingDevice(ip: String, port: Int): Boolean {
        var alive = false
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Socket().use { socket -> socket.connect(InetSocketAddress(ip, port), 1000) }
                alive = true
            } catch (ignored: IOException) {
            }

        } else {
            try {
                val address = InetAddress.getByName(ip)
                alive = address.isReachable(1000)
            } catch (ignored: Throwable) {
            }

        }

        return alive
    }

    /**
     * Runs one system ping and blocks the calling thread in waitFor until the process exits. Exit
     * code 0 means reachable. The finally block closes all three streams and destroys the process,
     * even when waitFor is interrupted.
     */
    fun pingDevice(host: String): Boolean {
        val runtime = Runtime.getRuntime()
        try {
            // host is passed as a single argument so it cannot add extra ones
            val pingProcess = runtime.exec(arrayOf("/system/bin/ping", "-c", "1", host))
            try {
                val exitValue = pingProcess.waitFor()
                return if (exitValue == 0) {
                    true
                } else {
                    false
                }
            } finally {
                pingProcess.outputStream.close()
                pingProcess.inputStream.close()
                pingProcess.errorStream.close()
                pingProcess.destroy()
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        } catch (ignored: InterruptedException) {
            ignored.printStackTrace()
        }

        return false
    }

    @JvmStatic
    fun getWifiIntensity(context: Context): Int {
        val wifiManager = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
    }


    fun getVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * The !! throws NullPointerException when the package has no versionName.
     */
    fun getVersionName(context: Context): String {
        val versionName: String?
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return versionName!!
    }

    /**
     * Hashes with MD5 a key made of a fixed prefix, the length mod 10 of each listed Build field,
     * ANDROID_ID and the Bluetooth address (empty without an adapter). The same inputs always give
     * the same id.
     */
    fun uniqueDeviceIdProvider(context: Context): String {

        val m_szDevIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                Build.USER.length % 10

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        val mBluetooth = BluetoothAdapter.getDefaultAdapter()

        val deviceAddress = if (mBluetooth != null) {
            mBluetooth.address
        } else {
            ""
        }

        val uniqueId = StringBuilder()

        val key = m_szDevIDShort + androidId + deviceAddress

        var addressFully: String

        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(key.toByteArray(), 0, key.length)
            val digest = md.digest()
            addressFully = ""

            for (aDigest in digest) {

                // Masking with 0xFF turns the signed byte into 0..255. Values up to 0xF get a
                // leading zero, so the 16 digest bytes give exactly 32 hex characters, uppercased
                // below.
                val b = aDigest.toInt() and 0xFF
                if (b <= 0xF) {
                    addressFully += "0"
                }
                addressFully += Integer.toHexString(b)
            }

            uniqueId.append(addressFully.toUpperCase())


        } catch (e: Exception) {
            Log.e("TAG", e.toString())
            // Fallback returned when MD5 or hashing throws.
            uniqueId.append("00:00:00:00:00")
        }



        return uniqueId.toString()
    }


    @JvmStatic
    fun getIp(context: Context): String {


        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val wifiInfo = wm.connectionInfo

        return Formatter.formatIpAddress(wifiInfo.ipAddress)
    }

    /**
     * Up to API 27 the SSID comes from the active network's extraInfo, and later from WifiInfo.
     * Either way it arrives wrapped in quotes, and substring strips the first and last characters.
     * A null network, a null or too-short SSID, or any other throwable yields the fixed prompt
     * string.
     */
    fun getWifiName(context: Context): String {

        try {
            val ssid: String

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {

                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = cm.activeNetworkInfo


                ssid = info!!.extraInfo

            } else {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                val wifiInfo = wifiManager.connectionInfo
                ssid = wifiInfo.ssid
            }


            return ssid.substring(1, ssid.length - 1)

        } catch (ignored: Throwable) {

            return "Conecte-se no WIFI"
        }

    }

    /**
     * Reads the sticky battery intent without registering a real receiver. With level 45 and scale
     * 100 it returns 45. Missing extras (-1) give 50. A null intent makes both values 0, so 0/0f
     * is NaN and toInt() returns 0.
     */
    fun getBatteryLevel(context: Context): Int {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = context.registerReceiver(null, ifilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 0
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: 0

        val batteryPct = if (level != -1 && scale != -1) level / scale.toFloat() * 100 else 50


        return batteryPct.toInt()
    }

    /**
     * Matches on the fully qualified class name and returns true at the first running service with
     * that name.
     */
    fun serviceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.i("isMyServiceRunning?", "trueListening")
                return true
            }
        }
        return false
    }

    /**
     * Wraps the bundle in a new Message. When the handler, by default BaseActivity.handler, is
     * null, nothing is sent.
     */
    fun sendMessageHandler(bundle: Bundle, handler: Handler? = BaseActivity.handler) {
        val message = Message()
        message.data = bundle
        handler?.sendMessage(message)
    }

    /**
     * Expands each squad into maxSquads entries numbered from numberStart: numberStart 3 and
     * maxSquads 2 give positions 3 and 4. A maxSquads of zero or less adds nothing. Squad order is
     * kept.
     */
    fun createFilterSquad(squads: List<Squad>): ArrayList<MountedSquad> {
        val childList = ArrayList<MountedSquad>()
        for (squad in squads) {
            val childs = squad.maxSquads + squad.numberStart
            for (i in squad.numberStart until childs) {
                childList.add(MountedSquad(i, createNameFilterMountedSquad(squad, i), squad.id))
            }
        }
        return childList
    }

    /**
     * Produces "<WEEKDAY> - SQUAD <n>", adds " PM" for pre-match squads, and uppercases the whole
     * name.
     */
    fun createNameFilterMountedSquad(squad: Squad, position: Int): String {
        val day = getDayWeek(squad.dateStart)
        var squadName = "$day - SQUAD $position"
        if (squad.preMatch) {
            squadName += " PM"
        }
        return squadName.uppercase(Locale.getDefault())
    }

    /**
     * Parses "yyyy-MM-dd" and formats the full weekday name in pt-BR, uppercased. A ParseException
     * leaves "---".
     */
    fun getDayWeek(date: String): String {
        var nameDay = "---"
        val c = GregorianCalendar()
        try {
            c.time = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR")).parse(date)
            nameDay = SimpleDateFormat("EEEE", Locale("pt", "BR")).format(c.time).uppercase(Locale.getDefault())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return nameDay
    }

    /**
     * Rounds to 4 decimals in the same way as formatValue(Float, Int) with scale 4.
     */
    fun formatHitFactor(resultado: Float): Float {
        val big = BigDecimal(resultado.toDouble()).setScale(4, RoundingMode.HALF_EVEN)
        return big.toString().toFloat()
    }

    /**
     * Lowercases each space-separated word and capitalises its first letter. A space follows every
     * word, including the last, so "HELLO WORLD" becomes "Hello World ". Repeated spaces produce
     * empty words, each of which adds an extra space.
     */
    fun formatName(name: String): String {
        var nameIndexFormatted = ""
        val names = name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (nameIndex in names) {
            nameIndexFormatted += "${nameIndex.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() }} "
        }
        return nameIndexFormatted
    }

    /**
     * Picks total3 when velocity7 or weight2 is positive, otherwise total2 when any of
     * velocity4..6 is positive, otherwise total1. A missing key makes Gson's get return null, and
     * the asInt or asFloat call then throws.
     */
    fun generateFactor(objResult: JsonObject, factorMin: Int?, factorMax: Int?): String {
        val result: Float
        var factor: String;
        val velocity1 = objResult["velocity4"].asInt
        val velocity2 = objResult["velocity5"].asInt
        val velocity3 = objResult["velocity6"].asInt
        val velocity4 = objResult["velocity7"].asInt
        // [Pontos do peso]________________________________________________________________________----
        val weightMos = objResult["weight2"].asFloat
        val totalStage1 = objResult["total1"].asFloat
        val totalStage2 = objResult["total2"].asFloat
        val totalStage3 = objResult["total3"].asFloat
        // ----[Ajustes]___________________________________________________________________________
        if (velocity4 > 0 || weightMos > 0) {
            result = totalStage3
        } else if (velocity1 > 0 || velocity2 > 0 || velocity3 > 0) {
            result = totalStage2
        } else {
            result = totalStage1
        }
        // A null factorMin, or a result at or below it, gives "DQ". Past that point result >
        // factorMin, so "MAIOR" needs factorMin > 0 and result >= factorMax, and anything else is
        // "MENOR". With min 125 and max 165: 170 gives MAIOR, 150 gives MENOR, 120 gives DQ.
        factor = if (factorMin == null || result <= factorMin) "DQ" else if (factorMin > 0 && (result <= factorMin || (factorMax != null && result >= factorMax))) "MAIOR" else "MENOR"
        return factor
    }

    @Throws(WriterException::class)
    fun generateQrCode(message: String, width: Int, height: Int): Bitmap {

        val mWriter = MultiFormatWriter()

        val mMatrix = mWriter.encode(message, BarcodeFormat.QR_CODE, width, height)

        val mEncoder = BarcodeEncoder()

        return mEncoder.createBitmap(mMatrix)

    }


}
