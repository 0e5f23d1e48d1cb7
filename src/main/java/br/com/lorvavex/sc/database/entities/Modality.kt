package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Modality(id: Int, name: String, groupId: Int) {
    /**
     * The caller supplies this key; Room does not generate it.
     */
    @PrimaryKey
    var id: Int = id
    var name: String = name
    var groupId: Int = groupId

    /**
     * Lists that show modalities print only the name.
     */
    override fun toString(): String {
        return name
    }
}
