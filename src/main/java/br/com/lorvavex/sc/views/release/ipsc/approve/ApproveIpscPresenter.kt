/*
 * Chooses what follows a confirm, based on the logged-in user. It either approves at once or sends
 * the user to PIN or signature checks. It also files a complaint with the range master and then
 * runs the same approval flow. For users with the server flag, the not-approve button is hidden.
 */
package br.com.lorvavex.sc.views.release.ipsc.approve

import br.com.lorvavex.sc.database.entities.Called
import com.google.gson.Gson

class ApproveIpscPresenter (val v: ApproveIpscActivity){

    init {
        if(v.user.server){
            v.hideBtNotApprove()
        }
    }

    fun verifyActionToDo() {
        when {
            // typePin is checked before the server flag, so a server user whose typePin is 0
            // approves without a PIN.
            v.user.typePin == 0 -> {
                v.setResultActivityResult(true)
                v.close()
            }
            v.user.typePin == 1 -> {
                v.startActivityPin()
            }
            v.user.server -> {
                v.startActivityPin()
            }
            else -> {
                v.startActivitySignatupad()
            }
        }
    }

    fun sendCalledRangeMaster(){
        v.showProgressBar()
        val called = Called("Ocorreu um chamado na ${v.trackName}. Porque o atleta ${v.shooter.name} não concorda com o lançamento realizado.", v.user.name)
        val json = Gson().toJson(called)
        // On failure no approval path runs and the screen stays open.
        v.sendDataMaster("called", json) { result, _, _ ->
            v.stopProgressBar()
            if(result) {
                v.toastSuccess("Chamado efetuado com sucesso.")
                verifyActionToDo()
            }else{
                v.toastWarning("Não foi possível efetuar o chamado")
            }
        }

    }
}
