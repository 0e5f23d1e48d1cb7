/*
 * Gives the range officer list its data and actions, reading and deleting through the activity's
 * Room database and calling back into the activity for navigation and dialogs.
 */
package br.com.lorvavex.sc.views.global.range_officers

import br.com.lorvavex.sc.database.entities.RangeOfficer

class RangeOfficersPresenter(val v: RangeOfficersActivity){

    fun getRangeOfficers(): List<RangeOfficer> {
        return v.appRoom.rangeOfficerDao().getAll()
    }

    fun startActivityRangeOfficer(idRangeOfficers: Int){
        v.startActivityRangeOfficer("update", idRangeOfficers)
    }

    fun getTracksNameById(idRangeOfficer: Int): String {
        // Joins linked track names with ", ", so tracks A and B give "A, B" and no tracks give an
        // empty string.
        var names = ""
        v.appRoom.trackDao().findByRangeOfficerId(idRangeOfficer).forEach {
            if(names.isNotEmpty()) names += ", "
            names += "${it.name}"
        }
        return names
    }

    fun verifyDeleteRangeOfficer(rangeOfficer: RangeOfficer){
        v.showDeleteRangeOfficer(rangeOfficer)
    }

    fun deleteRangeOfficer(rangeOfficer: RangeOfficer) {
        v.appRoom.rangeOfficerDao().delete(rangeOfficer)
        // The list is redrawn from a fresh query so the deleted row disappears.
        v.showRangeOfficers()
    }

}
