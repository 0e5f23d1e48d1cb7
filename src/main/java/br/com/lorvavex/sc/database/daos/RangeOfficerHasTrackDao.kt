/*
 * Room access to range_officer_has_track: a batch insert that skips existing keys, and a read of
 * every row.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.RangeOfficerHasTrack

@Dao
interface RangeOfficerHasTrackDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(rangeOfficerHasTrack: List<RangeOfficerHasTrack>)

	@Query("SELECT * FROM range_officer_has_track")
	fun getAll(): List<RangeOfficerHasTrack>
}
