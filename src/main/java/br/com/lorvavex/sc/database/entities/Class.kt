/*
 * Room entity for a named class tied to a division, keyed by the id the caller supplies.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Class(id: Int, name: String, divisionId: Int, ordem: Int) {
    @PrimaryKey
    var id: Int = id
    var name: String = name
    var divisionId: Int = divisionId
    var ordem: Int = ordem
}
