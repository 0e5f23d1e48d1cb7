/*
 * Room queries over division. Links to enrollments pass through sub_category, which carries a
 * division_id and an enrollment_id, while links to modality use division.modality_id directly.
 * Besides entity and StringWithTag name lookups, the queries filter by release_type and read or
 * write the factor_min and factor_max columns by division_id.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.views.model.StringWithTag

@Dao
interface DivisionDao {
	/**
	 * Rows with an existing key are skipped rather than replaced.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(divisions: List<Division>)

	@Query("SELECT * FROM division")
	fun getAll(): List<Division>

	/**
	 * The match is on name only, so if two modalities share a division name just one row is read;
	 * findByDivisionNameAndModalityId narrows the match by modality.
	 */
	@Query("SELECT division.* FROM division WHERE division.name = :name")
	fun findByDivisionName(name: String): Division

	@Query("SELECT division.* FROM division WHERE division.name = :name" +
			" AND division.modality_id = :modalityId")
	fun findByDivisionNameAndModalityId(name: String, modalityId: Int): Division

	/**
	 * Goes through sub_category rather than enrollment.division_id, so an enrollment with no
	 * sub_category row finds no division.
	 */
	@Query("SELECT division.* FROM division INNER JOIN sub_category ON" +
			" division.division_id = sub_category.division_id INNER JOIN enrollment ON" +
			" sub_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.enrollment_id = :id")
	fun findByEnrollmentId(id: Int): Division

	/**
	 * The join to modality only drops a division whose modality_id has no modality row; otherwise
	 * this is a plain id lookup.
	 */
	@Query("SELECT division.* FROM division INNER JOIN modality ON" +
			" modality.modality_id = division.modality_id WHERE division.division_id = :id")
	fun findById(id: Int): Division

	@Query("SELECT DISTINCT division.* FROM division INNER JOIN sub_category ON" +
			" division.division_id = sub_category.division_id INNER JOIN enrollment ON" +
			" sub_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.group_match_id = :groupId")
	fun findByGroupId(groupId: Int): List<Division>

	@Query("SELECT DISTINCT division.* FROM division INNER JOIN sub_category ON " +
			"division.division_id = sub_category.division_id INNER JOIN enrollment ON" +
			" sub_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.modality_id IN (:ids)")
	fun findByModalitiesId(ids: List<Int>): List<Division>

	@Query("SELECT DISTINCT division.* FROM division INNER JOIN modality ON" +
			" modality.modality_id = division.modality_id WHERE division.modality_id = :id")
	fun findByModalityId(id: Int): List<Division>

	/**
	 * GROUP BY squad_id leaves one row per distinct squad_id among the divisions of that modality.
	 */
	@Query("SELECT DISTINCT division.* FROM division INNER JOIN modality ON" +
			" modality.modality_id = division.modality_id WHERE division.modality_id = :id" +
			" GROUP BY division.squad_id")
	fun findIdByModalityIdAndGroupBySquadId(id: Int): List<Int>

	@Query("SELECT division.* FROM division INNER JOIN modality ON" +
			" modality.modality_id = division.modality_id WHERE modality.name = :modalityName AND division.name = :name")
	fun findByModalityNameAndName(modalityName: String, name: String): Division

	@Query("SELECT DISTINCT division.* FROM division INNER JOIN sub_category ON" +
			" division.division_id = sub_category.division_id INNER JOIN enrollment ON" +
			" sub_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.squad_id = :id")
	fun findBySquadId(id: Int): List<Division>

	@Query("SELECT DISTINCT division.* FROM division WHERE division.release_type= :releaseType")
	fun findByReleaseType(releaseType: String): List<Division>

	/**
	 * DISTINCT collapses repeats when the enrollment has several sub_category rows whose divisions
	 * share a release type.
	 */
	@Query("SELECT DISTINCT division.release_type FROM division INNER JOIN sub_category ON" +
			" division.division_id = sub_category.division_id INNER JOIN enrollment ON" +
			" sub_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.enrollment_id = :id")
	fun findReleaseTypeByEnrollmentId(id: Int): String

	@Query("SELECT DISTINCT division.name AS tag FROM division INNER JOIN sub_category ON" +
			" division.division_id = sub_category.division_id INNER JOIN enrollment ON" +
			" sub_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.group_match_id = :groupId")
	fun findStringWithTagByGroupId(groupId: Int): List<StringWithTag>

	/**
	 * Divisions are reached through modality_group by modality, so every division of each modality
	 * in the group is listed, whether or not anyone is enrolled in it.
	 */
	@Query("SELECT DISTINCT division.name AS tag FROM division INNER JOIN modality_group ON" +
			" division.modality_id = modality_group.modality_id WHERE modality_group.group_match_id = :groupId")
	fun findStringWithTagByModalityGroupId(groupId: Int): List<StringWithTag>

	/**
	 * The sub_category join limits this to divisions that appear in sub_category, and factor_min
	 * is returned as text.
	 */
	@Query("SELECT DISTINCT division.factor_min FROM division INNER JOIN sub_category ON" +
			" division.division_id = sub_category.division_id WHERE division.name = :name")
	fun findDefaultFactorByDivisionName(name: String): String

	@Query("SELECT DISTINCT division.name AS tag FROM division INNER JOIN modality ON" +
			" modality.modality_id = division.modality_id WHERE division.modality_id = :id")
	fun findStringWithTagByModalityId(id: Int): List<StringWithTag>

	/**
	 * Only the row with that division_id changes, and a null factorMin clears the column;
	 * updateFactorMax works the same way.
	 */
	@Query("UPDATE division SET factor_min = :factorMin WHERE division_id = :id")
	fun updateFactorMin(id: Int, factorMin: Int?)

	@Query("UPDATE division SET factor_max = :factorMax WHERE division_id = :id")
	fun updateFactorMax(id: Int, factorMax: Int?)

	/**
	 * The modality is matched by name, so divisions of all modalities sharing that name merge into
	 * one distinct list.
	 */
	@Query("SELECT DISTINCT division.name AS tag FROM division INNER JOIN modality ON" +
			" modality.modality_id = division.modality_id WHERE modality.name = :name")
	fun findStringWithTagByModalityName(name: String): List<StringWithTag>

}
