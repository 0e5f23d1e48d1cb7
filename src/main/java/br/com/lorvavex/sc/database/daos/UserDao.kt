/*
 * Room access to the user table. None of the update queries has a WHERE clause, so each one writes
 * its setting to every row; they act as edits to a single settings record only while the table
 * holds one user. Reads return the row either as nullable or as non-null.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.User

@Dao
interface UserDao {
	@Insert
	fun insert(user: User)

	/**
	 * The return type is nullable, so an empty table gives null; getUser below declares a non-null
	 * type for the same query.
	 */
	@Query("SELECT * FROM user")
	fun getUserNullable(): User?

	@Query("SELECT * FROM user")
	fun getUser(): User

	@Query("UPDATE user SET generate_backup = :generateBackup")
	fun updateGenerateBackup(generateBackup: Boolean)

	/**
	 * The parameter is called synced, but the column written is sinc.
	 */
	@Query("UPDATE user SET sinc = :synced")
	fun updateSynced(synced: Boolean)

	@Query("UPDATE user SET automatic_synchronization = :automaticSynchronization")
	fun updateFormSynchronization(automaticSynchronization: Boolean)

	@Query("UPDATE user SET last_track_position = :pos")
	fun updatePositionTrack(pos: Int)

	@Query("UPDATE user SET go_to_next_shooter = :goToNextShooter")
	fun updateGoToNextShooter(goToNextShooter: Int)

	@Query("UPDATE user SET last_squad_position = :pos")
	fun updatePositionSquad(pos: Int)

	@Query("UPDATE user SET filter_squad = :filterSquad")
	fun updateFilterSquad(filterSquad: Int)

	@Query("UPDATE user SET ip_default = :ip")
	fun updateIp(ip: String)

	@Query("UPDATE user SET ip_printer = :ip")
	fun updateIpPrinter(ip: String)

	@Query("UPDATE user SET name = :name")
	fun updateName(name: String)

	@Query("UPDATE user SET pin = :pin")
	fun updatePin(pin: String)

	@Query("UPDATE user SET type = :typeRelease")
	fun updateTypeRelease(typeRelease: String)
}
