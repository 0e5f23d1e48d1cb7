/*
 * Supplies the modality grid with its list and images, and routes a tap to the shooters screen.
 */
package br.com.lorvavex.sc.views.global.filter_release

import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.views.utils.Outros

class FilterReleasePresenter(val v: FilterReleaseActivity) {

    fun getModalityLaunch(modality: Modality) {
        v.startActivityShooters(modality.id)
    }

    fun getImageModality(modality: Modality): Int {
        return Outros().getImageModality(modality.name, modality.groupId)
    }

    /**
     * Every modality whose group is 3 is left out and replaced by one synthetic entry added at the
     * end. For example, A in group 1 plus B and C in group 3 gives [A, SILHUETA METÁLICA].
     */
    fun getAllModalities(): List<Modality> {

        val all = v.appRoom.modalityDao().getAll()
        var countMetallic = 0
        val list = ArrayList<Modality>()

        for (modality in all) if (v.appRoom.modalityDao().findGroupIdByModalityId(modality.id) == 3) countMetallic++ else list.add(modality)

        if (countMetallic > 0) {
            list.add(Modality(0, "SILHUETA METÁLICA ", 3))
            // The appended entry's id is set to 0 after construction; the activity passes this id
            // on when the entry is tapped.
            list[list.size - 1].id = 0
        }

        return list
    }

}
