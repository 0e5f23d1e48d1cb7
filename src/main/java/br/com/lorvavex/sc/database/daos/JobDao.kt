/*
 * Room access to job rows: an insert that skips an existing key, a read of every row, and a lookup
 * by a Long job_id.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Job

@Dao
interface JobDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insert(job: Job)

	@Query("SELECT * FROM job")
	fun getAll(): List<Job>

	@Query("SELECT * FROM job WHERE job_id = :id")
	fun findById(id: Long): Job
}
