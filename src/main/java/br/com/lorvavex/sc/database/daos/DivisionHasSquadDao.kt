/*
 * Room access to division_has_squad: plain inserts, a read of every row, and lookups by squad or
 * by a list of modality ids.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.DivisionHasSquad

@Dao
interface DivisionHasSquadDao {
	/**
	 * Returns the SQLite rowid of the new row; with no conflict strategy, a duplicate key makes
	 * the insert throw.
	 */
	@Insert
	fun insert(divisionHasSquads: DivisionHasSquad): Long

	@Insert
	fun insertAll(divisionHasSquads: List<DivisionHasSquad>)

	@Query("SELECT * FROM division_has_squad")
	fun getAll(): List<DivisionHasSquad>

	@Query("SELECT division_has_squad.* FROM division_has_squad WHERE squad_id = :squadId")
	fun findBySquadId(squadId: Int): List<DivisionHasSquad>

	@Query("SELECT division_has_squad.* FROM division_has_squad WHERE modality_id IN (:ids)")
	fun findByModalitiesId(ids: List<Int>): List<DivisionHasSquad>
}
