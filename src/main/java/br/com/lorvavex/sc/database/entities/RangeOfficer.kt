/*
 * Room entity for a range officer's device: name, MAC, battery level, modality, type and optional
 * squad, with a generated key.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.lorvavex.sc.views.model.CurrentDate

@Entity
class RangeOfficer(name: String, mac: String, levelBattery: Int, modalityId: Int, additionalName: String, squadId: Int?, typeRo: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var name: String = name
    var mac: String = mac
    var levelBattery: Int = levelBattery
    var modalityId: Int = modalityId
    var squadId: Int? = squadId
    var additionalName: String = additionalName
    /**
     * Set from CurrentDate when the object is built rather than passed in, so it records the
     * creation time.
     */
    var lastSync: String = CurrentDate().dateModelBrazilianComplete
    var typeRo: String = typeRo

    /**
     * Anything that prints this object shows only the name.
     */
    override fun toString(): String {
        return name
    }
}
