/*
 * Relays row clicks to TracksActivity, and deletes a range officer through the activity's appRoom
 * before reloading the list.
 */
package br.com.lorvavex.sc.views.global.tracks

import br.com.lorvavex.sc.database.entities.RangeOfficer

class TracksPresenter(val v: TracksActivity) {

    fun startActivityTrack(rangeOfficerId: Int) {
        v.startActivityTrack(rangeOfficerId)
    }

    fun deleteRangeOfficer(rangeOfficer: RangeOfficer) {
        v.appRoom.rangeOfficerDao().delete(rangeOfficer)
        v.showRangeOfficers()
    }


}
