/*
 * Room access to enrollment_has_squad, which places an enrollment in a squad, squad number and
 * station and records shooter_part and synced. Rows are added, updated or removed by primary key,
 * or deleted by enrollment or by slot. Lookups cover single slots, whole squads, and modalities
 * whose sub_category rows have validate = 1. getAllDeleted reads the separate
 * enrollment_has_squad_delete table into the same entity.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad

@Dao
interface EnrollmentHasSquadDao {
	@Insert
	fun insert(enrollmentHasSquad: EnrollmentHasSquad): Long

	@Insert
	fun insertAll(enrollmentHasSquads: List<EnrollmentHasSquad>)

	@Update
	fun update(enrollmentHasSquad: EnrollmentHasSquad)

	@Delete
	fun delete(enrollmentHasSquad: EnrollmentHasSquad)

	/**
	 * Empties the table; the overload that takes a list removes only those rows, matched by
	 * primary key.
	 */
	@Query("DELETE FROM enrollment_has_squad")
	fun deleteAll()

	@Delete
	fun deleteAll(enrollmentsHasSquads: List<EnrollmentHasSquad>)

	/**
	 * Removes all squad rows of that enrollment in one statement.
	 */
	@Query("DELETE FROM enrollment_has_squad WHERE enrollment_id = :enrollmentId")
	fun deleteByEnrollmentId(enrollmentId: Int)

	/**
	 * Frees one station slot, whichever enrollment held it.
	 */
	@Query("DELETE FROM enrollment_has_squad WHERE squad_id = :squadId AND" +
			" squad_number = :squadNumber AND station = :station")
	fun deleteBySquadIdAndSquadNumberAndStation(squadId: Int, squadNumber: Int, station: Int)

	@Query("SELECT * FROM enrollment_has_squad")
	fun getAll(): List<EnrollmentHasSquad>

	@Query("SELECT * FROM enrollment_has_squad_delete")
	fun getAllDeleted(): List<EnrollmentHasSquad>

	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id = :id")
	fun findByEnrollmentId(id: Int): EnrollmentHasSquad

	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id IN (:ids)")
	fun findByEnrollmentsId(ids: List<Int>): List<EnrollmentHasSquad>

	/**
	 * There is no DISTINCT, so a row repeats once for each matching sub_category row with validate
	 * = 1.
	 */
	@Query("SELECT * FROM enrollment_has_squad INNER JOIN sub_category ON" +
			" enrollment_has_squad.division_id = sub_category.division_id AND" +
			" enrollment_has_squad.modality_id = sub_category.modality_id" +
			" WHERE sub_category.modality_id IN (:ids) AND sub_category.validate = 1")
	fun findByModalitiesId(ids: List<Int>): List<EnrollmentHasSquad>

	/**
	 * LIMIT 1 returns a single row even if the enrollment has several in that division.
	 */
	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id = :enrollmentId AND" +
			" division_id = :divisionId LIMIT 1")
	fun findByEnrollmentIdAndDivisionId(enrollmentId: Int, divisionId: Int): EnrollmentHasSquad

	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id = :enrollmentId AND" +
			" squad_id = :squadId")
	fun findByEnrollmentIdAndSquadId(enrollmentId: Int, squadId: Int): List<EnrollmentHasSquad>

	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id = :enrollmentId AND" +
			" squad_id = :squadId AND division_name = :divisionName")
	fun findByEnrollmentIdAndSquadIdAndDivisionName(
		enrollmentId: Int,
		squadId: Int,
		divisionName: String
	): List<EnrollmentHasSquad>

	@Query("SELECT * FROM enrollment_has_squad WHERE squad_id = :id")
	fun findBySquadId(id: Int): List<EnrollmentHasSquad>

	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id = :enrollmentId AND" +
			" shooter_part = :part")
	fun findByEnrollmentIdAndPart(enrollmentId: Int, part: Int): EnrollmentHasSquad

	/**
	 * Moves every row of the enrollment to the new squad; updateNumberSquad below does the same
	 * for squad_number.
	 */
	@Query("UPDATE enrollment_has_squad SET squad_id = :squadId WHERE" +
			" enrollment_id = :enrollmentId")
	fun updateSquadId(enrollmentId: Int, squadId: Int)

	@Query("UPDATE enrollment_has_squad SET squad_number = :numberSquad WHERE" +
			" enrollment_id = :enrollmentId")
	fun updateNumberSquad(enrollmentId: Int, numberSquad: Int)

	@Query("SELECT * FROM enrollment_has_squad WHERE enrollment_id = :enrollmentId AND" +
			" squad_id = :squadId AND squad_number = :squadNumber AND station = :station")
	fun findByEnrollmentIdAndIdAndNumberAndStation(
		enrollmentId: Int,
		squadId: Int,
		squadNumber: Int,
		station: Int
	): EnrollmentHasSquad

	/**
	 * Finds whoever occupies a given squad, squad number and station; no enrollment id takes part
	 * in the filter.
	 */
	@Query("SELECT * FROM enrollment_has_squad WHERE squad_id = :squadId AND" +
			" squad_number = :squadNumber AND station = :station")
	fun findByEnrollmentIdAndSquadNumberAndStation(
		squadId: Int,
		squadNumber: Int,
		station: Int
	): EnrollmentHasSquad

	/**
	 * Uses the same modality and validate filter as findByModalitiesId, further limited to
	 * shooter_part equal to rangeOfficerId and synced different from status. Rows with a NULL
	 * synced are left out, and DISTINCT removes repeats caused by the join.
	 */
	@Query("SELECT DISTINCT enrollment_has_squad.* FROM enrollment_has_squad INNER JOIN sub_category ON" +
			" enrollment_has_squad.modality_id = sub_category.modality_id AND" +
			" enrollment_has_squad.division_id = sub_category.division_id" +
			" WHERE sub_category.modality_id IN (:ids) AND sub_category.validate = 1 AND" +
			" enrollment_has_squad.shooter_part = :rangeOfficerId AND" +
			" enrollment_has_squad.synced != :status")
	fun findByModalitiesIdNotSynced(ids: List<Int>, rangeOfficerId: Int, status: Int): List<EnrollmentHasSquad>
}
