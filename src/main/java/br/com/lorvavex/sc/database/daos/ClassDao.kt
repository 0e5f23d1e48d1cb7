/*
 * Room queries over class, reached through match_class, which links a class to an enrollment and a
 * modality, and from there to enrollment, modality or division for filtering. Entity queries
 * return Class rows, while the StringWithTag queries return class_name aliased as tag. DISTINCT
 * removes the repeats that arise when many enrollments share one class.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.lorvavex.sc.database.entities.Class
import br.com.lorvavex.sc.views.model.StringWithTag

@Dao
interface ClassDao {
	/**
	 * Rows with an existing key are skipped, so a repeated import keeps the stored classes as they
	 * are.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(classes: List<Class>)

	@Query("SELECT * FROM class")
	fun getAll(): List<Class>

	/**
	 * Room builds one Class from the first row, so an enrollment linked to several classes yields
	 * only one.
	 */
	@Query("SELECT class.* FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id WHERE match_class.enrollment_id = :id")
	fun findByEnrollmentId(id: Int): Class

	@Query("SELECT class_name FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id WHERE match_class.enrollment_id = :id")
	fun findNameByEnrollmentId(id: Int): String

	@Query("SELECT DISTINCT class.* FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN enrollment ON" +
			" match_class.enrollment_id = enrollment.enrollment_id WHERE enrollment.group_match_id = :groupId")
	fun findByGroupId(groupId: Int): List<Class>

	/**
	 * The extra enrollment.squad_id column makes DISTINCT apply per class and squad, so a class
	 * used in two squads returns two rows.
	 */
	@Query("SELECT DISTINCT class.*, enrollment.squad_id FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN enrollment ON" +
			" match_class.enrollment_id = enrollment.enrollment_id WHERE enrollment.modality_id IN (:ids)")
	fun findByModalitiesId(ids: List<Int>): List<Class>

	@Query("SELECT DISTINCT class.* FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN enrollment ON" +
			" match_class.enrollment_id = enrollment.enrollment_id WHERE enrollment.squad_id = :squadId")
	fun findBySquadId(squadId: Int): List<Class>

	@Query("SELECT DISTINCT class.* FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id WHERE match_class.modality_id = :id")
	fun findByModalityId(id: Int): List<Class>

	@Query("SELECT DISTINCT class.class_name AS tag FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id WHERE match_class.modality_id = :modalityId")
	fun findStringWithTagByModalityId(modalityId: Int): List<StringWithTag>

	@Query("SELECT DISTINCT class.class_name AS tag FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN modality ON" +
			" match_class.modality_id = modality.modality_id WHERE modality.name = :modalityName")
	/**
	 * The modality is matched by name through match_class.modality_id rather than by id.
	 */
	fun findStringWithTagByModalityName(modalityName: String): List<StringWithTag>

	@Query("SELECT DISTINCT class.class_name AS tag FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN enrollment ON" +
			" match_class.enrollment_id = enrollment.enrollment_id WHERE enrollment.group_match_id = :groupId")
	fun findStringWithTagByGroupId(groupId: Int): List<StringWithTag>

	@Query("SELECT DISTINCT class.class_name AS tag FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN enrollment ON" +
			" match_class.enrollment_id = enrollment.enrollment_id INNER JOIN modality ON" +
			" match_class.modality_id = modality.modality_id INNER JOIN division ON" +
			" enrollment.division_id = division.division_id WHERE modality.name = :modalityName" +
			" AND division.name = :divisionName")
	fun findStringWithTagByDivisionNameAndModalityName(divisionName: String, modalityName: String):
			List<StringWithTag>

	/**
	 * The division comes from enrollment.division_id, not from match_class, so a class is listed
	 * once any enrollment in that division uses it.
	 */
	@Query("SELECT DISTINCT class.* FROM class INNER JOIN match_class ON" +
			" match_class.class_id = class.class_id INNER JOIN enrollment ON" +
			" match_class.enrollment_id = enrollment.enrollment_id WHERE enrollment.division_id = :id")
	fun findByDivisionId(id: Int): List<Class>
}
