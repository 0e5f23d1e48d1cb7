/*
 * On construction, writes into the activity's version text the installed version name and the
 * activity's versionCode() value, asking the user to update.
 */
package br.com.lorvavex.sc.views.global.new_version

import br.com.lorvavex.sc.views.utils.Utils

class NewVersionPresenter(val mView: NewVersionActivity){
    init {
        mView.setTxtVersionName("A versão do Shooting Score em seu dispositivo é a ${Utils.getVersionName(mView)} " +
                "e a disponível na Google Play é a ${mView.versionCode()}. Faça a atualização para prosseguir.")
    }
}
