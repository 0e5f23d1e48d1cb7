/*
 * Groups helpers for the views: number and score formatting, text clean-up, date checks and
 * weekday names, device and network status queries, printing and sharing HTML, QR code bitmaps,
 * and mapping squads and series for filters. The companion object holds helpers callable without
 * an instance, and the rest need an Outros instance, whose only state is a compiled email pattern.
 * Most helpers stand alone, with a few small chains: sharingGenetetedHtml writes through
 * writeToFile, mostrarVersao wraps getLocalIpAddress, and createFilterSquad names entries through
 * createNameFilterMountedSquad, which calls getDayWeek. Many helpers catch their own failures and
 * return a fallback value instead of throwing.
 */
package br.com.lorvavex.sc.views.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.text.format.Formatter
import android.util.Log
import android.webkit.WebView

import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.views.model.MountedSquad

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.SocketException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

class Outros {

    private val EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    private val pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE)

    /**
     * Callable as Outros.formatValue(...) and so on without creating an instance; each works only
     * on its arguments.
     */
    companion object {
        // Reads score through toString(), so any Number or numeric String works, and a non-numeric
        // one throws NumberFormatException. DecimalFormat follows the default locale, so under
        // pt-BR 3.14159 with "0.00" gives "3,14", and the replace turns it into "3.14".
        fun formatValue(score: Any, pattern: String) : String {
            val valueFormat = DecimalFormat(pattern).format(score.toString().toDouble())
            return valueFormat.replace(",", ".")
        }

        fun isNumeric(str : String) : Boolean {
            return try {
                str.toDouble()
                true
            } catch(e : NumberFormatException){
                false
            }
        }

        // Rounds through BigDecimal built from the exact binary double, with HALF_EVEN ties. e.g.
        // 0.125f (exact in binary) at scale 2 gives 0.12, and 2.5f at scale 0 gives 2.0, while
        // 3.5f gives 4.0.
        fun formatValue(value: Float, scale: Int): Float {
            val aux = BigDecimal(value.toDouble()).setScale(scale, RoundingMode.HALF_EVEN)
            val valFormatted = aux.toString()
            return valFormatted.toFloat()
        }

        // Below KitKat the port is ignored and isReachable(1000) probes the host; from KitKat on
        // it counts as reachable only if a TCP connection to ip:port opens within 1000 ms.
        // Failures leave pingSucess false.
        fun pingDevice(ip: String, port: Int): Boolean {
            var pingSucess = false
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                try {
                    val address = InetAddress.getByName(ip)
                    pingSucess = address.isReachable(1000)
                } catch (e: Throwable) { }
            } else {
                try {
                    // use closes the socket whether connect succeeds or throws, so no connection
                    // stays open after the check.
                    Socket().use { socket ->
                        socket.connect(InetSocketAddress(ip, port), 1000)
                    }
                    pingSucess = true
                } catch (e: IOException) { }
            }
            return pingSucess
        }

        // calculateSignalLevel maps the RSSI onto 5 buckets, so the result runs from 0 (weakest)
        // to 4 (strongest).
        fun getWifiIntensity(context: Context): Int {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            return WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
        }
    }

    /**
     * Splits on single spaces, lowercases each word, then capitalizes its first letter, and joins
     * them with a space after every word. e.g. "JOÃO DA SILVA" gives "João Da Silva " with a
     * trailing space; a double space inside the name yields an empty word and keeps the extra
     * space.
     */
    fun formatName(name : String): String{
        var nameFormat = ""
        val arrayName = name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (n in arrayName){
            nameFormat = nameFormat + n.toLowerCase().capitalize() + " "
        }
        return nameFormat
    }

    /**
     * Walks the running services and matches serviceClass by its fully qualified class name,
     * logging the result before returning it.
     */
    fun serviceRunning(context: Context, serviceClass : Class<*>) : Boolean{
        val manager : ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)){
            if(serviceClass.name == service.service.className) {
                Log.i("isMyServiceRunning?", "trueListening")
                return true
            }
        }
        Log.i("isMyServiceRunning?", "falseListening")
        return false
    }

    // Função que imprime o conteudo de uma webview com o pdf
    fun printOrCreatePdfFromWebview(webview: WebView, name: String): PrintJob? {
        // Print support exists only from KitKat on; older devices get an error toast via
        // Alert.toastError and a null result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val printManager = webview.context
                .getSystemService(Context.PRINT_SERVICE) as PrintManager
            var adapter: PrintDocumentAdapter? = null
            // From Lollipop the adapter takes the document name, and older releases only have the
            // no-argument form.
            adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webview.createPrintDocumentAdapter(name)
            } else {
                @Suppress("DEPRECATION")
                webview.createPrintDocumentAdapter()
            }
            // Hands the document to the system print UI, where the user picks a printer or saving
            // as PDF; the PrintJob returned lets the caller track it.
            return printManager.print(name, adapter!!, PrintAttributes.Builder().build())
        } else {
            Alert.toastError(webview.context, "Versão do android incompatível")
        }
        return null
    }

    /**
     * Writes the HTML to the file from writeToFile, then offers it to any app that accepts
     * text/html through a chooser. An IOException from the write propagates to the caller.
     */
    fun sharingGenetetedHtml(context: Context, html: String) {
        // Criando o arquivo que sera compartilhado
        val fileAux = writeToFile(html)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/html"
        val uri = String.format("file://%s", fileAux.absolutePath)
        val filename = String.format("Compartilhando %s...", fileAux.name)
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, filename)
        context.startActivity(Intent.createChooser(shareIntent, "Compartilhar usando"))
    }

    /**
     * Always writes to the same prova.html in the external storage root, overwriting any earlier
     * content, since append is false; the stream is closed by use. Bytes use the platform default
     * charset.
     */
    @Throws(IOException::class)
    fun writeToFile(data: String): File {
        val fileAux = File(Environment.getExternalStorageDirectory(), "prova.html")
        FileOutputStream(fileAux, false).use {
            it.write(data.toByteArray())
        }
        return fileAux
    }

    /**
     * Only the interface named wlan0 (case-insensitive) is read. Its hardware address becomes
     * uppercase hex pairs joined by colons, and a null address returns an empty string.
     */
    @Throws(SocketException::class)
    fun getMacAddress(): String {
        val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            if (!nif.name.equals("wlan0", ignoreCase = true)) continue

            val macBytes = nif.hardwareAddress ?: return ""

            val res1 = StringBuilder()
            for (b in macBytes) {
                // For a Byte argument, %02X formats the unsigned value, so -1 becomes "FF" and 10
                // becomes "0A"; each pair is followed by a colon.
                res1.append(String.format("%02X:", b))
            }

            if (res1.isNotEmpty()) {
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString()
        }
        // Reached only when no interface is named wlan0; returns this fixed string.
        return "02:00:00:00:00:00"
    }

    // Fun­ção para verificar se o servidor esta rodando
    fun pingServerSucess(ipServer: String): Boolean {
        // Probes the host with isReachable and a 1000 ms timeout; a resolution failure or any
        // other throwable simply gives false.
        var pingSucess = false
        try {
            val address = InetAddress.getByName(ipServer)
            pingSucess = address.isReachable(1000)
        } catch (e: Throwable) {
        }
        return pingSucess
    }

    /**
     * Same rounding as the companion formatValue with scale fixed at 4, e.g. 0.125f stays 0.125,
     * and HALF_EVEN settles exact ties.
     */
    fun formatHitFactor(resultado: Float): Float {
        val aux = BigDecimal(resultado.toDouble()).setScale(4, RoundingMode.HALF_EVEN)
        val hitFactor = aux.toString()
        return hitFactor.toFloat()
    }

    /**
     * Expects dd-MM-yyyy with dashes, rebuilds it with slashes and parses it. Fewer than three
     * parts throw IndexOutOfBounds, which the catch turns into false.
     */
    fun validDate(data: String): Boolean{
        val fmt = SimpleDateFormat("dd/MM/yyyy")
        // Strict parsing rejects days or months out of range, such as day 31 in a 30-day month,
        // instead of rolling them over.
        fmt.isLenient = false
        try {
            val partes: List<String> = data.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            fmt.parse(partes[0] + "/" + partes[1] + "/" + partes[2])
            // Years outside 1910..2018 inclusive are rejected even when the date parses. A year
            // part with trailing text fails toInt and also returns false through the catch.
            if(partes[2].toInt() > 2018 || partes[2].toInt() < 1910) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    // Função para mostrar o IP local do dispositivo
    fun mostrarVersao(context: Context): String {
        // Returns the label "SEU IP : " followed by the dotted Wi-Fi address from
        // getLocalIpAddress.
        return ("SEU IP : " + getLocalIpAddress(context))
    }

    /**
     * Drops the first and last character of extraInfo and uppercases the rest, so a quoted name
     * such as "\"casa\"" becomes "WIFI CASA". No active network, a null extraInfo or one too short
     * throws, and the catch returns the prompt text.
     */
    fun getWifiName(context: Context): String {
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = manager.activeNetworkInfo
            "WIFI ${(netInfo!!.extraInfo.substring(1, netInfo.extraInfo.length - 1)).toUpperCase()}"
        } catch (e: Throwable) {
            "Conecte-se no WIFI"
        }
    }

    /**
     * Replaces accented letters, Ç and Ñ with plain ASCII letters, then strips punctuation and
     * symbols. Letters are replaced first so the later symbol passes never see them.
     */
    fun retiraCaracteresEspeciais(stringFonte: String): String {
        var textoRetorno = stringFonte
        textoRetorno = Regex("[ÂÀÁÄÃ]").replace(textoRetorno, "A")
        textoRetorno = Regex("[âãàáä]").replace(textoRetorno, "a")
        textoRetorno = Regex("[ÊÈÉË]").replace(textoRetorno, "E")
        textoRetorno = Regex("[êèéë]").replace(textoRetorno, "e")
        textoRetorno = Regex("[ÎÍÌÏ]").replace(textoRetorno, "I")
        textoRetorno = Regex("[îíìï]").replace(textoRetorno, "i")
        textoRetorno = Regex("[ÔÕÒÓÖ]").replace(textoRetorno, "O")
        textoRetorno = Regex("[ôõòóö]").replace(textoRetorno, "o")
        textoRetorno = Regex("[ÛÙÚÜ]").replace(textoRetorno, "U")
        textoRetorno = Regex("[ûúùü]").replace(textoRetorno, "u")
        textoRetorno = Regex("Ç").replace(textoRetorno, "C")
        textoRetorno = Regex("ç").replace(textoRetorno, "c")
        textoRetorno = Regex("[ýÿ]").replace(textoRetorno, "y")
        textoRetorno = Regex("Ý").replace(textoRetorno, "Y")
        textoRetorno = Regex("ñ").replace(textoRetorno, "n")
        textoRetorno = Regex("Ñ").replace(textoRetorno, "N")
        // These four passes delete the listed symbols, quotes, brackets, dots, commas, slashes and
        // pipes outright, so "R$ 1.500,00" ends up as "R 150000".
        textoRetorno = Regex("[-+=*&%$#@!_]").replace(textoRetorno, "")
        textoRetorno = Regex("['\"]").replace(textoRetorno, "")
        textoRetorno = Regex("[<>()\\{\\}]").replace(textoRetorno, "")
        textoRetorno = Regex("['\\\\.,()|/]").replace(textoRetorno, "")
        // Characters below '!' or above 'ÿ' become spaces: a pair of them, with only characters
        // above 'ÿ' in between, collapses into one space, and any single one becomes a space. So
        // "a  b" becomes "a b", and a tab becomes a space.
        textoRetorno = Regex("[^!-ÿ]{1}[^ -ÿ]{0,}[^!-ÿ]{1}|[^!-ÿ]{1}").replace(textoRetorno, " ")
        return textoRetorno
    }

    /**
     * Any modalityGroup other than 2 returns the nra icon. Otherwise the uppercased name picks the
     * icon, RIFLE and MINI RIFLE share mini_rifle, and unknown names fall back to nra.
     */
    fun getImageModality(modalityName: String, modalityGroup: Int): Int{
        if(modalityGroup != 2){
            return br.com.lorvavex.sc.R.mipmap.nra
        }
        return when (modalityName.toUpperCase()) {
            "HANDGUN" -> br.com.lorvavex.sc.R.mipmap.handgun
            "RIFLE" -> br.com.lorvavex.sc.R.mipmap.mini_rifle
            "MINI RIFLE" -> br.com.lorvavex.sc.R.mipmap.mini_rifle
            "SHOTGUN" -> br.com.lorvavex.sc.R.mipmap.shotgun
            "SR" -> br.com.lorvavex.sc.R.mipmap.sr
            else -> br.com.lorvavex.sc.R.mipmap.nra
        }
    }

    // Função para converter a pontuação de botelhas em flotuante
    fun converterPontosIpsc(score: String): String{
        // Cuts a score to four decimals. A fifth decimal of 6 to 9 rounds the fourth up, while 0
        // to 5 just truncates, and shorter scores are padded with zeros. Any failure returns the
        // input unchanged.
        var scoreFormated = score
        // part1 is -1 when the score has no dot, which changes every substring offset below.
        val part1 = scoreFormated.indexOf(".")
        try {
            val part2 = scoreFormated.substring(part1 + 1, scoreFormated.length)
            // Verificação de tamanho do float
            if (part2.length > 4) {
                // Pegando o quinto dígito decimal do float
                val lastDigit = scoreFormated.substring(part1 + 5, part1 + 6).toInt()
                // Verificando o último digito do float para arredondar
                if (lastDigit in 6..9) {
                    val hitFactorLastDigit = 0.0001
                    var hitFactor = BigDecimal(scoreFormated.substring(0, part1 + 5))
                    // Example: "12.345678" keeps "12.3456", read exactly as a decimal. Adding
                    // 0.0001 gives "12.34570", and the cut below trims that back to "12.3457".
                    hitFactor = hitFactor.add(BigDecimal.valueOf(hitFactorLastDigit))

                    scoreFormated = hitFactor.toPlainString()
                } else {
                    // A fifth decimal of 0 to 5 truncates, so "1.23455" becomes "1.2345".
                    scoreFormated = scoreFormated.substring(0, part1 + 5)
                }
            } else {
                // Four decimals or fewer: the value is reformatted through Float with exactly four
                // decimals, e.g. "7.5" gives "7.5000", and a comma from a pt-BR locale becomes a
                // dot.
                val formatter = DecimalFormat("0.0000")
                scoreFormated = formatter.format(score.toFloat()).replace(",", ".")
            }

            // With no dot, part1 is -1 and this substring throws; the empty catch then keeps the
            // formatted value, so "12" returns "12.0000".
            try {
                val part3 = scoreFormated.substring(part1, scoreFormated.length)
                // Verificação de tamanho do float
                if (part3.length > 5) {
                    scoreFormated = scoreFormated.substring(0, part1 + 5)
                }
            } catch (e: Exception) { }

        } catch (e: Exception){
            // Hit when the fifth character after the dot is not a digit or the score cannot be
            // read as a number; the caller gets the original string back.
            return score
        }

        return scoreFormated
    }

    /**
     * Função para saber se há conexão de rede
     */
    fun isConnected(context: Context): Boolean {
        // Counts a network that is still connecting as connected; no active network gives false.
        val connectivityManager =context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        var isConnected = false
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            isConnected = true
        }
        return isConnected
    }

    fun getLocalIpAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return Formatter.formatIpAddress(wifiInfo.ipAddress)
    }

    /* Função para saber o nivel de bateria no dispositivo */
    fun getBatteryLevel(context: Context): Int {
        // Passing a null receiver reads the last sticky battery broadcast without registering
        // anything, so nothing needs unregistering.
        val batteryStatus: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 0
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: 0
        var batteryPct = 50f
        // If the extras are missing the level stays 50. If the intent itself is null, level and
        // scale are 0, 0/0f is NaN, and toInt() gives 0. e.g. level 45 with scale 100 gives 45.
        if (level != -1 && scale != -1) {
            batteryPct = level / scale.toFloat() * 100
        }
        return batteryPct.toInt()
    }

    /**
     * Same 0..4 signal level as the companion version, returned as a Float and read through the
     * given context rather than the application context.
     */
    fun getWifiIntensity(context: Context): Float {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val rssi = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
        return rssi.toFloat()
    }

    /* Função para gerar o código QR Code */
    fun generateQrCode(message: String, width: Int, heigth: Int):Bitmap?{
        // Encodes message as a QR BitMatrix of the given size, then renders it to a Bitmap with
        // BarcodeEncoder. Encoding errors log a stack trace and return null.
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(message, BarcodeFormat.QR_CODE, width, heigth)
            val bitmapEncoder = BarcodeEncoder()
            return bitmapEncoder.createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Turns a value starting with yyyy-MM-dd into dd-MM-yyyy, the form validDate expects; e.g.
     * "1990-05-21T00:00:00" gives "21-05-1990". Input shorter than 10 characters or with fewer
     * than three parts comes back unchanged.
     */
    fun reverseOrderDate(dateBirthToFormat: String): String{
        var dateFormated = dateBirthToFormat
        try {
            val dateAux = dateBirthToFormat.substring(0, 10)
            val dataDay = dateAux.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            dateFormated  = dataDay[2] + "-" + dataDay[1] + "-" +dataDay[0]
        } catch (e: Exception) { }
        return dateFormated
    }

    /**
     * Expands each Squad into one MountedSquad per squad number, keeping the input order and
     * carrying the squad id so a selection maps back to its Squad.
     */
    fun createFilterSquad(squads: List<Squad>): ArrayList<MountedSquad> {
        val mountedSquadList: ArrayList<MountedSquad> = ArrayList()
        squads.forEach{
            // until excludes the end, so numberStart 1 with maxSquads 3 yields squads 1, 2 and 3,
            // and maxSquads 0 or less yields none.
            for (squadNumber in it.numberStart until it.numberStart + it.maxSquads) {
                val mounted = MountedSquad(squadNumber, createNameFilterMountedSquad(it, squadNumber), it.id)
                mountedSquadList.add(mounted)
            }
        }

        return mountedSquadList
    }

    /**
     * Returns "<NAME> - " in uppercase when additionalName is set, otherwise an empty string.
     */
    fun getAdditionalNameSquad(squad: Squad): String {
        var additionalName = ""
        if (squad.additionalName != null) {
            additionalName = "${squad.additionalName} - "
        }
        return additionalName.toUpperCase()
    }

    /**
     * Função para criar o nome de exibição do squad no filtro
     * Formato: [NOME ADICIONAL - ] DIA DA SEMANA - SQUAD 1 [PM]
     */
    fun createNameFilterMountedSquad(squad: Squad, position: Int): String {
        // Builds the label from the optional prefix, the weekday of dateStart and the squad
        // number, with " PM" for pre-match squads. e.g. "Copa", a Saturday start, position 2 and
        // preMatch give "COPA - SÁBADO - SQUAD 2 PM". An unparseable date puts "---" in place of
        // the weekday.
        var additionalName = ""
        if (squad.additionalName != null) {
            additionalName = "${squad.additionalName} - "
        }
        var name = "$additionalName${getDayWeek(squad.dateStart)} - SQUAD $position"
        if (squad.preMatch) {
            name += " PM"
        }
        return name.toUpperCase()
    }

    /**
     * Returns the full Portuguese weekday name in uppercase, e.g. "SEGUNDA-FEIRA", or "---" when
     * date is not in yyyy-MM-dd form.
     */
    fun getDayWeek(date: String): String{
        val newcal = GregorianCalendar()
        try {
            // This parser is lenient, so out-of-range months or days roll over into a later date
            // instead of failing.
            val c = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR")).parse(date)
            newcal.time = c
        } catch (e: ParseException) {
            e.printStackTrace()
            return "---"
        }
        val date = newcal.time
        val dateString = SimpleDateFormat("EEEE", Locale("pt", "BR")).format(date)
        return dateString.toUpperCase()
    }

    /**
     * Função para retornar quais series pertencem a pedana
     */
    fun getSerieTrapByPedana(numberSerie: Int, numberPedana: Int, pedana: Int, numberSquad: Int): ArrayList<Int> {
        // Returns which series numbers a given pedana shoots, from the total series (numberSerie),
        // the pedana count (numberPedana), the pedana index and the squad number. With a single
        // pedana it gets every series. When the series don't divide evenly, numberSquad modulo the
        // pedana count picks which pedana takes two, so the series are split in order among
        // pedanas with no overlap.
        var listSeries: ArrayList<Int> = ArrayList()
        when(true){
            (numberSerie == 1 && numberPedana == 1) -> {
                listSeries.add(1)
            }
            (numberSerie == 2 && numberPedana == 1) -> {
                listSeries.add(1)
                listSeries.add(2)
            }
            (numberSerie == 3 && numberPedana == 1) -> {
                listSeries.add(1)
                listSeries.add(2)
                listSeries.add(3)
            }
            (numberSerie == 4 && numberPedana == 1) -> {
                listSeries.add(1)
                listSeries.add(2)
                listSeries.add(3)
                listSeries.add(4)
            }
            (numberSerie == 2 && numberPedana == 2) -> {
                if(pedana == 1){
                    listSeries.add(1)
                }else{
                    listSeries.add(2)
                }
            }
            (numberSerie == 3 && numberPedana == 2) -> {
                // 3 series on 2 pedanas: an even squad gets [1,2] on pedana 1 and [3] on pedana 2,
                // and an odd squad gets [1] and [2,3].
                when{
                    (pedana == 1 && numberSquad % 2 == 0) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                    (pedana == 1 && numberSquad % 2 != 0) -> {
                        listSeries.add(1)
                    }
                    (pedana == 2 && numberSquad % 2 != 0) -> {
                        listSeries.add(2)
                        listSeries.add(3)
                    }
                    (pedana == 2 && numberSquad % 2 == 0) -> {
                        listSeries.add(3)
                    }
                }
            }
            (numberSerie == 4 && numberPedana == 2) -> {
                when{
                    (1 > pedana || 1 < pedana) -> {
                        listSeries.add(3)
                        listSeries.add(4)
                    }
                    else -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                }
            }
            (numberSerie == 5 && numberPedana == 2) -> {
                when{
                    (pedana == 1 && numberSquad % 2 == 0) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                        listSeries.add(3)
                    }
                    (pedana == 1 && numberSquad % 2 != 0) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 2 != 0) -> {
                        listSeries.add(3)
                        listSeries.add(4)
                        listSeries.add(5)
                    }
                    (pedana == 2 && numberSquad % 2 == 0) -> {
                        listSeries.add(4)
                        listSeries.add(5)
                    }
                }
            }
            (numberSerie == 3 && numberPedana == 3) -> {
                when{
                    (pedana == 1) -> {
                        listSeries.add(1)
                    }
                    (pedana == 2) -> {
                        listSeries.add(2)
                    }
                    else -> {
                        listSeries.add(3)
                    }
                }
            }
            (numberSerie == 4 && numberPedana == 3) -> {
                // The pedana with two series moves back one place per squad: remainder 1 gives
                // [1],[2],[3,4]; remainder 2 gives [1],[2,3],[4]; remainder 0 gives [1,2],[3],[4].
                when{
                    (pedana == 1 && numberSquad % 3 == 1) -> {
                        listSeries.add(1)
                    }
                    (pedana == 1 && numberSquad % 3 == 2) -> {
                        listSeries.add(1)
                    }
                    (pedana == 1 && numberSquad % 3 == 0) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 3 == 1) -> {
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 3 == 2) -> {
                        listSeries.add(2)
                        listSeries.add(3)
                    }
                    (pedana == 2 && numberSquad % 3 == 0) -> {
                        listSeries.add(3)
                    }
                    (pedana == 3 && numberSquad % 3 == 1) -> {
                        listSeries.add(3)
                        listSeries.add(4)
                    }
                    (pedana == 3 && numberSquad % 3 == 2) -> {
                        listSeries.add(4)
                    }
                    (pedana == 3 && numberSquad % 3 == 0) -> {
                        listSeries.add(4)
                    }
                }
            }
            (numberSerie == 5 && numberPedana == 3) -> {
                when{
                    (pedana == 1 && numberSquad % 3 == 1) -> {
                        listSeries.add(1)
                    }
                    (pedana == 1 && numberSquad % 3 == 2) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                    (pedana == 1 && numberSquad % 3 == 0) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 3 == 1) -> {
                        listSeries.add(2)
                        listSeries.add(3)
                    }
                    (pedana == 2 && numberSquad % 3 == 2) -> {
                        listSeries.add(3)
                    }
                    (pedana == 2 && numberSquad % 3 == 0) -> {
                        listSeries.add(3)
                        listSeries.add(4)
                    }
                    (pedana == 3 && numberSquad % 3 == 1) -> {
                        listSeries.add(4)
                        listSeries.add(5)
                    }
                    (pedana == 3 && numberSquad % 3 == 2) -> {
                        listSeries.add(4)
                        listSeries.add(5)
                    }
                    (pedana == 3 && numberSquad % 3 == 0) -> {
                        listSeries.add(5)
                    }
                }
            }
            (numberSerie == 4 && numberPedana == 4) -> {
                when{
                    (pedana == 1) -> {
                        listSeries.add(1)
                    }
                    (pedana == 2) -> {
                        listSeries.add(2)
                    }
                    (pedana == 3) -> {
                        listSeries.add(3)
                    }
                    else -> {
                        listSeries.add(4)
                    }
                }
            }
            (numberSerie == 5 && numberPedana == 4) -> {
                // Same rotation over four pedanas: remainder 1 doubles pedana 4 ([4,5]), 2 doubles
                // pedana 3, 3 doubles pedana 2, and 0 doubles pedana 1 ([1,2]).
                when{
                    (pedana == 1 && numberSquad % 4 == 1) -> {
                        listSeries.add(1)
                    }
                    (pedana == 1 && numberSquad % 4 == 2) -> {
                        listSeries.add(1)
                    }
                    (pedana == 1 && numberSquad % 4 == 3) -> {
                        listSeries.add(1)
                    }
                    (pedana == 1 && numberSquad % 4 == 0) -> {
                        listSeries.add(1)
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 4 == 1) -> {
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 4 == 2) -> {
                        listSeries.add(2)
                    }
                    (pedana == 2 && numberSquad % 4 == 3) -> {
                        listSeries.add(2)
                        listSeries.add(3)
                    }
                    (pedana == 2 && numberSquad % 4 == 0) -> {
                        listSeries.add(3)
                    }
                    (pedana == 3 && numberSquad % 4 == 1) -> {
                        listSeries.add(3)
                    }
                    (pedana == 3 && numberSquad % 4 == 2) -> {
                        listSeries.add(3)
                        listSeries.add(4)
                    }
                    (pedana == 3 && numberSquad % 4 == 3) -> {
                        listSeries.add(4)
                    }
                    (pedana == 3 && numberSquad % 4 == 0) -> {
                        listSeries.add(4)
                    }
                    (pedana == 4 && numberSquad % 4 == 1) -> {
                        listSeries.add(4)
                        listSeries.add(5)
                    }
                    (pedana == 4 && numberSquad % 4 == 2) -> {
                        listSeries.add(5)
                    }
                    (pedana == 4 && numberSquad % 4 == 3) -> {
                        listSeries.add(5)
                    }
                    (pedana == 4 && numberSquad % 4 == 0) -> {
                        listSeries.add(5)
                    }
                }
            }
            (numberSerie == 5 && numberPedana == 5) -> {
                // One series per pedana; any pedana value other than 1 to 4 falls to series 5.
                when{
                    (pedana == 1) -> {
                        listSeries.add(1)
                    }
                    (pedana == 2) -> {
                        listSeries.add(2)
                    }
                    (pedana == 3) -> {
                        listSeries.add(3)
                    }
                    (pedana == 4) -> {
                        listSeries.add(4)
                    }
                    else -> {
                        listSeries.add(5)
                    }
                }
            }
            else -> {}
        }
        // Combinations not listed above, such as numberSerie 6 or a negative numberSquad whose
        // remainder is negative, leave the list empty.
        return listSeries
    }
}
