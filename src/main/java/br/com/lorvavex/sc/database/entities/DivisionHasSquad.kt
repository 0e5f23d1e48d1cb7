/*
 * Room join row from a squad to a division. The key is squadId alone, so each squad holds one row.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DivisionHasSquad(squadId: Int, divisionId: Int) {
    @PrimaryKey
    var squadId: Int = squadId
    var divisionId: Int = divisionId
}
