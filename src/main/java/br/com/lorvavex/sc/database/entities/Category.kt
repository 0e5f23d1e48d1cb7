/*
 * Room entity for a category within a division, stored under the id the caller passes in.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Category(id: Int, divisionId: Int, name: String, overall: Boolean, order: Int) {
    /**
     * No autoGenerate, so two categories with the same id collide on this key.
     */
    @PrimaryKey
    var id: Int = id
    var divisionId: Int = divisionId
    var overall: Boolean = overall
    var name: String = name
    var order: Int = order
}
