/*
 * Decides how an IDSC result approval is confirmed and sends a dispute call to the master. The
 * approval path depends on the user's typePin and server flag. A dispute posts a Called record as
 * JSON, and on success it continues into the same approval path.
 */
package br.com.lorvavex.sc.views.release.idsc.approve

import br.com.lorvavex.sc.database.entities.Called
import br.com.lorvavex.sc.views.model.type.TypePin
import com.google.gson.Gson

class ApproveIdscPresenter (val v: ApproveIdscActivity) {

    init {
        // Server users cannot dispute a result, so the not-approve button is hidden for them.
        if(v.user.server){
            v.hideBtNotApprove()
        }
    }

    fun verifyActionToDo(){
        when {
            v.user.typePin == TypePin.SEM_PIN -> {
                v.setResultActivityResult(true)
                v.close()
            }
            // on the server the PIN is always used instead of the signature
            v.user.typePin != TypePin.COM_PIN && !v.user.server -> {
                v.startActivitySignatupad()
            }
            else -> {
                v.startActivityPin()
            }
        }
    }

    fun sendCalledRangeMaster(){
        v.showProgressBar()
        val called = Called("Ocorreu um chamado na ${v.getTrackName()}. Porque o atleta ${v.getShooter().name} não concorda com o lançamento realizado."
                ,v.user.name)
        val json = Gson().toJson(called)
        v.sendDataMaster("called",json){response,json,error ->
            v.stopProgressBar()
            if (response) {
                v.toastSuccess("Chamado efetuado com sucesso.")
                // After a successful call, the shooter still confirms the result through the
                // normal approval flow.
                verifyActionToDo()
            }else{
                v.toastWarning("Não foi possível efetuar o chamado")
            }
        }
    }
}
