/*
 * Room access to updates rows: an insert that skips an existing key and returns -1 in that case,
 * and a lookup of one row by last_id.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Update

@Dao
interface UpdateDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insert(update: Update): Long

	@Query("SELECT * FROM updates WHERE last_id = :id LIMIT 1")
	fun findById(id: Int): Update
}
