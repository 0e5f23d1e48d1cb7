/*
 * Room data access for the authentication table. delete, updateClubId and getAuthentication act on
 * the whole table rather than on one keyed row, so callers depend on the table holding the current
 * record.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.Authentication

@Dao
interface AuthenticationDao {
	@Insert
	fun insert(authentication: Authentication)

	@Update
	fun update(authentication: Authentication)

	@Query("DELETE FROM authentication")
	fun delete()

	@Query("SELECT * FROM authentication")
	fun getAuthentication(): Authentication

	/**
	 * There is no WHERE clause, so every row gets the new club_id, and passing null clears it.
	 */
	@Query("UPDATE authentication SET club_id = :clubId")
	fun updateClubId(clubId: Int?)

	/**
	 * Takes the row with the highest id, so when several rows exist the one most recently given a
	 * larger id wins.
	 */
	@Query("SELECT name FROM authentication ORDER BY id DESC LIMIT 1")
	fun findClient(): String
}
