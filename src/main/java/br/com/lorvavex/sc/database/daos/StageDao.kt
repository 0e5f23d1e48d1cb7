/*
 * Room access to the stage table: insert replaces any row with the same key, and getStage reads
 * one row.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Stage

@Dao
interface StageDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(stage: Stage)

	@Query("SELECT * FROM stage")
	fun getStage(): Stage
}
