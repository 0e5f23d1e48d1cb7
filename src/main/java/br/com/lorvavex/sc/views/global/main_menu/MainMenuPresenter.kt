/*
 * Drives the main menu screen. On construction it loads the stage record and shows its name,
 * championship and dates. It maps menu labels to navigation or actions. Before sending data it
 * checks the shooter records, then authenticates and posts the generated shooter data, marking the
 * user synced on success. Exit is allowed only when the user is synced, and all state is shared
 * through the view's appRoom database and its authentication record.
 */
package br.com.lorvavex.sc.views.global.main_menu

import br.com.lorvavex.sc.api.client.AuthenticationWebClient
import br.com.lorvavex.sc.api.client.MatchIntegrationClient
import br.com.lorvavex.sc.views.utils.GenerateDataShooter
import br.com.lorvavex.sc.views.utils.Utils

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete

class MainMenuPresenter(val v: MainMenuActivity){

    /**
     * Construction blocks until the stage query returns, because showInformationStageProof waits
     * on get().
     */
    init {
        showInformationStageProof()
    }

    fun deleteDataProof(){
        doAsync {
            v.appRoom.clearAllTables()
            // Anko runs onComplete on the UI thread, so the view is closed only after every table
            // has been cleared.
            onComplete {
                v.closeApplication()
            }
        }
    }

    private fun canExitShootingScore(){
        // Exit is allowed only once the user is marked synced. A successful send in
        // sendDataLorvaVex sets that flag.
        if(v.appRoom.userDao().getUser().synced){
            v.showAlertExitShootingScore()
        } else {
            v.alertWarning("Não pode sair. Porque existe dados a serem enviados ao sistema.")
        }
    }

    fun showInformationStageProof(){
        doAsyncResult {
            v.appRoom.stageDao().getStage()
        }.get().also {
            v.setNameStageProof(it.name)
            v.setNameChampionShip(it.championship)
            v.setProofDate(Utils.reverseOrderDate(it.start), Utils.reverseOrderDate(it.finish))
        }
    }

    fun processClickMenu(item: String){
        // Labels must match exactly, including the trailing space in "Enviar Dados ". An unmatched
        // label does nothing.
        when(item){
            "Squad" -> v.startActivityManagerSquad()
            "Lançar Resultado" -> v.startActivityGetModalityLaunchResult()
            "Enviar Dados " -> validateCanSendResultSystem()
            "Pistas" -> v.startActivityTracks()
            "Alterar Pin" -> v.startUpdatePinRangeMaster()
            "Chamados" -> v.startActivityCalledRangeOfficer()
            "Range Officer" -> v.startActivityRangeOfficers()
            "Relatório" -> v.startActivityReport()
            "Sair" -> canExitShootingScore()
        }
    }

    fun validateCanSendResultSystem() {
        v.appRoom.shooterDao().getAllByCorrect().also {shooters->
            var names = ""
            // Names are lowercased and only the first letter is capitalized. For example, "ANA
            // SILVA" and "JOÃO" give "Ana silva, João".
            shooters.forEachIndexed { index, shooter ->
                if(names.isNotEmpty()){
                    names += ", "
                }
                names += shooter.name.toLowerCase(Locale.getDefault()).capitalize()
            }
            // The send screen opens only when getAllByCorrect returns no shooters.
            if (shooters.isEmpty()) {
                v.startActivityManagerSendData()
            } else {
                v.alertWarning("Existem atletas com cados cadastrais ($names) incorretos. Corrija esses cadastros e tente novamente!")
            }
        }
    }

    fun sendDataLorvaVex(justNotSynced: Boolean = false){
        v.showProgressBar()
        val authentication = v.authentication!!
        AuthenticationWebClient().authenticate(authentication.domain!!, authentication.email, v.decrypt(authentication.password),
            complete = {

            },
            success = { auth ->
                val dataSend = doAsyncResult { GenerateDataShooter.generate(v.appRoom, justNotSynced) }.get()
                v.authentication.also {
                    // The fresh token is saved before the integration call.
                    it.access_token = auth.access_token
                    v.appRoom.authenticationDao().update(v.authentication)
                }
                MatchIntegrationClient(v.appRoom).matchIntegration(dataSend,
                    success = {result->

                        v.toastSuccess(result.result)
                        v.stopProgressBar()
                        v.appRoom.userDao().updateSynced(true)
                        v.appRoom.enrollmentDao().updateAllSendSystem(false)
                    },
                    failure = {
                        v.stopProgressBar()
                        v.toastError("Ocorreu um erro ao tentar enviar os dados.")
                    })
            },
            serverError = {
                v.stopProgressBar()
                v.toastError("Ocorreu um erro ao tentar enviar os dados.")
            },
            failure = {t->
                v.stopProgressBar()
                v.toastError("Ocorreu um erro ao tentar enviar os dados.")
            })
    }
}
