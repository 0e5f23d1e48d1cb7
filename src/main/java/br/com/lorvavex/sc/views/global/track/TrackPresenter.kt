/*
 * Loads the modalities with group id 2 once, at construction, for TrackActivity's picker.
 */
package br.com.lorvavex.sc.views.global.track

import br.com.lorvavex.sc.database.entities.Modality

class TrackPresenter(val v: TrackActivity) {

    var modalities: List<Modality> = v.appRoom.modalityDao().findByGroupsIds(listOf(2))

}
