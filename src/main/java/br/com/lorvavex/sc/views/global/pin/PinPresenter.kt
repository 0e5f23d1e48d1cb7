/*
 * Drives the PIN screen by building the entered PIN one digit at a time. Once exactly four
 * characters are present, it either checks them against the shooter record or stores them as the
 * new PIN. The "action" extra chooses both the title and which of these paths runs.
 */
package br.com.lorvavex.sc.views.global.pin

import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete

class PinPresenter(val v: PinActivity){
    init {
        showAction()
    }

    fun showAction() {
        // A missing or unknown action leaves the title as the layout defines it.
        when(v.getAction()) {
            "createPinRangeMaster" -> v.setTxtTitlePin("INFORME UM PIN")
            "updatePinRangeMaster" -> v.setTxtTitlePin("INFORME UM NOVO PIN")
            "Verify" -> v.setTxtTitlePin("INFORME SEU PIN")
        }
    }

    fun addValuePin(value: String){
        v.setTxtPin("${v.getTxtPin()}${value}")
    }

    fun clearOneValue(){
        val txtPin = v.getTxtPin()
        // Drops the last character, so "123" becomes "12", and a one-character or empty field
        // becomes empty.
        v.setTxtPin(if (txtPin.length > 1) txtPin.substring(0,txtPin.length-1) else "")
    }

    fun validateInfo(){
       if(v.getTxtPin().length == 4) {
           verifyActionToDo()
       }else v.toastWarning("O PIN PRECISA TER 4 DÍGITOS.")
    }

    fun verifyActionToDo() {
        // Any action other than "Verify", including a missing one, stores the PIN.
        when(v.getAction()){
            "Verify" -> verifyPinIsValid()
            else -> doAsyncResult {
                v.appRoom.userDao().updatePin(v.getTxtPin())
                onComplete {
                    v.toastSuccess(
                        if (v.getAction().equals("createPinRangeMaster"))
                            "Criado Pin com sucesso."
                        else "Alterado Pin com sucesso"
                    )
                    v.startActivityMainMenu()
                }
            }
        }
    }

    fun verifyPinIsValid() {
        val pin = v.getTxtPin()
        val shooter = this.v.appRoom.shooterDao().findByEnrollmentId(v.getEnrollmentId())
        // The PIN passes if its digits appear anywhere in the shooter's cpf or dob text. For
        // example, a dob containing "1990" accepts PIN 1990.
        if(shooter.cpf.contains(pin) || shooter.dob.contains(pin)) {
            v.setResultActivityResult(true)
            v.close()
        }
        else v.toastWarning("PIN INVÁLIDO.")

    }


}
