/*
 * Presenter for the range officer screen, reading and writing the state held by the activity `v`
 * (selected modality, chosen track or series ids, animals, user settings and the Room database).
 * `validateInfoSave` checks the form and calls `actionRangeOfficer`, which either updates an
 * existing officer and closes, or inserts a new one and calls `sendDataRangeOfficer`. That method
 * builds a JSON payload whose lists depend on the modality's groupId and hands it to the
 * activity's sender. On confirmation the chosen track links are stored; on refusal the newly
 * inserted row is deleted. The remaining methods fill the form for editing, build picker options
 * and set field visibility per group.
 */
package br.com.lorvavex.sc.views.global.range_officer

import android.view.View.GONE
import android.view.View.VISIBLE
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.database.entities.RangeOfficerHasTrack
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.json.JSONObject

class RangeOfficerPresenter(val v: RangeOfficerActivity){
    /**
     * Filled once in init: every modality outside group 3, plus at most one synthetic group-3
     * entry.
     */
    lateinit var modalities: List<Modality>

    init {
        initializeModalities()
    }

    /**
     * Runs the database reads and payload building off the main thread. The officer must already
     * have its database id, because the callback links tracks to `rangeOfficer.id` or deletes the
     * row.
     */
    fun sendDataRangeOfficer(rangeOfficer: RangeOfficer) { v.apply {
        v.showProgressBar()
        this@RangeOfficerPresenter.doAsync {
            val jsonData = JSONObject()
            // Despite its name, this holds the modality id, so countTrack is the number of tracks
            // of the officer's modality.
            val rangeOfficerId = rangeOfficer.modalityId

            val countTrack = appRoom.trackDao().findByModalityId(rangeOfficerId).size

            jsonData.put("roId", rangeOfficer.id)
            jsonData.put("roId", rangeOfficer.id)
            jsonData.put("name", rangeOfficer.name)
            jsonData.put("countTrack", countTrack)
            jsonData.put("ipServer", v.getIp())
            jsonData.put("macServer", v.getMac())
            jsonData.put("pinMaster", user.pin)
            jsonData.put("typePin", user.typePin)
            jsonData.put("modalityId", rangeOfficer.modalityId)
            jsonData.put("automaticSynchronization", user.automaticSynchronization)
            jsonData.put("typeRelease", user.typeRelease)
            jsonData.put("authentication", Gson().toJson(v.authentication))
            jsonData.put("stage", Gson().toJson(appRoom.stageDao().getStage()))
            jsonData.put("typeRo", v.typeRo)
            jsonData.put("goToNextShooter", v.user.goToNextShooter)

            // Group 3 sends group-wide lists instead of lists filtered by modality; group 1 gets
            // none of the branch data, only the common fields above.
            if (modality!!.groupId == 3) {
                val seriesString = getTrackOrSerieName().trim()
                jsonData.put("series", seriesString)
                val enrollments = appRoom.enrollmentDao().findByGroupId(3)

                jsonData.put("shooters", Gson().toJson(appRoom.shooterDao().findByGroupId(3)))
                jsonData.put("enrollments", Gson().toJson(enrollments))
                jsonData.put("divisions", Gson().toJson(appRoom.divisionDao().findByGroupId(3)))
                jsonData.put("modalities", Gson().toJson(appRoom.modalityDao().findByGroupId(3)))
                jsonData.put("classes", Gson().toJson(appRoom.classDao().findByGroupId(3)))
                jsonData.put("categories", Gson().toJson(appRoom.categoryDao().findByGroupId(3)))
                // The default animal list is used only for the doc lookup below; the "animals" key
                // is sent only when the activity has chosen animals.
                var bichosTemp = Utils.getAnimals()
                if (bichos.isNotEmpty()) {
                    bichosTemp = bichos
                    jsonData.put("animals", Gson().toJson(bichos))
                }
                // The "series" key is written before the empty case is filled in, so with no
                // chosen series the device gets [] while the doc lookup still covers series
                // 1..qtdSerie of the first group-3 division, e.g. 1..4 when qtdSerie is 4.
                val seriesTemp = trackOrSeriesIds
                jsonData.put("series", Gson().toJson(if (seriesTemp.isNotEmpty()) seriesTemp else emptyList<Int>()))
                if (seriesTemp.isEmpty()) {
                    // Without chosen series, every series of the division is sent
                    val division = appRoom.divisionDao().findByGroupId(3).firstOrNull()
                    for (i in 1..(division?.qtdSerie ?: 0)) {
                        (seriesTemp as ArrayList<Int>).add(i)
                    }
                }
                // One entry per enrollment, animal and series, looked up by the doc name
                // "<animal>_<series>"; e.g. 2 enrollments, 3 animals and 4 series give 24 entries,
                // including any lookups that found nothing.
                val enrollmentsHasDocList = arrayListOf<Any?>()
                for (enrollment in enrollments) {
                    for (bicho in bichosTemp) {
                        for (serie in seriesTemp) {
                            val enrollmentHasDoc = appRoom.docDao().findByEnrollmentIdAndDocName(enrollment.id, "${bicho}_$serie")
                            enrollmentsHasDocList.add(enrollmentHasDoc)
                        }
                    }

                }
                jsonData.put("docs", Gson().toJson(enrollmentsHasDocList))
            } else if (modality!!.groupId != 1) {
                // Collects the squad ids of the officer's modality, then the modality ids tied to
                // those squads; when none are found, only the officer's own modality is used.
                val modalityIdsIds = appRoom.squadDao().findIdsByModalityId(rangeOfficer.modalityId)
                val modalitiesId =
                        appRoom.squadDao().findModalityIdsByModalityId(modalityIdsIds).run {
                            if (isEmpty()) listOf(rangeOfficer.modalityId) else this
                        }
                val enrollments = appRoom.enrollmentDao().findByModalitiesId(modalitiesId)

                jsonData.put("series", "[]")

                jsonData.put("shooters", Gson().toJson(appRoom.shooterDao().findByModalitiesId(modalitiesId)))
                jsonData.put("enrollments", Gson().toJson(enrollments))

                jsonData.put("squads", Gson().toJson(appRoom.squadDao().findByModalitiesId(modalitiesId)))
                jsonData.put("enrollmentsHasSquads", Gson().toJson(appRoom.enrollmentHasSquadDao().findByModalitiesId(modalitiesId)))

                jsonData.put("divisions", Gson().toJson(appRoom.divisionDao().findByModalitiesId(modalitiesId)))
                jsonData.put("modalities", Gson().toJson(appRoom.modalityDao().findByModalitiesId(modalitiesId)))
                // Only tracks whose names match the names chosen in the activity are sent.
                jsonData.put("tracks", Gson().toJson(appRoom.trackDao().findByModalitiesIdAndNames(modalitiesId, getTrackNames())))

                jsonData.put("squadHasDivision", Gson().toJson(appRoom.divisionHasSquadDao().findByModalitiesId(modalitiesId)))

                jsonData.put("classes", Gson().toJson(appRoom.classDao().findByModalitiesId(modalitiesId)))
                jsonData.put("categories", Gson().toJson(appRoom.categoryDao().findByModalitiesId(modalitiesId)))
                // With chosen track names, docs are filtered by those names; otherwise every doc
                // of every enrollment in the collected modalities is sent.
                if (getTrackNames().isNotEmpty()) {
                    jsonData.put("docs", Gson().toJson(appRoom.docDao().findByDocNames(getTrackNames())))
                } else {
                    val enrollmentsIds = appRoom.enrollmentDao().findIdByModalitiesId(modalitiesId)
                    val docs = appRoom.docDao().findByEnrollmentsId(enrollmentsIds)
                    jsonData.put("docs", Gson().toJson(docs))
                }
            }

            val data = jsonData.toString()
            // The callback stops the progress bar first, whatever the outcome.
            sendDataRangeOfficer("master_send_data_ro", rangeOfficer, data){
                confirm, message, objectList ->
                v.stopProgressBar()
                if (confirm)
                {
                    // One link row per chosen id, read from the activity at callback time.
                    val rangeHasTrack = arrayListOf<RangeOfficerHasTrack>()
                    for (item in v.trackOrSeriesIds) {
                        rangeHasTrack.add(RangeOfficerHasTrack(rangeOfficer.id, item))
                    }
                    appRoom.rangeOfficerHasTrackDao().insertAll(rangeHasTrack)
                    toastSuccess(message)
                    close()
                }
                else{
                    toastWarning(message)
                    // Removes the row inserted by actionRangeOfficer so a refused configuration
                    // leaves no officer behind.
                    appRoom.rangeOfficerDao().delete(rangeOfficer)
                }
            }
        }
    } }

    /**
     * Joins the names of the officer's tracks with ", ", e.g. tracks A and B give "A, B"; returns
     * an empty string when there are none.
     */
    fun getTracksNameById(rangeOfficerId: Int): String {
        var result = ""
        for (item in v.appRoom.trackDao().findByRangeOfficerId(rangeOfficerId)) {
            result += if (result.isNotEmpty()) ", ${item.name}" else item.name
        }
        return result
    }

    /**
     * Fills the form for editing; rangeOfficerId must match an existing row or the `!!` throws.
     */
    fun getDataRangeOfficer() { v.apply {
        val rangeOfficer = appRoom.rangeOfficerDao().findById(rangeOfficerId)!!
        setName(rangeOfficer.name)
        moveCursorNameEnd()
        setMac(rangeOfficer.mac)
        setModalityNameAndModalityId(rangeOfficer.additionalName, rangeOfficer.modalityId)
        val tracks = getTracksNameById(rangeOfficer.id)
        // Calls the setter once per linked track, each time with the full joined name string and
        // that track's id.
        appRoom.trackDao().findByRangeOfficerId(rangeOfficer.id).forEach { setTrackNameAndTrackId(tracks, it.id) }
    } }

    /**
     * Requires a selected modality, which validateInfoSave checks before calling this.
     */
    fun actionRangeOfficer() { v.apply {
        val rangeOfficer = RangeOfficer(
                getName(),
                macRangeOfficer,
                RangeOfficerActivity.levelBattery,
                modality!!.id,
                modality!!.name,
                squadId,
                typeRo)
        // Update runs in the background and closes the screen on the UI thread after it finishes;
        // nothing is sent to the device in this case.
        if (getAction() == "update") {
            rangeOfficer.id = rangeOfficerId
            this@RangeOfficerPresenter.doAsync {
                appRoom.rangeOfficerDao().update(rangeOfficer)
                onComplete {
                    close()
                }
            }
        } else {
            // Insert runs on the calling thread so the generated id, a Long narrowed to Int, is
            // set before the send uses it.
            rangeOfficer.id = appRoom.rangeOfficerDao().insert(rangeOfficer).toInt()
            sendDataRangeOfficer(rangeOfficer)
        }
    } }

    /**
     * Checks run in order and the first failure shows its warning and stops; only when all pass is
     * the officer saved.
     */
    fun validateInfoSave() { v.apply {
        if (getName().isEmpty()) {
            toastWarning("Informe o nome do Range Officer.")
            return
        } else if (macRangeOfficer.isEmpty()) {
            toastWarning("Leia o QR code do dispositivo que deseja se conectar.")
            return
        } else if (appRoom.rangeOfficerDao().findByMac(macRangeOfficer).let { it != null && it.id != rangeOfficerId }) {
            toastWarning("Mac já cadastrado em outro Range Officer.")
            return
        } else if (modality == null) {
            toastWarning("Escolha uma modalidade.")
            return
        } else if (trackOrSeriesIds.isEmpty() && modality?.groupId == 2) {
            toastWarning("Escolha uma pista.")
            return
        } else if (trackOrSeriesIds.isEmpty() && modality?.groupId == 7) {
            toastWarning("Escolha uma pista.")
            return
        } else if (trackOrSeriesIds.isEmpty() && modality?.id == 19) {
            toastWarning("Escolha uma pista.")
            return
        } else {
            val versionCode = v.getVersionCode()
            val appVersion = RangeOfficerActivity.appVersion
            // Any version mismatch blocks configuring a scanned device; the comparison only chooses
            // which device the message calls newer. An update sends nothing to the device.
            if (appVersion != versionCode && getAction() != "update") {
                alertWarningConfirm(
                        StringBuilder("Não é possível configurar esse dispositivo ")
                                .append("pois a versão do dispositivo ")
                                .append(if (appVersion < versionCode) {
                                    "principal é maior que deste dispositivo "
                                } else " que está sendo configurado é maior que deste dispositivo ")
                                .append("atualize para continuar.").toString()
                ) {

                }
                return
            }
            actionRangeOfficer()
        }
    } }

    /**
     * Builds the options for the track, pedana or series picker from the currently selected
     * modality.
     */
    fun getTracksOrPedanas(): List<StringWithTag> {
        val result = when {
            v.modality!!.groupId == 1 -> {
                // PEDANAS
                val squad = v.appRoom.squadDao().findById(v.squadId!!)
                val squadsStringWithTag = arrayListOf<StringWithTag>()
                for (i in 1..squad.numberPedana!!) {
                    squadsStringWithTag.add(StringWithTag(i.toString(), i))
                }
                squadsStringWithTag
            }
            v.modality!!.groupId == 3 -> {
                // TIROS
                val silhuetaSeries = arrayListOf<StringWithTag>()
                val typeRelease = v.appRoom.userDao().getUser().typeRelease
                // Series are offered only when the user's typeRelease is not "groupedSeries",
                // numbered 1..qtdSerie of the first group-3 division; no division gives an empty
                // list.
                if (typeRelease != "groupedSeries") {
                    val division = v.appRoom.divisionDao().findByGroupId(3)
                    if (division.isNotEmpty()) {
                        for (i in 1..division[0].qtdSerie) {
                            silhuetaSeries.add(StringWithTag(i.toString(), i))
                        }
                    }
                }
                silhuetaSeries
            }
            else -> {
                // Demais trilhas
                v.appRoom.trackDao().findStringWithTagByModalityId(v.modality!!.id)
            }
        }
        return result
    }

    fun initializeModalities() {
        // Group-3 modalities are left out here and replaced by at most one combined entry below.
        modalities = v.appRoom.modalityDao().findByNotGroupId(3)
        val modality = v.appRoom.modalityDao().findByGroupId(3)

        if (modality.isNotEmpty()) {
            (modalities as ArrayList<Modality>).add(Modality(0, "Silhueta metálica", 3))
        }
    }

    /**
     * Needs a selected modality; returns the squads stored for its id.
     */
    fun getSquadsByModality(): List<Squad> {
        return v.appRoom.squadDao().findByModalityId(v.modality!!.id)
    }

    /**
     * Group 1 shows the squad field, groups 2 and 7 show the track field, and group 3 depends on
     * typeRelease: grouped series shows the animal field, separate series relabels the track field
     * as "Série" and shows it, and any other value changes nothing. Other groups show the track
     * field only for modality id 19 and hide it otherwise.
     */
    fun verifyTypeRelease() {
        when (v.modality!!.groupId) {
            1 -> v.setVisibilitySquad(VISIBLE)
            2,7 -> v.setVisibilityTrackOrPedana(VISIBLE)
            3 -> {
                val typeRelease = v.user.typeRelease
                when {
                    typeRelease == "groupedSeries" -> {
                        v.setVisibilityBicho(VISIBLE)
                    }
                    typeRelease == "separateSeries" -> {
                        v.setNameTxtTrackOrSerie("Série")
                        v.setVisibilityTrackOrPedana(VISIBLE)
                    }
                }
            }
            else -> {
                if(v.modality!!.id == 19){
                    v.setVisibilityTrackOrPedana(VISIBLE)
                }else{
                    v.setVisibilityTrackOrPedana(GONE)
                }
            }
        }
    }
}
