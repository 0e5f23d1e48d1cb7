/*
 * Room entity placing an enrollment in a squad at a station and squad number, with a generated
 * Long key.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class EnrollmentHasSquad(enrollmentId: Int, squadId: Int, station: Int, squadNumber: Int, part: Int) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
    var enrollmentId: Int = enrollmentId
    var squadId: Int = squadId
    var station: Int = station
    var squadNumber: Int = squadNumber
    var deleted: Boolean = false
    /**
     * Declared Int? although the constructor takes Int, so only later edits or loaded rows can
     * hold null.
     */
    var part: Int? = part
}
