/*
 * Gives CalledActivity every Called row, read through the activity's appRoom calledDao.
 */
package br.com.lorvavex.sc.views.global.called

import br.com.lorvavex.sc.database.entities.Called

class CalledPresenter(val v: CalledActivity){
    fun getCalleds(): List<Called> {
        return v.appRoom.calledDao().getAll()
    }
}
