/*
 * Runs the shooters screen: it routes menu actions, loads the shooter list from the Room database,
 * reorders and colours it by release state, builds result sheets for a Bluetooth printer and
 * exchanges data with the main device. groupId is set by getTypeReleaseModality and picks the
 * query, the doc names, the layout and the print format. initializeTracksOrSeries and
 * initializeSquads fill tracksOrSeries, squads and mountedSquads, which getShooters, generateIroa
 * and adjustLayout then read. Printing code first fills msgToPrinter, then calls
 * connectPrinterBluetooth, which hands the shared companion handler to a new ApiBluetooth.
 */
package br.com.lorvavex.sc.views.global.shooters

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.api.client.AuthenticationWebClient
import br.com.lorvavex.sc.database.entities.Called
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.printer.ApiBluetooth
import br.com.lorvavex.sc.printer.Printer
import br.com.lorvavex.sc.service.InitializeListener
import br.com.lorvavex.sc.service.SendDataMasterService
import br.com.lorvavex.sc.views.model.CurrentDate
import br.com.lorvavex.sc.views.model.MountedSquad
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutionException

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class ShootersPresenter(val v: ShootersActivity){

    /**
     * Must be assigned before sendDataRangeOfficers reads ros.size, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ros: List<RangeOfficer>
    /**
     * Replaced by a new instance on every connectPrinterBluetooth call.
     */
    var mService: ApiBluetooth? = null
    var tracksOrSeries = listOf<Track>()
    /**
     * Index of the next officer for sendDataRangeOfficers; reset to 0 once it passes the end, so
     * the next run starts from the first officer.
     */
    var roIndex = 0
    var squads: List<Squad> = arrayListOf()
    /**
     * Built from squads by initializeSquads; the user's saved positionSquad indexes into it.
     */
    var mountedSquads = arrayListOf<MountedSquad>()
    /**
     * Read by getShooters, shootersIsRelease, generateIroa, adjustLayout, copyResult and the print
     * code to pick queries, doc names and formats; the code handles 1, 2, 3 and 7, and 0 only
     * until getTypeReleaseModality runs.
     */
    var groupId = 0
    var msgToPrinter = ""
    companion object {
        /**
         * Lives in the companion, so all presenters share one handler and each new presenter
         * replaces it from init.
         */
        lateinit var handler: Handler
        /**
         * -1 marks that no shooter position has been stored.
         */
        var posShooterCopy = -1
        // The shooter at posShooterCopy when it was copied, kept because the list may be filtered since.
        var shooterCopy: ShooterFilter? = null
    }
    /**
     * Replaced by getShooters, then reordered in place by generateIroa and mutated shooter by
     * shooter in shootersIsRelease.
     */
    var shooters = arrayListOf<ShooterFilter>()

    /**
     * The handler has to exist before connectPrinterBluetooth passes it to ApiBluetooth.
     */
    init { initializeHandler() }

    /**
     * Ids with no branch fall through the when and do nothing.
     */
    fun checkIdClickMenu(menuItem: MenuItem){
        when(menuItem.itemId){
            R.id.test_printing -> testPrinting()
            R.id.force_data_rm -> forceDataRm()
            R.id.call_rm -> v.showAlertCallRangeMaster()
            R.id.type_release -> v.showTypeRelease()
            R.id.send_data_rm -> sendDataToRangeMaster()
            R.id.update -> v.showAlertUpdateInfoShooters()
            R.id.config_squad -> v.showAlertConfigSquad()
            R.id.update_ros -> v.showAlertSendDataRangeOfficer()
            R.id.about -> v.showAlertAbout()
            R.id.send_system -> v.showAlertSendDataLorvaVex()
            R.id.close -> canToExitUser()
            R.id.update_name -> v.showAlertUpdateNameArbiter()
            // Receives the item itself so its title can be flipped to match the new mode.
            R.id.type_synchronizing_data -> updateFormSyncronization(menuItem)
            R.id.generate_backup -> v.sendEmailBackup()
            R.id.go_to_next_shooter -> v.showAlertGoToNextShooter()
        }
    }

    fun testPrinting(){
        v.showProgressBar()
        msgToPrinter = "Teste\n\n"
        connectPrinterBluetooth()
    }

    /**
     * Bound to the main looper, so its messages are handled on the UI thread.
     */
    fun initializeHandler() {
        handler = PrinterMessageHandler(this, Looper.getMainLooper())
    }

    fun sendDataRangeOfficers() {
        // Each call schedules one async pass while officers remain; past the last one the progress
        // bar stops and the index rewinds.
        if (roIndex < ros.size) {
            doAsync(SendDataRangeOfficersAsync(this))
        }else {
            v.stopProgressBar()
            roIndex = 0
        }
    }

    fun deleteRo() {
        v.showProgressBar()
        // The callback ignores its success flag, so tables are cleared and the app closes once
        // sendDataMaster calls back, whatever the outcome.
        v.sendDataMaster("exit") { _, _, _ ->
            v.appRoom.clearAllTables()
            v.stopProgressBar()
            v.closeAplication()
        }
    }

    fun forceDataRm() {
        v.showProgressBar()
        doAsync(ForceDataRmAsync(this))
    }

    fun callRangeMaster(name: String) {
        v.showProgressBar()
        // Pairs the given name with the current user's name, sent as the JSON payload.
        val called = Called(name, v.user.name)
        v.sendDataMaster("called", Gson().toJson(called)) { success, _, _ ->
            if (success)
                v.toastSuccess("Chamado efetuado com sucesso.")
            else
                v.toastWarning("Não foi possível efetuar o chamado.")
            v.stopProgressBar()
        }
    }

    fun updateInfoShooters() {
        v.showProgressBar()
        v.sendDataMaster("update_data") { success, _, _ ->
            if (success){
                v.toastSuccess("Dados atualizados com sucesso.")
                v.showShooters()
            }else
                v.toastWarning("Não foi possível atualizar os dados.")
            v.stopProgressBar()
        }
    }

    fun sendNewNameRo(name: String) {
        // The reply is dropped through a no-op callback; no progress bar or toast is shown.
        v.sendDataMaster("update_arbiter_name", name, SendNewNameRoNoOp())
    }

    fun sendDataToRangeMaster() {
        v.showProgressBar()
        // get() blocks the caller until the query of unsynced docs finishes; with none pending it
        // toasts and returns before any network call.
        val docs = doAsyncResult { v.appRoom.docDao().findBySynced(false) }.get()
        if (docs.isEmpty()){
            v.toastSuccess("Dispositivos estão sincronizados.")
            v.stopProgressBar()
            return
        }
        v.sendDataMaster("send_data", Gson().toJson(docs)) { success, message, _ ->
            if (success) {
                v.toastSuccess(message)
                // Only the user row's synced flag is set here; canToExitUser reads that flag to
                // allow logging out.
                v.appRoom.userDao().updateSynced(true)
                v.showShooters()
            } else
                v.toastWarning(message)
            v.stopProgressBar()
        }
    }

     fun updateFormSyncronization(menuItem: MenuItem){
        // The flag is flipped, shown, persisted, then the service is started or stopped to match;
        // serviceRunning checks avoid a second start or a needless stop.
        v.user.automaticSynchronization = !v.user.automaticSynchronization
        menuItem.title = if (v.user.automaticSynchronization) "MUDAR PARA SINCRONIA MANUAL" else "MUDAR PARA SINCRONIA AUTOMÁTICA"
        v.toastSuccess(if (!v.user.automaticSynchronization) "Alterado para sincronia manual." else "Alterado para sincronia automática.")
        v.appRoom.userDao().updateFormSynchronization(v.user.automaticSynchronization)
        if (v.user.automaticSynchronization) {
            if (Utils.serviceRunning(v.applicationContext, SendDataMasterService::class.java).not())
                InitializeListener.initializeServiceSendDataMaster(v.applicationContext)
        } else {
            if (Utils.serviceRunning(v.applicationContext, SendDataMasterService::class.java))
                v.stopService(Intent(v.applicationContext, SendDataMasterService::class.java))
        }
    }


    fun connectPrinterBluetooth() {

        mService = ApiBluetooth(handler)
        try {
            // With Bluetooth off, the user is asked to enable it (request code 2) and nothing is
            // sent now; msgToPrinter keeps its text.
            if (mService!!.isBTopen.not()) {
                val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                v.startActivityForResult(enableIntent, 2)
                v.stopProgressBar()
            } else {
                // Always connects to the first paired device; any exception in the try, including
                // a null pairedDev hitting !!, ends in the "not available" toast.
                val pairedDevices = mService!!.pairedDev!!.toTypedArray()
                if (pairedDevices.isNotEmpty()) {
                    mService!!.connect(mService!!.getDevByMac(pairedDevices[0].address))
                } else{
                    v.toastInfo("Nenhum dispositivo pareado!")
                    v.stopProgressBar()
                }
            }
        }catch (e: Exception){
            v.toastInfo("Bluetooth não disponível")
            v.stopProgressBar()
        }
    }

    fun printerResult(shooter: ShooterFilter, allResults: Boolean) {
        v.showProgressBar()
        doAsync(PrinterResultAsync(this, shooter, allResults))
    }

    /**
     * Returns "" when the doc is not released or the group is neither 2 nor 7; the RO name is left
     * out when the user is the server.
     */
    fun getResultPrintTrack(docName: String, shooter: ShooterFilter): String {
        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, docName)
        if (doc.released.not()) return ""
        val division = v.appRoom.divisionDao().findByDivisionNameAndModalityId(shooter.divisionName, shooter.modalityId)
        // A null mountedSquad prints the fixed "SEM ESQUADRA" label.
        val squadName = if (v.mountedSquad == null) "SEM ESQUADRA" else v.mountedSquad!!.nameFilter
        return if (shooter.groupId == 2)
            Printer().generateVerifyIpsc(
                trackName = docName,
                squad = squadName,
                shooter = shooter,
                ro = if (v.user.server) null else v.user.name,
                jsonResult = doc.result,
                division = division)
        else if (shooter.groupId == 7)
            Printer().generateVerifyIdsc(
                trackName = docName,
                squad = squadName,
                shooter = shooter,
                ro = if (v.user.server) null else v.user.name,
                jsonResult = doc.result)
        else
            ""
    }


    fun getTypeReleaseModality() {
        // Modality 0 is treated as group 3 without a lookup; any other id blocks until the group
        // id query returns.
        groupId = when (v.modalityId) {
            0 -> 3
            else -> doAsyncResult { v.appRoom.modalityDao().findGroupIdByModalityId(v.modalityId) }.get()
        }
    }

    fun adjustLayout() {
        // Group 3 always uses its own filters; other groups show the filter bar only when squads
        // or tracks exist. Example: no squads but some tracks gives a visible bar, a hidden squad
        // filter and a visible track filter.
        when (groupId) {
            3 -> {
                v.visibilityFilter(View.GONE)
                v.visibilityFilterMetalSilhouette(View.VISIBLE)
                v.visibilityFilterDivision(View.VISIBLE)
                v.visibilityFilterModality(View.VISIBLE)
                v.visibilityFilterShooter(View.VISIBLE)
            }
            else -> {
                if (squads.isEmpty() && tracksOrSeries.isEmpty()) {
                    v.visibilityFilter(View.GONE)
                } else {
                    v.visibilityFilter(View.VISIBLE)
                    v.visibilityFilterSquad(if (squads.isEmpty()) View.GONE else View.VISIBLE)
                    v.visibilityFilterTrack(if (tracksOrSeries.isEmpty()) View.GONE else View.VISIBLE)
                }
            }
        }
    }

    /**
     * For each shooter it finds or creates the doc for the current track or series, then sets
     * colour, printer and synced from it, and finally reports what share of shooters are released.
     */
    fun shootersIsRelease() {
        var count = 0
        for (shooter in shooters) {
            // Example: in group 3 with animals ["A"] and no saved series the name is "A_1"; groups
            // 2 and 7 and steel challenge shooters use the track name; other groups use a null
            // name. animals[0] throws when animals is empty.
            val docName = when {
                groupId == 2 || groupId == 7 || shooter.releaseType == ReleaseType.STEEL_CHALLENGE -> v.getTrackOrSerieName()
                groupId == 3 -> v.user.animals[0] + "_" + if (v.user.series.isNotEmpty()) v.user.series[0] else 1
                // Group 1 keeps each series in its own doc, "<enrollmentId>_<serie>".
                groupId == 1 -> "${shooter.id}_${v.getTrackOrSerieName()}"
                else -> null
            }
            // Counted up front and decremented only for an unreleased doc, so disqualified and
            // absent shooters still count as done.
            count++
            shooter.printer = false
            shooter.synced = true
            var doc = v.appRoom.docDao().findByEnrollmentIdAndDocNameNullable(shooter.id, docName)
            // A missing doc is inserted empty and unreleased, then read back, so every shooter
            // leaves with a stored doc.
            if (doc == null) {
                v.appRoom.docDao().insert(Doc(shooter.id, docName, false, JsonObject()))
                doc = v.appRoom.docDao().findByEnrollmentIdAndDocNameNullable(shooter.id, docName)
            }
            // Precedence: disqualified (except on the chronograph), then absent, then unreleased,
            // then chronograph factor, then the nc flag; the red check after the chain overrides
            // all of them for the server.
            if (shooter.disqualified && v.getTrackOrSerieName() != "CRONÓGRAFO")
                shooter.color = R.color.colorAmareloQueimado
            else if (shooter.notAppear)
                shooter.color = R.color.colorOrange
            else if (doc!!.released.not()) {
                count--
                shooter.color = R.color.colorFosca
            } else
                if (v.getTrackOrSerieName() == "CRONÓGRAFO") {
                    val division = v.appRoom.divisionDao().findByDivisionNameAndModalityId(shooter.divisionName, shooter.modalityId)
                    // The factor derived from the result is compared with the enrollment's
                    // original factor: equal is green, "DQ" means below the minimum, anything else
                    // records the new factor.
                    val factor = Utils.generateFactor(doc.result, division.factorMin, division.factorMax)
                    val enrollment = v.appRoom.enrollmentDao().findById(shooter.id)
                    when (factor) {
                        enrollment.factorOriginal -> {
                            shooter.printer = true
                            shooter.synced = doc.synced
                            shooter.color = R.color.colorVerde
                        }
                        "DQ" -> {
                            shooter.printer = true
                            shooter.synced = doc.synced
                            shooter.color = R.color.colorPrimary
                            shooter.additional = "NEM O FATOR MENOR FOI ALCANÇADO"
                        }
                        else -> {
                            shooter.printer = true
                            shooter.synced = doc.synced
                            shooter.color = R.color.colorPrimary
                            shooter.additional = "Alterado para o fator $factor"
                        }
                    }
                } else
                    if (doc.nc.not()){
                        shooter.printer = true
                        shooter.synced = doc.synced
                        shooter.color = R.color.colorVerdeEscuro
                    }  else{
                        shooter.printer = true
                        shooter.synced = doc.synced
                        shooter.color = R.color.colorVerde
                    }
            if (shooter.correct.not() && v.user.server) shooter.color = R.color.red
        }
        // Example: 4 shooters with one unreleased gives 3/4 → 75. An empty list gives 0/0 = NaN,
        // which toInt turns into 0.
        val percent = ((count.toFloat() / shooters.size.toFloat()) * 100).toInt()
        v.setProgressRelease(percent)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getOrderTrack(): Int? {
        // Blocks until the order lookup returns; the result may be null.
        return doAsyncResult { v.appRoom.trackDao().findOrderByModalityIdAndTrackName(v.modalityId, v.getTrackOrSerieName()) }.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun generateIroa() {
        // Runs only when both tracks and squads exist and the group is not 1.
        if (tracksOrSeries.isNotEmpty() && squads.isNotEmpty() && groupId != 1) {
            // Offset is track order minus squad position, wrapped once by the track count (all
            // tracks on the server, the user's countTrack otherwise). Example: order 1, position
            // 3, 5 tracks gives -2 + 5 = 3. A null order or null mountedSquad throws here.
            var orderTrack: Int = getOrderTrack()!! - v.mountedSquad!!.positionSquad
            if (orderTrack < 0) orderTrack += if (v.user.server) tracksOrSeries.size else v.user.countTrack
            val shootersAreNotRelease = arrayListOf<ShooterFilter>()
            val shooterAreRelease = arrayListOf<ShooterFilter>()

            for (shooter in shooters){
                if (shooter.disqualified || shooter.notAppear) shootersAreNotRelease.add(shooter)
                else shooterAreRelease.add(shooter)
            }

            // Reverse, rotate right, reverse together rotate left by orderTrack. Example:
            // [a,b,c,d,e] with 3 becomes [d,e,a,b,c], so the shooter at index 3 starts.
            shooterAreRelease.reverse()
            Collections.rotate(shooterAreRelease, orderTrack)
            shooterAreRelease.reverse()

            // Disqualified and absent shooters go to the end of the list
            shooters.apply {
                clear()
                addAll(shooterAreRelease)
                addAll(shootersAreNotRelease)
            }
        }
    }

     fun initializeTracksOrSeries() {
        // The saved positionTrack is reused when it is in range, else the first track is shown.
        tracksOrSeries = v.appRoom.trackDao().findByModalityId(v.modalityId)
        if (tracksOrSeries.isNotEmpty()) {
            val i = if (tracksOrSeries.size > v.user.positionTrack) v.user.positionTrack else 0
            v.setTxtTrack(tracksOrSeries[i].name, tracksOrSeries[i].id)
        }
    }

     fun initializeSquads(){
        // filterSquad 0 means no squads, 2 means every squad of the modality, any other value
        // means only today's squads by US-format date; the empty-result toast only appears for 1.
        val filter = v.user.filterSquad
        squads = arrayListOf()
        if (filter == 0) return
        squads = if (filter == 2) v.appRoom.squadDao().findByModalityId(v.modalityId) else v.appRoom.squadDao().findByModalityIdAndDate(v.modalityId, CurrentDate().getDateModelAmerican())
        if (squads.isNotEmpty()) {
            mountedSquads = Utils.createFilterSquad(squads)
            var esqPosition = v.user.positionSquad
            // A saved position past the end falls back to the first squad.
            if (mountedSquads.size <= esqPosition) esqPosition = 0
            // The whole mounted squad is stored as JSON in the button's tag.
            v.setTextAndTagBtSquad(mountedSquads[esqPosition].nameFilter, Gson().toJson(mountedSquads[esqPosition]))
        } else if (filter == 1) v.toastInfo("Não foi encontrada nenhuma esquadra para o dia ${CurrentDate().getDateModelBrazilian()}")
    }

    fun getShooters(): List<ShooterFilter> {
        // Blocks on the query and casts the result to ArrayList. For group 3 the when tests the
        // filter combinations from the most specific down, so the final else is reached only with
        // just a name; names are wrapped in % for a contains match.
        shooters = doAsyncResult{
            if (groupId == 3) {
                when {
                    v.divisionId == null && v.shooterName == null && v.modalityFilterId == null -> v.appRoom.enrollmentDao().findShooterFilterByGroupId(3)
                    v.divisionId != null && v.shooterName != null && v.modalityFilterId != null -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdShooterModalityIdDivisionId(3, "%${v.shooterName!!}%", v.modalityFilterId!!, v.divisionId!!)
                    v.divisionId != null && v.shooterName != null -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdAndShooterAndDivisionId(3, "%${v.shooterName!!}%", v.divisionId!!)
                    v.modalityFilterId != null && v.shooterName != null -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdAndShooterAndModalityId(3, "%${v.shooterName!!}%", v.modalityFilterId!!)
                    v.modalityFilterId != null && v.divisionId != null -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdAndModalityIdAndDivisionId(3, v.modalityFilterId!!, v.divisionId!!)
                    v.divisionId != null -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdAndDivisionId(3, v.divisionId!!)
                    v.modalityFilterId != null -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdAndModalityId(3, v.modalityFilterId!!)
                    else -> v.appRoom.enrollmentDao().findShooterFilterByGroupIdShooter(3, "%${v.shooterName!!}%")
                }
            } else {
                if (squads.isEmpty())
                    v.appRoom.enrollmentDao().findShooterFilterByModalityId(v.modalityId)
                else
                    if (groupId == 1) v.appRoom.enrollmentDao().findBySquadIdAndNumberSquadOrderByAsc(v.mountedSquad!!.squadId, v.mountedSquad!!.positionSquad)
                    else v.appRoom.enrollmentDao().findBySquadIdAndNumberSquadOrderByDesc(v.mountedSquad!!.squadId, v.mountedSquad!!.positionSquad)
            }
        }.get() as ArrayList<ShooterFilter>
        // Reordering must come before colouring, which also computes the release percentage.
        generateIroa()
        shootersIsRelease()
        return shooters
    }

     fun canToExitUser() {
        when {
            // The flag read here is set by sendDataToRangeMaster after a successful send.
            v.appRoom.userDao().getUser().synced -> v.alertCanToExit()
            else -> v.alertInfo("Não pode sair. Porque existe dados serem enviados ao dispositivo principal.")
        }
    }

     fun updateFilterSquad(filterSquad: Int) {
        // Persisted first, then mirrored in memory, before squads, layout and list are rebuilt
        // from it.
        v.appRoom.userDao().updateFilterSquad(filterSquad)
        v.user.filterSquad = filterSquad
        initializeSquads()
        adjustLayout()
        v.showShooters()
    }

     fun validateIpSaveAndSave(ip: String) {
        // An unchanged ip is rejected first, then the device's own ip; only a different address is
        // saved.
        when (ip) {
            v.user.ip -> v.toastInfo("Não foi alterado porque não houve alteração no ip.")
            v.getIp() -> v.toastWarning("Informe o ip do dispositivo principal não o seu ip.")
            else -> {
                v.appRoom.userDao().updateIp(ip)
                v.user.ip = ip
                v.toastSuccess("Alterado com sucesso.")
            }
        }
    }

    fun validateIpPrinterSaveAndSave(ip: String, dialog: AlertDialog){
        v.showProgressBar()
    }


    /*metalSilhouette*/
    fun printerResultShootersMetalSilhouetteOrTrap() {
        v.showProgressBar()
        msgToPrinter = ""
        // Group 1 prints the trap sheet of each shooter on the list released in the chosen series.
        // A target not shot counts as not hit, as in the trap ranking.
        if (groupId == 1) for (shooter in shooters) {
            // Uses the same per-series doc name as shootersIsRelease for group 1; docs not
            // released add nothing.
            val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, "${shooter.id}_${v.getTrackOrSerieName()}")
            if (doc.released) msgToPrinter += Printer().generateVerifyTrap(v.mountedSquad?.nameFilter ?: "SEM ESQUADRA", v.getTrackOrSerieName(), shooter,
                if (v.user.server) null else v.user.name,
                Gson().fromJson<ArrayList<Boolean?>>(doc.result["result"].asString, MetalSilhouetteOrTrapResultsTypeToken().type).map { it == true }.toMutableList())
        } else for (shooter in ShootersAdapter.shooterFiltersSelected.filter { it.printer!! }){
            // groupedSeries prints one sheet per shooter with hits per animal summed over series
            // plus a total. Example: 3 and 4 hits in two series give that animal 7. Otherwise one
            // sheet per series carries each animal's raw result string.
            if (v.user.typeRelease == "groupedSeries"){
                val results = JsonObject()
                var total = 0
                var released = false
                for (animal in v.user.animals) {
                    var subTotal = 0
                    // Series count comes from the user's series list when set, else from the
                    // shooter's qtdSerie.
                    for (serie in if (v.user.series.isEmpty()) 1..shooter.qtdSerie else 1..v.user.series.size) {
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, animal + "_" + serie)
                        if (doc.released) {
                            released = true
                            val resultsPrinter = Gson().fromJson<ArrayList<Boolean>>(doc.result["result"].asString, object : TypeToken<ArrayList<Boolean>>() {}.type)
                            subTotal += resultsPrinter.count { it }
                        }
                    }
                    total += subTotal
                    results.addProperty(animal, subTotal)
                }
                results.addProperty("total", total)
                // Skipped when no doc of the shooter was released.
                if (released) msgToPrinter += Printer().generateVerifyMetalSilhouette(shooter, if (v.user.server) null else v.user.name, results)
            }else{
                for (serie in 1 ..  shooter.qtdSerie){

                    val results = JsonObject()
                    var released = false

                    for (animal in v.user.animals){
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, animal + "_" + serie)
                        if (doc.released){
                            released = true
                            results.addProperty(animal, doc.result["result"].asString)
                        }
                    }
                    if (released) msgToPrinter += Printer().generateVerifyMetalSilhouette(shooter, if (v.user.server) null else v.user.name, results, serie)
                }
            }
        }
        // Connects even if nothing was added to msgToPrinter.
        connectPrinterBluetooth()
    }

    fun sendDataLorvaVex() {
        v.showProgressBar()
        // Logs in with the stored domain, email and decrypted password; either failure callback
        // stops the progress bar and shows the same error.
        AuthenticationWebClient()
            .authenticate(
                v.authentication!!.domain!!,
                v.authentication!!.email,
                v.decrypt(v.authentication!!.password),
                SendDataLorvaVexNoOp(),
                SendDataLorvaVexHandler(this),
                {
                    v.stopProgressBar()
                    v.toastError("Ocorreu um erro ao tentar enviar os dados.")

                },
                {
                    v.stopProgressBar()
                    v.toastError("Ocorreu um erro ao tentar enviar os dados.")
                }
            )
    }

    /**
     * Group 3 moves every animal × series doc; group 1 maps each shooter's own "<id>_<serie>" doc;
     * other groups share one doc name, the track for 2, 7 and steel challenge or null otherwise.
     */
    fun copyResult(shooterToCopy: ShooterFilter, shooterToSave: ShooterFilter) {

        when (groupId) {
            3 -> {
                for (animal in v.user.animals){
                    val series = if (v.user.series.isEmpty()) shooterToCopy.qtdSerie else v.user.series.size

                    for (serie in 1..series){
                        transferResult(shooterToCopy, shooterToSave, animal + "_" + serie)
                    }
                }
            }
            1 -> {
                val serie = v.getTrackOrSerieName()
                transferResult(shooterToCopy, shooterToSave, "${shooterToCopy.id}_$serie", "${shooterToSave.id}_$serie")
            }
           else -> {
                val docName =
                    if (groupId == 2 || groupId == 7 || shooterToCopy.releaseType == ReleaseType.STEEL_CHALLENGE)
                        v.getTrackOrSerieName()
                    else null

                transferResult(shooterToCopy, shooterToSave, docName)
            }
        }
        v.toastSuccess("Alterado com sucesso.")
        v.showShooters()
    }

    /**
     * The target takes the source's result and released flag while the source is emptied and
     * unreleased. Both are marked unsynced and not temporary, so the change will be sent again.
     * docIdToSave defaults to docId when both shooters use the same doc name.
     */
    fun transferResult(shooterToCopy: ShooterFilter, shooterToSave: ShooterFilter, docId: String?, docIdToSave: String? = docId) {
        val docToCopy = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooterToCopy.id, docId)
        val docToSave = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooterToSave.id, docIdToSave)

        docToSave.apply {
            result = docToCopy.result
            synced = false
            released = docToCopy.released
            temporary = false
        }
        v.appRoom.docDao().update(docToSave)

        docToCopy.apply {
            synced = false
            released = false
            temporary = false
            // A new JsonObject is assigned instead of clearing the old one, so the target keeps
            // the copied result.
            result = JsonObject()
        }
        v.appRoom.docDao().update(docToCopy)
    }

    /**
     * The progress bar stays on while AgreeChronographAsync does the work in the background.
     */
    fun agreeChronograph() {
        v.showProgressBar()
        doAsync(AgreeChronographAsync(this))
    }

}
