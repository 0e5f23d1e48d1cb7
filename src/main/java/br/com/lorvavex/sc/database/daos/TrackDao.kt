/*
 * Room access to track rows, reached directly by modality and name, or through enrollment,
 * division's modality, or rm_has_track for a range officer. Several reads keep only tracks whose
 * resources or disqualification is still NULL, ordered by modality and then orderTrack. Name
 * helpers count prefix matches, look up order, and list distinct names.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.model.StringWithTag

@Dao
interface TrackDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(tracks: List<Track>)

	@Query("SELECT * FROM track")
	fun getAll(): List<Track>

	@Query("SELECT * FROM track WHERE track_id = :id")
	fun findById(id: Int): Track

	/**
	 * Returns tracks where either column is still NULL, ordered by modality_id and then
	 * orderTrack.
	 */
	@Query("SELECT * FROM track WHERE resources IS NULL OR disqualification IS NULL" +
			" ORDER BY modality_id, orderTrack ASC")
	fun getAllUpdated(): List<Track>

	/**
	 * The parentheses keep the modality filter on both NULL checks; because AND binds tighter than
	 * OR, without them it would apply to only one.
	 */
	@Query("SELECT * FROM track WHERE modality_id = :modalityId AND (resources IS NULL OR disqualification IS NULL)" +
			" ORDER BY modality_id, orderTrack ASC")
	fun findByModalityId(modalityId: Int): List<Track>

	/**
	 * GROUP BY on every selected track column folds the copies made by the enrollment join back
	 * into one row per track.
	 */
	@Query("SELECT track.* FROM track INNER JOIN enrollment ON enrollment.enrollment_id = track.enrollment_id INNER JOIN match_group ON" +
			" match_group.group_match_id = enrollment.group_match_id WHERE match_group.group_match_id = :groupId" +
			" GROUP BY track.track_id, track.name, track.disabled, track.modality_id, track.orderTrack, track.resources," +
			" track.disqualification, track.enrollment_id")
	fun findByGroupId(groupId: Int): List<Track>

	/**
	 * disabled defaults to false, so by default only enabled tracks of the division's modality are
	 * returned.
	 */
	@Query("SELECT DISTINCT track.* FROM track INNER JOIN division ON division.modality_id = track.modality_id" +
			" WHERE division.division_id = :divisionId AND track.disabled = :disabled")
	fun findByDivisionId(divisionId: Int, disabled: Boolean = false): List<Track>

	@Query("SELECT track.* FROM track WHERE track.modality_id = :modalityId AND name = :name")
	fun findByModalityIdAndName(modalityId: Int, name: String): Track

	@Query("SELECT track.* FROM track WHERE modality_id IN (:ids) AND name IN (:names)")
	fun findByModalitiesIdAndNames(ids: List<Int>, names: List<String>): List<Track>

	@Query("SELECT track.* FROM track INNER JOIN rm_has_track ON track.track_id = rm_has_track.track_id " +
			"WHERE rm_has_track.range_officer_id = :rangeOfficerId")
	fun findByRangeOfficerId(rangeOfficerId: Int): List<Track>

	/**
	 * Prefix match: the name "Pista" counts both "Pista 1" and "Pista 10", and % or _ inside name
	 * also act as wildcards.
	 */
	@Query("SELECT COUNT(track.track_id) AS count FROM track WHERE modality_id = :modalityId AND name LIKE :name||'%'")
	fun findCountByModalityIdAndName(modalityId: Int, name: String): Int

	@Query("SELECT track.orderTrack FROM track WHERE modality_id = :modalityId AND name = :trackName")
	fun findOrderByModalityIdAndTrackName(modalityId: Int, trackName: String): Int

	/**
	 * Returns one row per name; SQLite fills the other columns from some row in the group without
	 * specifying which.
	 */
	@Query("SELECT DISTINCT track.* FROM track GROUP BY track.name")
	fun getAllGroupByName(): List<Track>

	@Query("SELECT DISTINCT track.name FROM track GROUP BY track.name")
	fun getAllNameGroupByName(): List<String>

	@Query("SELECT DISTINCT track.name AS tag FROM track WHERE" +
			" track.modality_id = :modalityId AND track.disabled = :disabled")
	/**
	 * disabled defaults to false, which lists the names of enabled tracks only.
	 */
	fun findStringWithTagByModalityId(modalityId: Int, disabled: Boolean = false): List<StringWithTag>

	@Update
	fun update(track: Track)
}
