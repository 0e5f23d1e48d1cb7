/*
 * Room queries over modality, resolving it from enrollments, divisions, squads, groups or names.
 * Several joins pass through sub_category with validate = 1, so those results include only
 * modalities that have a validated sub_category entry. The StringWithTag queries return names
 * aliased as tag.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.views.model.StringWithTag

@Dao
interface ModalityDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(modalities: List<Modality>)

	@Query("SELECT * FROM modality")
	fun getAll(): List<Modality>

	@Query("SELECT * FROM modality WHERE modality_id = :id")
	fun findById(id: Int): Modality

	/**
	 * Exact name match; if names repeat, only one row is read.
	 */
	@Query("SELECT * FROM modality WHERE name = :name")
	fun findByName(name: String): Modality

	@Query("SELECT DISTINCT modality.* FROM modality INNER JOIN division ON" +
			" division.modality_id = modality.modality_id WHERE division.division_id = :id")
	fun findByDivisionId(id: Int): Modality

	@Query("SELECT DISTINCT modality.name AS tag FROM modality")
	fun getAllStringWithTag(): List<StringWithTag>

	@Query("SELECT DISTINCT modality.name FROM modality INNER JOIN enrollment ON" +
			" enrollment.modality_id = modality.modality_id WHERE enrollment.enrollment_id = :id")
	fun findNameByEnrollmentId(id: Int): String

	@Query("SELECT DISTINCT modality.group_match_id FROM modality INNER JOIN enrollment ON" +
			" enrollment.modality_id = modality.modality_id WHERE enrollment.enrollment_id = :id")
	/**
	 * Follows enrollment.modality_id to the modality and returns that modality's group_match_id.
	 */
	fun findGroupIdByEnrollmentId(id: Int): Int

	@Query("SELECT modality.group_match_id FROM modality WHERE modality_id = :id")
	fun findGroupIdByModalityId(id: Int): Int

	@Query("SELECT DISTINCT modality.* FROM modality INNER JOIN match_group ON" +
			" modality.group_match_id = match_group.group_match_id WHERE match_group.group_match_id =" +
			" :groupId")
	fun findByGroupId(groupId: Int): List<Modality>

	@Query("SELECT modality.modality_id FROM modality WHERE modality.name = :name")
	fun findIdByModalityName(name: String): Int

	/**
	 * The inner join keeps only modalities whose group exists in match_group, and then excludes
	 * the given group.
	 */
	@Query("SELECT DISTINCT modality.* FROM modality INNER JOIN match_group ON" +
			" modality.group_match_id = match_group.group_match_id WHERE match_group.group_match_id !=" +
			" :groupId")
	fun findByNotGroupId(groupId: Int): List<Modality>

	@Query("SELECT DISTINCT modality.modality_id FROM modality INNER JOIN division ON" +
			" modality.modality_id = division.modality_id WHERE division.division_id = :id")
	fun findIdByDivisionId(id: Int): Int

	/**
	 * A modality from ids is returned only if some sub_category row for it has validate = 1, and
	 * DISTINCT removes repeats across those rows.
	 */
	@Query("SELECT DISTINCT modality.* FROM modality INNER JOIN sub_category ON" +
			" modality.modality_id = sub_category.modality_id WHERE modality.modality_id IN (:ids)" +
			" AND sub_category.validate = 1")
	fun findByModalitiesId(ids: List<Int>): List<Modality>

	/**
	 * The group is taken from sub_category.group_match_id, not from modality.group_match_id.
	 */
	@Query("SELECT DISTINCT modality.* FROM modality INNER JOIN sub_category ON" +
			" modality.modality_id = sub_category.modality_id INNER JOIN match_group ON" +
			" sub_category.group_match_id = match_group.group_match_id WHERE match_group.group_match_id" +
			" IN (:groupsIds) AND sub_category.validate = 1")
	fun findByGroupsIds(groupsIds: List<Int>): List<Modality>

	@Query("SELECT DISTINCT modality.* FROM modality INNER JOIN squad ON" +
			" modality.modality_id = squad.modality_id WHERE squad.squad_id = :squadId")
	fun findBySquadId(squadId: Int): List<Modality>

	/**
	 * Reads squad alone, so the id appears even if no modality row exists for it.
	 */
	@Query("SELECT DISTINCT squad.modality_id FROM squad WHERE squad.squad_id = :squadId")
	fun findModalityIdBySquadId(squadId: Int): List<Int>

	/**
	 * Returns a list holding modalityId if at least one squad uses it, otherwise an empty list;
	 * for example, 7 with one squad gives [7].
	 */
	@Query("SELECT DISTINCT modality.modality_id FROM modality INNER JOIN squad ON" +
			" modality.modality_id = squad.modality_id WHERE modality.modality_id =" +
			" :modalityId")
	fun findModalitiesIdByModalityIdBySquad(modalityId: Int): List<Int>

	@Query("SELECT DISTINCT modality.name AS tag FROM modality INNER JOIN match_group ON" +
			" modality.group_match_id = match_group.group_match_id WHERE match_group.group_match_id = :groupId")
	fun findStringWithTagByGroupId(groupId: Int): List<StringWithTag>
}
