/*
 * Room access to squad rows, with lookups by id, by modality, by modality name, and by modality
 * together with a group date.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.Squad

@Dao
interface SquadDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(squads: List<Squad>)

	@Insert
	fun insert(squad: Squad): Long

	@Update
	fun update(squad: Squad)

	@Query("SELECT * FROM squad")
	fun getAll(): List<Squad>

	@Query("SELECT * FROM squad WHERE squad_id = :id")
	fun findById(id: Int): Squad

	@Query("SELECT DISTINCT squad.squad_id FROM squad INNER JOIN modality ON" +
			" squad.modality_id = modality.modality_id WHERE modality.modality_id = :modalityId")
	fun findIdsByModalityId(modalityId: Int): List<Int>

	/**
	 * Squads are found through enrollments, so a squad with no enrollment in those modalities is
	 * left out, and DISTINCT folds repeats.
	 */
	@Query("SELECT DISTINCT squad.* FROM squad INNER JOIN enrollment ON" +
			" squad.squad_id = enrollment.squad_id WHERE enrollment.modality_id IN (:ids)")
	fun findByModalitiesId(ids: List<Int>): List<Squad>

	/**
	 * Returns the subset of ids that some squad uses; for example, [1, 2, 3] with squads only in
	 * modality 2 gives [2].
	 */
	@Query("SELECT DISTINCT squad.modality_id FROM squad WHERE squad.modality_id IN (:ids)")
	fun findModalityIdsByModalityId(ids: List<Int>): List<Int>

	@Query("SELECT DISTINCT squad.* FROM squad INNER JOIN modality ON" +
			" squad.modality_id = modality.modality_id WHERE modality.modality_id = :modalityId")
	fun findByModalityId(modalityId: Int): List<Squad>

	/**
	 * date is compared as exact text with match_group.date, so both must use the same format.
	 */
	@Query("SELECT DISTINCT squad.* FROM squad INNER JOIN modality ON" +
			" squad.modality_id = modality.modality_id INNER JOIN match_group ON" +
			" modality.group_match_id = match_group.group_match_id WHERE modality.modality_id = :modalityId" +
			" AND match_group.date = :date")
	fun findByModalityIdAndDate(modalityId: Int, date: String): List<Squad>

	@Query("SELECT DISTINCT squad.* FROM squad INNER JOIN modality ON" +
			" squad.modality_id = modality.modality_id WHERE modality.name = :modalityName")
	fun findByModalityName(modalityName: String): List<Squad>
}
