/*
 * Room access to shooter rows: inserts that skip existing keys, updates by primary key, and reads
 * by modality, group, squad or enrollment through joins on enrollment.shooter_id. Further reads
 * filter on the send_system and correct flags, and one query crosses enrollment_has_squad to find
 * unsynced rows.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.Shooter

@Dao
interface ShooterDao {
	/**
	 * Returns -1 instead of a rowid when the key already exists.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insert(shooter: Shooter): Long

	@Update
	fun update(shooter: Shooter)

	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(shooters: List<Shooter>)

	@Query("SELECT * FROM shooter")
	fun getAll(): List<Shooter>

	@Query("SELECT * FROM shooter WHERE shooter_id = :id")
	fun findById(id: Int): Shooter

	@Query("SELECT * FROM shooter WHERE modality_id IN (:modalitiesId)")
	fun findByModalitiesId(modalitiesId: List<Int>): List<Shooter>

	@Query("SELECT DISTINCT shooter.* FROM shooter INNER JOIN enrollment ON" +
			" shooter.shooter_id = enrollment.shooter_id WHERE enrollment.group_match_id = :groupId")
	fun findByGroupId(groupId: Int): List<Shooter>

	@Query("SELECT DISTINCT shooter.* FROM shooter INNER JOIN enrollment ON" +
			" shooter.shooter_id = enrollment.shooter_id WHERE enrollment.squad_id = :squadId")
	fun findBySquadId(squadId: Int): List<Shooter>

	@Query("SELECT shooter.* FROM shooter INNER JOIN enrollment ON" +
			" shooter.shooter_id = enrollment.shooter_id WHERE enrollment.enrollment_id = :id")
	fun findByEnrollmentId(id: Int): Shooter

	/**
	 * The divisionId argument is compared with economic_division.
	 */
	@Query("SELECT shooter.* FROM shooter WHERE" +
			" shooter_cpf = :cpf AND shooter.economic_division = :divisionId")
	fun findByCpfAndDivisionId(cpf: String, divisionId: Int): List<Shooter>

	@Query("SELECT * FROM shooter WHERE send_system = 1")
	fun getAllSendSystem(): List<Shooter>

	@Query("SELECT * FROM shooter WHERE correct = 1")
	fun getAllByCorrect(): List<Shooter>

	/**
	 * Returns the row with the highest shooter_id.
	 */
	@Query("SELECT * FROM shooter ORDER BY shooter_id DESC LIMIT 1")
	fun getLastCreated(): Shooter

	/**
	 * Since shooter_id must equal shooter_part and shooter_part must equal rangeOfficerId, only
	 * the shooter whose id equals rangeOfficerId can match. That shooter repeats once per matching
	 * enrollment_has_squad row, and a NULL synced excludes it.
	 */
	@Query("SELECT shooter.* FROM shooter " +
			"INNER JOIN enrollment_has_squad ON shooter.shooter_id = enrollment_has_squad.shooter_part " +
			"INNER JOIN enrollment ON enrollment_has_squad.enrollment_id = enrollment.enrollment_id " +
			"WHERE enrollment.modality_id IN (:modalitiesId) " +
			"AND enrollment_has_squad.shooter_part = :rangeOfficerId " +
			"AND shooter.synced != :status")
	fun findByModalitiesIdNotSynced(modalitiesId: List<Int>, rangeOfficerId: Int, status: Int): List<Shooter>
}
