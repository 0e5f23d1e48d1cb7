/*
 * Room join row linking a range officer to a track. Its key is generated, so the same pair may
 * appear more than once.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RangeOfficerHasTrack(rangeOfficerId: Int, trackId: Int) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var rangeOfficerId: Int = rangeOfficerId
    var trackId: Int = trackId
}
