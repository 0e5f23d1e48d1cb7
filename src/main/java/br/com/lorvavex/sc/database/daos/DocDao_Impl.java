/*
 * Implements DocDao by running SQL on the doc table through the RoomDatabase passed to the
 * constructor, converting between Doc objects and rows. Writes go through two kinds of statement,
 * each in its own transaction that commits only if the statement finishes without throwing. The
 * first kind is an entity adapter, either a full-row insert or a full-row update keyed by id. The
 * second is a reusable single-column UPDATE. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, resolve column indexes by name once, and rebuild each Doc with the
 * four-argument constructor before setting id, synced, nc and temporary. Booleans are stored as
 * the integers 1 and 0, and the result JsonObject is stored as text through one JsonConverter used
 * in both directions.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.converter.JsonConverter;
import br.com.lorvavex.sc.database.entities.Doc;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is synchronous and blocks the calling thread until SQLite returns; none of
 * them hands work to another thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocDao_Impl implements DocDao {
    // The database every statement runs against. Its beginTransaction/endTransaction pair frames
    // each write, and DBUtil.query runs each read on it.
    private final RoomDatabase __db;

    // Full-row insert for Doc. Its SQL column list and the bind positions 1 to 8 below must stay
    // in step with each other and with the table.
    private final EntityInsertionAdapter<Doc> __insertionAdapterOfDoc;

    // Full-row update matched on id. It binds the same eight values as the insert adapter, then
    // the id a second time for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<Doc> __updateAdapterOfDoc;

    // A single converter shared by both adapters, updateResult and every read. toString turns the
    // result into text for binding, and toJson parses the stored text back.
    private final JsonConverter __jsonConverter = new JsonConverter();

    // Reusable statement that changes only the temporary flag of one row. Each use needs an
    // acquire and a matching release.
    private final SharedSQLiteStatement __preparedStmtOfUpdateTemporary;

    // Reusable statement that replaces only the result column of one row and leaves its other
    // columns as stored.
    private final SharedSQLiteStatement __preparedStmtOfUpdateResult;

    // Wires both adapters and both shared statements to the same database, so all of them run on
    // its connection and inside its transactions.
    public DocDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDoc = new EntityInsertionAdapter<Doc>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR ABORT, a constraint conflict such as a duplicate id throws and
                // undoes this statement instead of overwriting the existing row. nullif(?, 0)
                // sends an id of 0 as NULL, so a Doc whose id is still 0 is not stored with the
                // literal id 0.
                return "INSERT OR ABORT INTO `Doc` (`id`,`enrollmentId`,`docName`,`released`,`synced`,`nc`,`temporary`,`result`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Doc value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getEnrollmentId());
                // A null name must become SQL NULL through bindNull, because Android's bindString
                // rejects a null value.
                if (value.getDocName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDocName());
                }
                final int _tmp;
                // Flags are written as integers, true as 1 and false as 0. The read methods turn
                // any non-zero value back into true.
                _tmp = value.getReleased() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getSynced() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getNc() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getTemporary() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                // The result JSON is stored as text. If the converter yields null, the column is
                // set to NULL, and findBySynced then skips the row through its result IS NOT NULL
                // filter.
                final String _tmp_4 = __jsonConverter.toString(value.getResult());
                if (_tmp_4 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_4);
                }
            }
        };
        this.__updateAdapterOfDoc = new EntityDeletionOrUpdateAdapter<Doc>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT rewrites every column of the row whose id matches, including id
                // itself, which is set to the same value. A Doc whose id matches no row changes
                // nothing and raises no error.
                return "UPDATE OR ABORT `Doc` SET `id` = ?,`enrollmentId` = ?,`docName` = ?,`released` = ?,`synced` = ?,`nc` = ?,`temporary` = ?,`result` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Doc value) {
                // Positions 1 to 8 mirror the insert binding, so a new column has to be added to
                // both adapters at the same positions.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getEnrollmentId());
                if (value.getDocName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDocName());
                }
                final int _tmp;
                _tmp = value.getReleased() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getSynced() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getNc() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getTemporary() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                final String _tmp_4 = __jsonConverter.toString(value.getResult());
                if (_tmp_4 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_4);
                }
                // The ninth placeholder is the WHERE id. It comes from the same getter as position
                // 1, so the matched row keeps its id.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfUpdateTemporary = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Position 1 takes the new flag as 1 or 0 and position 2 the row id;
                // updateTemporary binds them in that order.
                final String _query = "UPDATE doc SET 'temporary' = ? WHERE id =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateResult = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only result is written. Other fields of the row, including synced, keep their
                // stored values.
                final String _query = "UPDATE doc SET result = ? WHERE id =?";
                return _query;
            }
        };
    }

    // Inserts one Doc in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and the endTransaction in finally rolls the insert back. The Doc passed in is only
    // read by the adapter, so its id is not updated with the stored one.
    @Override
    public void insert(final Doc doc) {
        // Room's guard that fails at once if this blocking method is called from inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDoc.insert(doc);
            // Marks success only after the insert has returned; without this call, endTransaction
            // would roll the work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts all docs under one transaction, so if any row aborts on a conflict, the rows already
    // inserted by this call are rolled back too. An empty list opens and commits a transaction
    // that changes nothing.
    @Override
    public void insertAll(final List<Doc> docs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDoc.insert(docs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates the row whose id equals doc.getId(). The count of changed rows from handle is
    // discarded, so the caller cannot tell whether a row matched.
    @Override
    public void update(final Doc doc) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDoc.handle(doc);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Each Doc is updated in turn inside one transaction, and a failure on any of them rolls back
    // the earlier updates made by this call.
    @Override
    public void updateAll(final List<Doc> docs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDoc.handleMultiple(docs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The arguments are bound before the transaction opens, and then the statement runs. For
    // example, updateTemporary(7, true) sets temporary to 1 where id is 7 and changes nothing if
    // no row 7 exists.
    @Override
    public void updateTemporary(final int docId, final boolean docTemporary) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is in
        // use. It must be released exactly once, which the finally block guarantees even when
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemporary.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = docTemporary ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The int id widens to long for binding, so any int value binds without loss.
        _stmt.bindLong(_argIndex, docId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTemporary.release(_stmt);
        }
    }

    // Writes a new result for one row. The JSON is turned into text before the transaction opens,
    // so if conversion throws, no transaction is started and no statement state is left bound.
    @Override
    public void updateResult(final int docId, final JsonObject docResult) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResult.acquire();
        int _argIndex = 1;
        // A null string from the converter is bound as SQL NULL, which leaves the row out of later
        // findBySynced results.
        final String _tmp = __jsonConverter.toString(docResult);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, docId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateResult.release(_stmt);
        }
    }

    // Returns every row with no ORDER BY, so the list order is whatever SQLite yields. An empty
    // table gives an empty list, never null.
    @Override
    public List<Doc> getAll() {
        final String _sql = "SELECT * FROM doc";
        // Takes a pooled query object sized for the given argument count, zero here. The release
        // in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument skips copying the cursor into memory, and null means no cancellation
        // signal. Reads run without an explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            // Sized to the row count so the list does not need to grow while it is filled.
            final List<Doc> _result = new ArrayList<Doc>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                // Any non-zero stored value counts as true: 1 gives true and 0 gives false.
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                // The stored text is parsed back into a JsonObject by the same converter that
                // wrote it.
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                final Doc _item;
                // The constructor takes only enrollmentId, docName, released and result. id,
                // synced, nc and temporary are applied afterwards through setters, so a new column
                // must be wired into one of these two places in every read method.
                _item = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _item.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _item.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _item.setTemporary(_tmpTemporary);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows whose synced flag equals the argument and whose result is not NULL. For
    // example, findBySynced(false) binds 0 and yields the docs that have a result but are not
    // marked synced.
    @Override
    public List<Doc> findBySynced(final boolean synced) {
        // The result IS NOT NULL filter drops rows whose result was never written or was written
        // as NULL.
        final String _sql = "SELECT * FROM doc WHERE doc.synced = ? AND doc.result IS NOT NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = synced ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final List<Doc> _result = new ArrayList<Doc>(_cursor.getCount());
            // Uses the same row mapping as getAll. The temporary names start at _tmp_1 because
            // _tmp already holds the bound flag.
            while(_cursor.moveToNext()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp_1 != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                final Doc _item;
                _item = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_2 != 0;
                _item.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_3 != 0;
                _item.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_4 != 0;
                _item.setTemporary(_tmpTemporary);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns all rows whose released flag matches, binding 1 for true and 0 for false.
    @Override
    public List<Doc> findByReleased(final boolean released) {
        // There is no result filter here, unlike findBySynced, so docs with a NULL result are
        // included.
        final String _sql = "SELECT * FROM doc WHERE released = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = released ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final List<Doc> _result = new ArrayList<Doc>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp_1 != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                final Doc _item;
                _item = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_2 != 0;
                _item.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_3 != 0;
                _item.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_4 != 0;
                _item.setTemporary(_tmpTemporary);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns at most one Doc, or null when nothing matches. LIMIT 1 with no ORDER BY leaves the
    // choice among several matching rows to SQLite.
    @Override
    public Doc findByEnrollmentIdAndDocName(final int enrollmentId, final String docName) {
        // The length test reads the stored docName column, not the argument. A row storing "A"
        // takes the then branch and matches only when "A" is bound. A row storing NULL has a NULL
        // length, takes the else branch and passes whatever is bound. A row storing the empty
        // string has length 0, fails docName IS NULL and never matches.
        final String _sql = "SELECT * FROM doc WHERE doc.enrollmentId = ? AND case when length(docName) > 0 then docName = ? else docName IS NULL end LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, enrollmentId);
        _argIndex = 2;
        // A null argument is bound as NULL. docName = NULL is then unknown in the then branch, so
        // only rows taking the else branch can match.
        if (docName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, docName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final Doc _result;
            // moveToFirst is false on an empty cursor, and that is the only path that returns
            // null.
            if(_cursor.moveToFirst()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                _result = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is set after construction, so the constructor never receives it.
                _result.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _result.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _result.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _result.setTemporary(_tmpTemporary);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same query, bindings and mapping as findByEnrollmentIdAndDocName, so both return
    // the same Doc, or null, for the same arguments.
    @Override
    public Doc findByEnrollmentIdAndDocNameNullable(final int enrollmentId, final String docName) {
        final String _sql = "SELECT * FROM doc WHERE doc.enrollmentId = ? AND case when length(docName) > 0 then docName = ? else docName IS NULL end LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, enrollmentId);
        _argIndex = 2;
        if (docName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, docName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final Doc _result;
            if(_cursor.moveToFirst()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                _result = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _result.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _result.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _result.setTemporary(_tmpTemporary);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Follows doc, enrollment, division and modality with inner joins and keeps the docs whose
    // modality has the given groupId. A doc whose enrollment, division or modality row is missing
    // is left out.
    @Override
    public List<Doc> findByGroupId(final int groupId) {
        // Selecting doc.* returns only the doc columns, so the lookups of "id" and "enrollmentId"
        // below find the doc table's columns, not those of the joined tables.
        final String _sql = "SELECT doc.* FROM doc JOIN enrollment ON enrollment.id = doc.enrollmentId JOIN division ON division.id = enrollment.divisionId JOIN modality ON modality.id = division.modalityId WHERE modality.groupId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // groupId is the only argument. The join keys come from stored columns, so nothing else is
        // bound.
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final List<Doc> _result = new ArrayList<Doc>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                final Doc _item;
                _item = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _item.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _item.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _item.setTemporary(_tmpTemporary);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first Doc found for the enrollment, whatever its name, or null. When an
    // enrollment has several docs, LIMIT 1 without ORDER BY does not fix which one comes back.
    @Override
    public Doc findByEnrollmentId(final int enrollmentId) {
        final String _sql = "SELECT * FROM doc WHERE doc.enrollmentId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, enrollmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final Doc _result;
            // A single row is mapped exactly as in the list methods, but without a loop.
            if(_cursor.moveToFirst()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                _result = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _result.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _result.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _result.setTemporary(_tmpTemporary);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The query has no LIMIT. moveToFirst reads the first row and ignores any others, and null
    // comes back when no row has that id.
    @Override
    public Doc findById(final int docId) {
        final String _sql = "SELECT * FROM doc WHERE doc.id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, docId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final Doc _result;
            if(_cursor.moveToFirst()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                _result = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _result.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _result.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _result.setTemporary(_tmpTemporary);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Builds the IN list at call time, because its length equals docNames.size(). For example,
    // ["A","B","C"] produces "SELECT * FROM doc WHERE doc.docName IN (?,?,?)" with A, B and C
    // bound to positions 1 to 3. A null list throws NullPointerException at size().
    @Override
    public List<Doc> findByDocNames(final List<String> docNames) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM doc WHERE doc.docName IN (");
        final int _inputSize = docNames.size();
        // Appends one ? per element, separated by commas. An empty list appends nothing and leaves
        // IN (), which SQLite evaluates as false, so the result is empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of placeholders, and the pooled query is acquired
        // with this count so that every position bound below exists.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : docNames) {
            // A null element is bound as NULL. NULL never compares equal inside IN, so it matches
            // no row, not even rows whose docName is NULL.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final List<Doc> _result = new ArrayList<Doc>(_cursor.getCount());
            // Uses the same row mapping as getAll. Rows come back in SQLite's order, not in the
            // order of docNames.
            while(_cursor.moveToNext()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                final Doc _item_1;
                _item_1 = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _item_1.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _item_1.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _item_1.setTemporary(_tmpTemporary);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same dynamic IN construction as findByDocNames, but over enrollment ids. For
    // example, [4, 9] gives IN (?,?) with 4 and 9 bound as longs.
    @Override
    public List<Doc> findByEnrollmentsId(final List<Integer> enrollmentsId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM doc WHERE doc.enrollmentId IN (");
        final int _inputSize = enrollmentsId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // GROUP BY doc.id collapses rows that share an id into one output row. SQLite allows
        // SELECT * with this grouping and takes the column values from a row in each group.
        _stringBuilder.append(") GROUP BY doc.id");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : enrollmentsId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                // Each Integer is unboxed to long for binding. A null element binds NULL and, as
                // in findByDocNames, matches nothing.
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
            final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfNc = CursorUtil.getColumnIndexOrThrow(_cursor, "nc");
            final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final List<Doc> _result = new ArrayList<Doc>(_cursor.getCount());
            // Each group yields one Doc, mapped the same way as in getAll.
            while(_cursor.moveToNext()) {
                final int _tmpEnrollmentId;
                _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
                final String _tmpDocName;
                _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
                final boolean _tmpReleased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReleased);
                _tmpReleased = _tmp != 0;
                final String _tmpResultJsonString;
                _tmpResultJsonString = _cursor.getString(_cursorIndexOfResult);
                final JsonObject _tmpResult;
                _tmpResult = __jsonConverter.toJson(_tmpResultJsonString);
                final Doc _item_1;
                _item_1 = new Doc(_tmpEnrollmentId,_tmpDocName,_tmpReleased,_tmpResult);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final boolean _tmpSynced;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_1 != 0;
                _item_1.setSynced(_tmpSynced);
                final boolean _tmpNc;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNc);
                _tmpNc = _tmp_2 != 0;
                _item_1.setNc(_tmpNc);
                final boolean _tmpTemporary;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
                _tmpTemporary = _tmp_3 != 0;
                _item_1.setTemporary(_tmpTemporary);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cleanup runs on every path, including when a getColumnIndexOrThrow call above
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
