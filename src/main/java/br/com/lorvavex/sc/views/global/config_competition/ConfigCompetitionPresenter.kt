/*
 * Sets up a competition on the device in three steps: pick a stage, pick its modalities, then
 * download that stage's data and save it into the local Room database. searchStages and
 * searchModalities fetch lists and hand them to the activity's dialogs. searchModalities and
 * searchData read v.stage.id, so a stage must already be chosen on the activity. searchData may
 * ask the user to confirm a server alert before createData runs. createData writes the download,
 * adds any missing docs, saves the user, stops the progress bar, opens the PIN screen and starts
 * the range-master service.
 */
package br.com.lorvavex.sc.views.global.config_competition

import br.com.lorvavex.sc.api.client.DownloadWebClient
import br.com.lorvavex.sc.api.client.ModalityWebClient
import br.com.lorvavex.sc.api.client.StageWebClient
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Stage
import br.com.lorvavex.sc.database.entities.User
import br.com.lorvavex.sc.model.Download
import br.com.lorvavex.sc.service.InitializeListener
import br.com.lorvavex.sc.views.model.ReleaseType

import com.google.gson.Gson
import com.google.gson.JsonObject

open class ConfigCompetitionPresenter(val v: ConfigCompetitionActivity) {

    /**
     * A database handle of its own, separate from v.appRoom; only the User insert in createData
     * uses it.
     */
    val database = AppRoom.getInstance(v)

    fun searchStages() {

        v.showProgressBar()

        // The first lambda stops the progress bar, the second gets the stage list and the third
        // reports a failure; an empty list shows a warning instead of the dialog.
        StageWebClient(v.appRoom).stage({
            v.stopProgressBar()
        }, { stages ->

            if (stages.size != 0)
                v.showAlertDialogStage(stages)
            else
                v.alertWarning("Não foi encontrada nenhuma etapa habilitada para lançamento, ative alguma no sistema e tente novamente.")

        }, {
            v.toastError("Ocorreu um erro. Verifique sua conexão com a internet e tente novamente.")
        })
    }

    fun searchModalities() {

        v.showProgressBar()

        ModalityWebClient(v.appRoom).modality(v.stage.id, {
            v.stopProgressBar()
        }, { modalities ->

            if (modalities.size != 0)
                v.showAlertDialogModalitys(modalities)
            else
                v.alertWarning("Não foi encontrada nenhuma modalidade habilitada para lançamento, ative alguma no sistema e tente novamente.")

        }, {
            v.toastError("Ocorreu um erro. Verifique sua conexão com a internet e tente novamente.")
        })
    }

    /**
     * createData builds group-3 doc names from these words and the series number, in this order.
     */
    val animals = arrayListOf("galinha", "porco", "peru", "carneiro")

    fun searchData() {

        v.showProgressBar()

        // The club id is null when there is no authentication, and the selected modality ids are
        // sent as one JSON string. On failure this stops the progress bar itself.
        DownloadWebClient(v.appRoom).download(v.stage.id, v.authentication?.club_id,
                v.getResults(), Gson().toJson(v.modalitiesIds), { data ->

            if (data.alert == null)
                createData(data)
            else
                v.alertWarningConfirm(data.alert.msg, {
                    if (!it)
                        v.stopProgressBar()
                    else
                        createData(data)
                })

        }, {
            v.stopProgressBar()
            v.toastError("Ocorreu um erro. Verifique sua conexão com a internet e tente novamente.")
        })
    }

    /**
     * Each insert is called in turn on the calling thread. The progress bar stops and the PIN
     * screen opens only after every write, including the user row, has been made.
     */
    fun createData(data: Download) {

        val stage = Stage(data.id, data.name, data.championship, data.start, data.finish, data.logo)

        v.appRoom.stageDao().insert(stage)

        // The plain entity lists go in first, and the rows of the two link tables follow.
        v.appRoom.shooterDao().insertAll(data.shooters)
        v.appRoom.squadDao().insertAll(data.squads)
        v.appRoom.modalityDao().insertAll(data.modalities)
        v.appRoom.divisionDao().insertAll(data.divisions)
        v.appRoom.trackDao().insertAll(data.tracks)
        v.appRoom.classDao().insertAll(data.classes)
        v.appRoom.categoryDao().insertAll(data.categories)
        v.appRoom.enrollmentDao().insertAll(data.enrollments)

        v.appRoom.divisionHasSquadDao().insertAll(data.divisionsHasSquads)
        v.appRoom.enrollmentHasSquadDao().insertAll(data.enrollmentsHasSquads)

        for (doc in data.docs) {
            // Each downloaded doc result is turned into text and parsed back into a Gson
            // JsonObject before it is stored.
            v.appRoom.docDao().insert(Doc(doc.enrollmentId, doc.docName, doc.released, Gson().fromJson(doc.result.toString(), JsonObject::class.java)))
        }

        // Each enrollment gets the docs it lacks, named as ShooterPresenter.createDoc names them.
        for (enrollment in data.enrollments) {
            val division = v.appRoom.divisionDao().findById(enrollment.divisionId)
            val groupId = v.appRoom.modalityDao().findGroupIdByModalityId(division.modalityId)
            // Steel challenge divisions and groups 2 and 7 get one doc per track name in the
            // group. Group 3 with qtdSerie 2 gets eight names: galinha_1, porco_1, peru_1,
            // carneiro_1, then the same four names ending in _2. Any other division gets one doc
            // with a null name.
            val docNames = when {
                division.releaseType == ReleaseType.STEEL_CHALLENGE || groupId == 2 || groupId == 7 -> v.appRoom.trackDao().findByGroupId(groupId).map { it.name }
                groupId == 3 -> (1..division.qtdSerie).flatMap { serie -> animals.map { it + "_" + serie } }
                else -> listOf(null)
            }
            for (docName in docNames) {
                // A doc is added only when none exists for that enrollment and name, so docs that
                // came with the download are not duplicated. New ones are unreleased and have an
                // empty result.
                if (v.appRoom.docDao().findByEnrollmentIdAndDocNameNullable(enrollment.id, docName) == null)
                    v.appRoom.docDao().insert(Doc(enrollment.id, docName, false, JsonObject()))
            }
        }

        //LoggedUser
        val user = User(v.getTypePin(), v.getSync())
        database.userDao().insert(user)

        v.stopProgressBar()
        v.startActivityPin()
        InitializeListener.initializeServiceRangeMaster(v)
    }
}
