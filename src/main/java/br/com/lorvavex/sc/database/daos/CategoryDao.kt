/*
 * Room queries over category, mostly reached through match_category, which ties a category to an
 * enrollment and a modality. From there, joins continue to enrollment for group, squad or division
 * filters. Entity queries fill Category rows, while the StringWithTag queries return only the
 * name, aliased as tag. DISTINCT is used wherever a join can repeat a category, since one category
 * links to many enrollments.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Category
import br.com.lorvavex.sc.views.model.StringWithTag

@Dao
interface CategoryDao {
	/**
	 * Categories whose key already exists are skipped, so reloading the same list leaves the
	 * stored rows untouched.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(categories: List<Category>)

	@Query("SELECT * FROM category")
	fun getAll(): List<Category>

	/**
	 * Room builds one Category from the first joined row, so an enrollment with several
	 * match_category rows yields only one of them.
	 */
	@Query("SELECT category.* FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id WHERE match_category.enrollment_id = :id")
	fun findByEnrollmentId(id: Int): Category

	@Query("SELECT category.name FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id WHERE match_category.enrollment_id = :id")
	fun findNameByEnrollmentId(id: Int): String

	@Query("SELECT DISTINCT category.* FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id INNER JOIN enrollment ON" +
			" match_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.group_match_id = :groupId")
	fun findByGroupId(groupId: Int): List<Category>

	/**
	 * Selecting enrollment.squad_id alongside category.* makes DISTINCT work per category and
	 * squad pair: a category used by enrollments in squads 3 and 4 comes back twice.
	 */
	@Query("SELECT DISTINCT category.*, enrollment.squad_id FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id INNER JOIN enrollment ON" +
			" match_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.modality_id IN (:ids)")
	fun findByModalitiesId(ids: List<Int>): List<Category>

	@Query("SELECT DISTINCT category.* FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id INNER JOIN enrollment ON" +
			" match_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.squad_id = :squadId")
	fun findBySquadId(squadId: Int): List<Category>

	/**
	 * Plain = on text is case-sensitive in SQLite by default, and if several rows share the name
	 * only one is read.
	 */
	@Query("SELECT category.* FROM category WHERE category.name =:name")
	fun findByName(name: String): Category

	@Query("SELECT DISTINCT category.* FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id WHERE match_category.modality_id=:modalityId")
	fun findByModalityId(modalityId: Int): List<Category>

	/**
	 * Both conditions must hold on the same joined row, so a category counts only if some
	 * enrollment of that division uses it in that modality.
	 */
	@Query("SELECT DISTINCT category.* FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id INNER JOIN enrollment ON" +
			" match_category.enrollment_id = enrollment.enrollment_id WHERE match_category.modality_id=:modalityId" +
			" AND enrollment.division_id = :divisionId")
	fun findByModalityIdAndDivisionId(modalityId: Int, divisionId: Int): List<Category>

	@Query("SELECT DISTINCT category.name AS tag FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id WHERE match_category.modality_id=:modalityId")
	fun findStringWithTagByModalityId(modalityId: Int): List<StringWithTag>

	@Query("SELECT DISTINCT category.name AS tag FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id INNER JOIN enrollment ON" +
			" match_category.enrollment_id = enrollment.enrollment_id WHERE enrollment.group_match_id = :groupId")
	fun findStringWithTagByGroupId(groupId: Int): List<StringWithTag>

	/**
	 * Filters by names rather than ids: the modality comes from match_category.modality_id and the
	 * division from enrollment.division_id, and each is joined to its own table so its name can be
	 * compared.
	 */
	@Query("SELECT DISTINCT category.name AS tag FROM category INNER JOIN match_category ON" +
			" match_category.category_id = category.category_id INNER JOIN enrollment ON" +
			" match_category.enrollment_id = enrollment.enrollment_id INNER JOIN modality ON" +
			" match_category.modality_id = modality.modality_id INNER JOIN division ON" +
			" enrollment.division_id = division.division_id WHERE modality.name = :modalityName" +
			" AND division.name = :divisionName")
	fun findStringWithTagByDivisionNameAndModalityName(divisionName: String, modalityName: String): List<StringWithTag>
}
