/*
 * Room access to the enrollment table. Full entities are written and read for syncing and editing,
 * while most reads return ShooterFilter projections that select only the columns a list needs,
 * renaming category_name and class_name to category and class. Filters combine group, modality,
 * division, squad, squad number and station, and some add a LIKE search on name or shooter_cpf.
 * Update queries change single columns by enrollment_id, and one sets send_system on every row.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.views.model.ShooterFilter

@Dao
interface EnrollmentDao {
	/**
	 * Enrollments with an existing key are skipped, so the stored version is kept.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(enrollments: List<Enrollment>)

	/**
	 * Returns the new rowid; with no conflict strategy, a duplicate key throws.
	 */
	@Insert
	fun insert(enrollment: Enrollment): Long

	@Update
	fun update(enrollment: Enrollment)

	@Query("SELECT * FROM enrollment")
	fun getAll(): List<Enrollment>

	@Query("SELECT enrollment_id FROM enrollment")
	fun getAllId(): List<Int>

	@Query("SELECT * FROM enrollment WHERE enrollment_id = :id")
	fun findById(id: Int): Enrollment

	/**
	 * Returns the row with the highest enrollment_id.
	 */
	@Query("SELECT * FROM enrollment ORDER BY enrollment_id DESC LIMIT 1")
	fun getLastCreated(): Enrollment

	/**
	 * The return type is nullable, so an unknown enrollmentId gives null instead of an object.
	 */
	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, squad_id, release_type, disqualified, reenroll, statement_factor," +
			" station, participation, temperature, glycemia, coming_from, sick, have_covid, has_symptoms_of_covid, who_answer FROM enrollment WHERE enrollment_id = :enrollmentId")
	fun findShooterFilterById(enrollmentId: Int): ShooterFilter?

	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, name, sick " +
			"FROM enrollment WHERE modality_id = :id GROUP BY id ORDER BY name DESC")
	/**
	 * GROUP BY id leaves one row per id, and names are sorted in descending order.
	 */
	fun findShooterFilterByModalityIdGroupByIdOrderByName(id: Int): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, name, sick FROM enrollment WHERE modality_id = :id")
	fun findShooterFilterByModalityId(id: Int): List<ShooterFilter>

	/**
	 * Room expands IN (:ids) to one placeholder per id, so an empty list matches no enrollments.
	 */
	@Query("SELECT * FROM enrollment WHERE modality_id IN (:ids)")
	fun findByModalitiesId(ids: List<Int>): List<Enrollment>

	@Query("SELECT * FROM enrollment WHERE modality_id = :id")
	fun findByModalityId(id: Int): List<Enrollment>

	@Query("SELECT * FROM enrollment WHERE group_match_id = :groupId")
	fun findByGroupId(groupId: Int): List<Enrollment>

	/**
	 * Keeps enrollments of the given modalities whose enrollment_has_squad row has shooter_part
	 * equal to rangeOfficerId and synced different from status. Rows with a NULL synced are
	 * dropped too, because NULL != status is not true. DISTINCT removes repeats when one
	 * enrollment has several matching rows.
	 */
	@Query("SELECT DISTINCT enrollment.* FROM enrollment INNER JOIN enrollment_has_squad ON" +
			" enrollment.enrollment_id = enrollment_has_squad.enrollment_id" +
			" WHERE enrollment.modality_id IN (:ids) AND" +
			" enrollment_has_squad.shooter_part = :rangeOfficerId AND" +
			" enrollment_has_squad.synced != :status")
	fun findByModalitiesIdNotSynced(ids: List<Int>, rangeOfficerId: Int, status: Int): List<Enrollment>

	@Query("SELECT enrollment.enrollment_id FROM enrollment WHERE modality_id IN (:ids)")
	fun findIdByModalitiesId(ids: List<Int>): List<Int>

	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, name, sick FROM enrollment")
	fun getAllShooterFilter(): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, release_type, sick " +
		"FROM enrollment WHERE group_match_id = :groupId AND release_type = :releaseType")
	fun findShooterFilterByGroupIdByReleaseType(groupId: Int, releaseType: String): List<ShooterFilter>

	/**
	 * Only the squad filter applies; numberSquad and station play no part here.
	 */
	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, " +
			"category_name AS category, manual_category, class_name AS class, manual_class, sick " +
			"FROM enrollment WHERE squad_id = :squadId")
	fun findShooterFilterBySquadId(squadId: Int): List<ShooterFilter>

	/**
	 * Counts matching rows, and reEnRol defaults to true, so the plain call counts re-enrollments.
	 * Example: a CPF with three enrollments in one division, two of them flagged reenroll, gives
	 * 2.
	 */
	@Query("SELECT COUNT(*) FROM enrollment WHERE shooter_cpf = :cpf AND division_id = :divisionId" +
			" AND reenroll = :reEnRol")
	fun findQtdReEnroll(cpf: String, divisionId: Int, reEnRol: Boolean = true): Int

	@Query("SELECT " +
			"id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, class_name AS class, manual_class, tag, numeration, " +
			"temperature, sick " +
			"FROM enrollment WHERE " +
			"modality_id IN (:modalitiesId) " +
			"ORDER BY name ASC")
	fun allShooterFilterByModalitiesId(modalitiesId: List<Int>): List<ShooterFilter>

	/**
	 * The join to category by modality drops enrollments whose modality has no categories, and
	 * DISTINCT folds the copy made for each category back into one row.
	 */
	@Query("SELECT DISTINCT enrollment.* FROM enrollment INNER JOIN category ON enrollment.modality_id = category.modality_id" +
			" WHERE category.modality_id IN (:modalitiesId)")
	fun allByModalitiesId(modalitiesId: List<Int>): List<Enrollment>

	/**
	 * Ordered by station, so the list follows station order within one squad number.
	 */
	@Query("SELECT DISTINCT enrollment.* FROM enrollment WHERE" +
			" enrollment.squad_id = :squadId AND enrollment.numberSquad = :numberSquad" +
			" ORDER BY enrollment.station ASC")
	fun getBySquadIdAndNumberSquad(squadId: Int, numberSquad: Int): List<Enrollment>

	/**
	 * Substring search on either name or shooter_cpf. SQLite LIKE ignores ASCII case, so "sil"
	 * finds "Silva", and a % or _ typed into shooter acts as a wildcard. IN with a single bound
	 * value behaves as equality.
	 */
	@Query("SELECT " +
			"id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE " +
			"(enrollment.name LIKE '%' || :shooter || '%' OR enrollment.shooter_cpf LIKE '%' || :shooter || '%') " +
			"AND group_match_id IN (:groupId) " +
			"ORDER BY name ASC")
	fun findShooterFilterByGroupIdShooter(groupId: Int, shooter: String): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE " +
			"(enrollment.name LIKE '%' || :shooter || '%' OR enrollment.shooter_cpf LIKE '%' || :shooter || '%') " +
			"AND group_match_id IN (:groupId) AND modality_id IN (:modalityId) " +
			"ORDER BY name ASC")
	/**
	 * Same search as the one above, narrowed to one modality.
	 */
	fun findShooterFilterByGroupIdAndShooterAndModalityId(
		groupId: Int, shooter: String, modalityId: Int
	): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE " +
			"(enrollment.name LIKE '%' || :shooter || '%' OR enrollment.shooter_cpf LIKE '%' || :shooter || '%') " +
			"AND group_match_id IN (:groupId) AND division_id IN (:divisionId) " +
			"ORDER BY name ASC")
	/**
	 * Same search, narrowed to one division.
	 */
	fun findShooterFilterByGroupIdAndShooterAndDivisionId(
		groupId: Int, shooter: String, divisionId: Int
	): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE " +
			"(enrollment.name LIKE '%' || :shooter || '%' OR enrollment.shooter_cpf LIKE '%' || :shooter || '%') " +
			"AND group_match_id IN (:groupId) AND modality_id IN (:modalityId) AND division_id IN (:divisionId) " +
			"ORDER BY name ASC")
	/**
	 * Same search, narrowed to both modality and division.
	 */
	fun findShooterFilterByGroupIdShooterModalityIdDivisionId(
		groupId: Int, shooter: String, modalityId: Int, divisionId: Int
	): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE group_match_id IN (:groupId)")
	fun findShooterFilterByGroupId(groupId: Int): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE group_match_id IN (:groupId) AND division_id IN (:divisionId)")
	fun findShooterFilterByGroupIdAndDivisionId(groupId: Int, divisionId: Int): List<ShooterFilter>

	/**
	 * Also returns economic_division, which the other group-and-modality projections leave out.
	 */
	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick, economic_division " +
			"FROM enrollment WHERE group_match_id IN (:groupId) AND modality_id IN (:modalityId)")
	fun findShooterFilterByGroupIdAndModalityId(groupId: Int, modalityId: Int): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, " +
			"division_id, modality_id, release_type, sick " +
			"FROM enrollment WHERE group_match_id IN (:groupId) AND modality_id IN (:modalityId)" +
			" AND division_id IN(:divisionId)")
	fun findShooterFilterByGroupIdAndModalityIdAndDivisionId(
		groupId: Int,
		modalityId: Int,
		divisionId: Int,
	): List<ShooterFilter>

	/**
	 * reEnRol is bound as 1 or 0, choosing either re-enrolled or first-time rows of the group.
	 */
	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, division_id, " +
			"modality_id, release_type, sick " +
			"FROM enrollment WHERE group_match_id = :groupId AND reenroll = :reEnRol")
	fun findShooterFilterByReEnRoll(groupId: Int, reEnRol: Boolean): List<ShooterFilter>

	@Query("SELECT * FROM enrollment WHERE shooter_id = :id")
	fun findByShooterId(id: Int): List<Enrollment>

	/**
	 * The widest projection, carrying scoring and attendance columns for one squad number, sorted
	 * by shooter name.
	 */
	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, division_id," +
			" modality_id, numberSquad, class_name AS class, manual_class, alphaNumeric, factor, disqualified, type_penalty, penalty, k9, target, station," +
			" tag, percent, gopro, confirmed, friday, saturday, sunday, history, motive" +
			" FROM enrollment WHERE squad_id = :squadId AND numberSquad = :numberSquad ORDER BY name ASC")
	fun findBySquadIdAndNumberSquadOrderByNameAsc(squadId: Int, numberSquad: Int): List<ShooterFilter>

	/**
	 * Same columns as the name-sorted query, sorted by station ascending; the next query returns
	 * the reverse order.
	 */
	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, division_id, " +
			"modality_id, numberSquad, class_name AS class, manual_class, alphaNumeric, factor, disqualified, type_penalty, penalty, k9, target, station," +
			" tag, percent, gopro, confirmed, friday, saturday, sunday, history, motive" +
			" FROM enrollment WHERE squad_id = :squadId AND numberSquad = :numberSquad ORDER BY station ASC")
	fun findBySquadIdAndNumberSquadOrderByAsc(squadId: Int, numberSquad: Int): List<ShooterFilter>

	@Query("SELECT id, name, shooter_cpf, category_name AS category, manual_category, division_id, " +
			"modality_id, numberSquad, class_name AS class, manual_class, alphaNumeric, factor, disqualified, type_penalty, penalty, k9, target, station," +
			" tag, percent, gopro, confirmed, friday, saturday, sunday, history, motive" +
			" FROM enrollment WHERE squad_id = :squadId AND numberSquad = :numberSquad ORDER BY station DESC")
	fun findBySquadIdAndNumberSquadOrderByDesc(squadId: Int, numberSquad: Int): List<ShooterFilter>

	/**
	 * LIMIT 1 keeps a single row even if two enrollments claim the same station, and the full row
	 * is mapped onto ShooterFilter.
	 */
	@Query("SELECT enrollment.* FROM enrollment WHERE squad_id = :squadId AND numberSquad = :numberSquad" +
			" AND station = :station LIMIT 1")
	fun findBySquadIdAndNumberSquadAndStation(squadId: Int, numberSquad: Int, station: Int): ShooterFilter

	/**
	 * name is compared against both category_name and class_name, so one call serves either a
	 * category label or a class label; rows sort by name descending.
	 */
	@Query("SELECT enrollment.shooter_id, enrollment.enrollment_id, enrollment.name, enrollment.shooter_cpf, enrollment.economic_division, " +
			"enrollment.division_id, enrollment.modality_id, enrollment.category_name AS category, enrollment.class_name AS className FROM enrollment " +
			"WHERE modality_id = :modalityId AND division_id = :divisionId AND (category_name = :name OR class_name = :name) " +
			"ORDER BY name DESC")
	fun findByDivisionIdAndCategoryNameOrClassNameGroupById(modalityId: Int, divisionId: Int, name: String):
			List<ShooterFilter>

	@Query("SELECT enrollment.shooter_id, enrollment.enrollment_id, enrollment.name, enrollment.shooter_cpf, enrollment.economic_division, " +
			"enrollment.division_id, enrollment.modality_id, enrollment.category_name AS category, enrollment.class_name AS className FROM enrollment " +
			"WHERE modality_id = :modalityId AND (category_name = :name OR class_name = :name)")
	fun findByModalityIdAndCategoryNameOrClassName(modalityId: Int, name: String):
			List<ShooterFilter>

	/**
	 * The parameter named squadId is compared with match_group.group_match_id. The joins go from
	 * enrollment to squad to modality to group, so the squad's modality decides the group, not
	 * enrollment.group_match_id.
	 */
	@Query("SELECT DISTINCT enrollment.* FROM enrollment" +
			" INNER JOIN squad ON enrollment.squad_id = squad.squad_id" +
			" INNER JOIN modality ON squad.modality_id = modality.modality_id" +
			" INNER JOIN match_group ON modality.group_match_id = match_group.group_match_id" +
			" WHERE match_group.group_match_id = :squadId")
	fun findBySquadGroupId(squadId: Int): List<Enrollment>

	/**
	 * Changes one row only; updateAllSendSystem sets the same flag on every row.
	 */
	@Query("UPDATE enrollment SET send_system = :sendSystem WHERE enrollment_id = :id")
	fun updateSendSystem(id: Int, sendSystem: Boolean)

	@Query("UPDATE enrollment SET disqualified = :disqualified WHERE enrollment_id = :id")
	fun updateDisqualified(id: Int, disqualified: Boolean)

	@Query("UPDATE enrollment SET statement_factor = :factor WHERE enrollment_id = :id")
	fun updateFactor(id: Int, factor: String)

	/**
	 * There is no WHERE clause, so every enrollment gets the value.
	 */
	@Query("UPDATE enrollment SET send_system = :sendSystem")
	fun updateAllSendSystem(sendSystem: Boolean)

	/**
	 * correct defaults to false, so by default only rows that are not disqualified are returned,
	 * sorted by name.
	 */
	@Query("SELECT enrollment.* FROM enrollment WHERE squad_id = :squadId" +
		" AND numberSquad = :numberSquad AND disqualified = :correct ORDER BY name ASC")
	fun findBySquadIdAndNumberSquadAndNotAppearAndNotDisqualified(
		squadId: Int, numberSquad: Int, correct: Boolean = false): List<ShooterFilter>

	/**
	 * GROUP BY id collapses rows that share an id into one.
	 */
	@Query("SELECT id, name, shooter_cpf, division_id, modality_id, class_name AS class, sick " +
			"FROM enrollment WHERE division_id = :divisionId GROUP BY id")
	fun findShooterFilterByDivisionIdGroupById(divisionId: Int): List<ShooterFilter>
}
