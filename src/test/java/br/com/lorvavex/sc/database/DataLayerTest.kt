/*
 * Exercises the Room database under Robolectric. Each test starts from TestDb.reset(), writes rows
 * through the DAOs and reads them back through the queries the screens use. Competition rows come
 * from the first stage of ClubServer.fromFile(): download() turns it into a Download, and
 * storeCompetition() writes it table by table. Most assertions depend on that fixed content
 * (modality 10, division 11, enrollments 5001 to 5003), so changing the fixture means changing the
 * expected ids and names. Job, RangeOfficer and Update rows are inserted by hand only where a test
 * needs them.
 */
package br.com.lorvavex.sc.database

import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Job
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate
import br.com.lorvavex.sc.database.entities.Stage
import br.com.lorvavex.sc.database.entities.Update
import br.com.lorvavex.sc.database.entities.User
import br.com.lorvavex.sc.model.Download
import clubserver.ClubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var db: AppRoom

    @Before
    fun setUp() {
        TestDb.reset()
        // The reset runs before getInstance, so db is looked up again for every test, after that
        // test's reset.
        db = AppRoom.getInstance(RuntimeEnvironment.getApplication())
    }

    /** The club stand-in's stage as the download endpoint sends it (doc results travel as JSON text). */
    private fun download(): Download {
        // The stage JsonObject is edited in place below before Gson maps it; only element 0 of the
        // stages array is used.
        val stage = ClubServer.fromFile().data["stages"].asJsonArray[0].asJsonObject
        // Each doc's result object is swapped for its own compact JSON text, so {"scoring":80}
        // becomes the string "{\"scoring\":80}".
        stage["docs"].asJsonArray.forEach { it.asJsonObject.add("result", JsonPrimitive(it.asJsonObject["result"].toString())) }
        return Gson().fromJson(stage, Download::class.java)
    }

    /** The inserts of ConfigCompetitionPresenter.createData, in its order. */
    private fun storeCompetition(data: Download = download()) {
        // The Stage row is built field by field from the Download header, since Download itself is
        // not inserted.
        db.stageDao().insert(Stage(data.id, data.name, data.championship, data.start, data.finish, data.logo))
        db.shooterDao().insertAll(data.shooters)
        db.squadDao().insertAll(data.squads)
        db.modalityDao().insertAll(data.modalities)
        db.divisionDao().insertAll(data.divisions)
        db.trackDao().insertAll(data.tracks)
        db.classDao().insertAll(data.classes)
        db.categoryDao().insertAll(data.categories)
        db.enrollmentDao().insertAll(data.enrollments)
        db.divisionHasSquadDao().insertAll(data.divisionsHasSquads)
        db.enrollmentHasSquadDao().insertAll(data.enrollmentsHasSquads)
        for (doc in data.docs)
            // Parses the result text back into a JsonObject, undoing the string made in
            // download(), so later reads get result["scoring"] as a number.
            db.docDao().insert(Doc(doc.enrollmentId, doc.docName, doc.released, Gson().fromJson(doc.result.toString(), JsonObject::class.java)))
        db.userDao().insert(User(1, true))
    }

    @Test
    fun downloadedCompetitionIsReadBackByTheShootersListAndTheReports() {
        storeCompetition()

        // Shooters list: group of the modality, its squads and tracks, then its enrollments.
        assertEquals(2, db.modalityDao().findGroupIdByModalityId(10))
        assertEquals(listOf(100), db.squadDao().findByModalityId(10).map { it.id })
        // Sorted by each track's order field first, so the check holds whatever order the query
        // returns; the chronograph track comes last by order.
        assertEquals(listOf("PISTA 1", "PISTA 2", "CRONÓGRAFO"), db.trackDao().findByModalityId(10).sortedBy { it.order }.map { it.name })
        // Names are sorted before comparing because only membership is checked; ANA turns up both
        // for modality 10 and for group 3.
        assertEquals(listOf("ANA PEREIRA", "BRUNO COSTA"), db.enrollmentDao().findShooterFilterByModalityId(10).map { it.name }.sorted())
        assertEquals(listOf("ANA PEREIRA", "CARLOS LIMA"), db.enrollmentDao().findShooterFilterByGroupId(3).map { it.name }.sorted())

        // Reports: stage, filters of a division, and the names and results of an enrollment.
        assertEquals("2ª Etapa", db.stageDao().getStage().name)
        // No sort here, so the query itself must return GERAL before SÊNIOR.
        assertEquals(listOf("GERAL", "SÊNIOR"), db.categoryDao().findByModalityIdAndDivisionId(10, 11).map { it.name })
        assertEquals(listOf(311, 312, 321), db.classDao().findByModalityId(10).map { it.id })
        assertEquals("GERAL", db.categoryDao().findNameByEnrollmentId(5001))
        assertEquals("ÚNICA", db.classDao().findNameByEnrollmentId(5003))
        // The !! fails the test if enrollment 5001 has no doc; result is read as the JsonObject
        // that storeCompetition wrote.
        assertEquals(80, db.docDao().findByEnrollmentId(5001)!!.result["scoring"].asInt)
        assertEquals("SILHUETA METÁLICA", db.modalityDao().findById(20).name)
    }

    @Test
    fun jobIsFoundByItsIdAsTheSyncServicesDo() {
        db.jobDao().insert(Job(id = 4242L, action = "exit", nameToSearch = "02:00:00:00:00:01", data = "{}"))
        val job = db.jobDao().findById(4242L)
        assertEquals("exit", job.action)
        assertEquals("02:00:00:00:00:01", job.nameToSearch)
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() {
        storeCompetition()
        db.jobDao().insert(Job(1L, "exit", "mac", null))
        val roId = db.rangeOfficerDao().insert(RangeOfficer("RO 1", "mac", 90, 10, "", 100, "RO")).toInt()
        // insert returns the new row id as a Long, narrowed to Int to link the officer and the
        // update, so the join table also holds a row before the clear.
        db.rangeOfficerHasUpdateDao().insert(RangeOfficerHasUpdate(roId, db.updateDao().insert(Update(Update.TYPE_NEW_ENROLLMENT, 5001)).toInt(), 1))

        db.clearAllTables()

        // Lists the schema's tables from sqlite_master, leaving out Room's bookkeeping table,
        // Android's metadata table and SQLite's autoincrement counter table.
        val tables = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Pins the schema at 20 tables: adding or dropping an entity fails here even if every
        // table is emptied.
        assertEquals(20, tables.size)
        for (table in tables)
            // The table name is the assertion message, so a failure names the table still holding
            // rows; backticks quote the name in the SQL.
            db.openHelper.readableDatabase.query("SELECT count(*) FROM `$table`").use { it.moveToFirst(); assertEquals(table, 0, it.getInt(0)) }
    }

    @Test
    fun filtersLeaveOutRowsOfOtherGroupsDivisionsAndOfficers() {
        storeCompetition()
        assertEquals(listOf("IPSC"), db.modalityDao().findByNotGroupId(3).map { it.name })
        // ANA is enrolled in divisions 11 and 21: the cpf check sees only the division asked for.
        assertEquals(listOf(1001), db.shooterDao().findByCpfAndDivisionId("52998224725", 21).map { it.id })
        // Division 12 has no enrollment for this cpf, so the result is an empty list, not null.
        assertEquals(0, db.shooterDao().findByCpfAndDivisionId("52998224725", 12).size)
        // The shooter form offers each category name of the modality once.
        assertEquals(listOf("GERAL", "SÊNIOR"), db.categoryDao().findStringWithTagByModalityId(10).map { it.name })
        // Lookup by names, not ids: division OPEN of modality IPSC resolves to category 121 alone.
        assertEquals(listOf(121), db.categoryDao().findStringWithTagByDivisionNameAndModalityName("OPEN", "IPSC").map { it.id })

        // An update waits for each officer until its status is changed for that officer only.
        val ro1 = db.rangeOfficerDao().insert(RangeOfficer("RO 1", "mac1", 90, 10, "", 100, "RO")).toInt()
        val ro2 = db.rangeOfficerDao().insert(RangeOfficer("RO 2", "mac2", 90, 10, "", 100, "RO")).toInt()
        val updateId = db.updateDao().insert(Update(Update.TYPE_UPDATE_ENROLLMENT, 5002)).toInt()
        // Both officers get the same update as pending, one join row each.
        for (ro in listOf(ro1, ro2)) db.rangeOfficerHasUpdateDao().insert(RangeOfficerHasUpdate(ro, updateId, RangeOfficerHasUpdate.STATUS_PENDING))
        // Only ro1's rows change; ro2's row stays pending.
        db.rangeOfficerHasUpdateDao().updateStatusRangeOfficer(ro1, RangeOfficerHasUpdate.STATUS_SENT)
        // With ro1's row marked sent, no shooter of modality 10 is unsynced for ro1, while ro2
        // still sees BRUNO COSTA.
        assertEquals(0, db.shooterDao().findByModalitiesIdNotSynced(listOf(10), ro1, 1).size)
        assertEquals(listOf("BRUNO COSTA"), db.shooterDao().findByModalitiesIdNotSynced(listOf(10), ro2, 1).map { it.name })
        assertEquals(listOf(ro2), db.rangeOfficerHasUpdateDao().getAllNotSynced().map { it.rangeOfficerId })
    }

    @Test
    fun lookupsGiveNullWhenNothingMatches() {
        // Run on the empty database before storeCompetition: missing rows come back as null rather
        // than throwing.
        assertNull(db.stageDao().getStage())
        assertNull(db.shooterDao().getLastCreated())
        assertNull(db.jobDao().findById(1L))
        storeCompetition()
        assertNull(db.modalityDao().findById(99))
        assertNull(db.shooterDao().findByEnrollmentId(99))
        assertNull(db.categoryDao().findNameByEnrollmentId(99))
        // This query yields a plain number, so an unknown modality gives 0 instead of null.
        assertEquals(0, db.modalityDao().findGroupIdByModalityId(99))
    }
}
