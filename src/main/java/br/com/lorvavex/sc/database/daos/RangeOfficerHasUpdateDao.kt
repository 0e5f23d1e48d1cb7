/*
 * Room access to range_officer_has_update rows: reads of all rows, of one officer's rows, or of
 * rows not at synced 2, plus a bulk status update per officer.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate

@Dao
interface RangeOfficerHasUpdateDao {
	@Insert
	fun insert(rangeOfficerHasUpdate: RangeOfficerHasUpdate)

	@Query("SELECT * FROM range_officer_has_update")
	fun getAll(): List<RangeOfficerHasUpdate>

	/**
	 * Rows whose synced is NULL are excluded as well, since NULL != 2 is not true.
	 */
	@Query("SELECT * FROM range_officer_has_update WHERE synced != 2")
	fun getAllNotSynced(): List<RangeOfficerHasUpdate>

	@Query("SELECT * FROM range_officer_has_update WHERE range_officer_id = :roId")
	fun allByRoId(roId: Int): List<RangeOfficerHasUpdate>

	/**
	 * Sets the status on every row belonging to that officer, not on a single row.
	 */
	@Query("UPDATE range_officer_has_update SET synced = :status WHERE range_officer_id = :roId")
	fun updateStatusRangeOfficer(roId: Int, status: Int)
}
