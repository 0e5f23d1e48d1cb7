/*
 * Room access to range_officer rows, looked up by id, by mac, or by three fixed rank values.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.RangeOfficer

@Dao
interface RangeOfficerDao {
	/**
	 * With IGNORE, a conflicting key leaves the stored row unchanged and returns -1 instead of a
	 * new rowid.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insert(rangeOfficer: RangeOfficer): Long

	@Update
	fun update(rangeOfficer: RangeOfficer)

	@Delete
	fun delete(rangeOfficer: RangeOfficer)

	@Query("SELECT * FROM range_officer")
	fun getAll(): List<RangeOfficer>

	@Query("SELECT * FROM range_officer WHERE mac = :mac")
	fun findByMac(mac: String): RangeOfficer

	/**
	 * The three rank strings are matched exactly, including case and accents.
	 */
	@Query("SELECT * FROM range_officer WHERE rank = 'Chefe de Pista' OR rank = 'Chefe de Pista Auxiliar' OR rank = 'Time de Disparo'")
	fun getAllCheefAndRm(): List<RangeOfficer>

	@Query("SELECT * FROM range_officer WHERE id = :id")
	fun findById(id: Int): RangeOfficer

	@Query("DELETE FROM range_officer WHERE id = :id")
	fun deleteById(id: Int)
}
