/*
 * Room entity for a message and its responsible person, stamped with a time and given a generated
 * key.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.lorvavex.sc.views.model.CurrentDate

@Entity
class Called(message: String, responsible: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var message: String = message
    var responsible: String = responsible
    /**
     * Filled at construction from CurrentDate().getHourSimple() rather than passed in.
     */
    var data: String = CurrentDate().getHourSimple()
}
