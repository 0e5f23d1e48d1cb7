/*
 * Room access to the docs table: inserts, whole-row updates by primary key, and targeted updates
 * of temporary or result by doc_id. Reads filter by sync state, release state, enrollment,
 * document name, or a group reached through enrollment and match_group.
 */
package br.com.lorvavex.sc.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.lorvavex.sc.database.entities.Doc
import com.google.gson.JsonObject

@Dao
interface DocDao {
	@Insert
	fun insert(doc: Doc)

	/**
	 * Docs whose key already exists are skipped, so a batch containing old rows inserts only the
	 * new ones.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(docs: List<Doc>)

	@Update
	fun update(doc: Doc)

	@Update
	fun updateAll(docs: List<Doc>)

	@Query("UPDATE docs SET temporary = :temporary WHERE doc_id = :docId")
	fun updateTemporary(docId: Int, temporary: Boolean)

	/**
	 * result is a Gson JsonObject, which Room can write to the column only through a type
	 * converter.
	 */
	@Query("UPDATE docs SET result = :result WHERE doc_id = :docId")
	fun updateResult(docId: Int, result: JsonObject)

	@Query("SELECT * FROM docs")
	fun getAll(): List<Doc>

	@Query("SELECT * FROM docs WHERE synced = :synced")
	fun findBySynced(synced: Boolean): List<Doc>

	@Query("SELECT docs.* FROM docs WHERE released = :released")
	fun findByReleased(released: Boolean): List<Doc>

	/**
	 * The match_group join only requires the group to exist; the actual filter is the enrollment's
	 * group_match_id.
	 */
	@Query("SELECT docs.* FROM docs INNER JOIN enrollment ON enrollment.enrollment_id = docs.enrollment_id INNER JOIN match_group ON" +
			" match_group.group_match_id = enrollment.group_match_id WHERE match_group.group_match_id = :groupId")
	fun findByGroupId(groupId: Int): List<Doc>

	/**
	 * A null docName matches no row, because doc_name = NULL is never true in SQL.
	 */
	@Query("SELECT docs.* FROM docs WHERE enrollment_id = :enrollmentId AND doc_name = :docName")
	fun findByEnrollmentIdAndDocName(enrollmentId: Int, docName: String?): Doc

	/**
	 * The return type is nullable, so an enrollment with no doc yields null; if it has several
	 * docs, only one is read.
	 */
	@Query("SELECT docs.* FROM docs WHERE enrollment_id = :enrollmentId")
	fun findByEnrollmentId(enrollmentId: Int): Doc?

	@Query("SELECT docs.* FROM docs WHERE enrollment_id = :enrollmentId AND doc_name =:docName")
	fun findByEnrollmentIdAndDocNameNullable(enrollmentId: Int, docName: String?): Doc?

	@Query("SELECT docs.* FROM docs WHERE doc_id = :id")
	fun findById(id: Int): Doc

	/**
	 * An empty id list produces IN (), which matches nothing.
	 */
	@Query("SELECT docs.* FROM docs WHERE docs.enrollment_id IN (:enrollmentsId)")
	fun findByEnrollmentsId(enrollmentsId: List<Int>): List<Doc>

	@Query("SELECT docs.* FROM docs WHERE doc_name IN (:docNames)")
	fun findByDocNames(docNames: List<String>): List<Doc>
}
