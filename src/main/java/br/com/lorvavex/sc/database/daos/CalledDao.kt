/*
 * Room access to the called table: single or batch inserts, which abort on a key conflict because
 * no strategy is set, and a read of every row.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Called

@Dao
interface CalledDao {
	@Insert
	fun insert(called: Called)

	@Insert
	fun insertAll(calleds: List<Called>)

	@Query("SELECT * FROM called")
	fun getAll(): List<Called>
}
