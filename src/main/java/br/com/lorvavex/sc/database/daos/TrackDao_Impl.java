/*
 * Implements TrackDao on top of Room by turning Track rows in SQLite into Track objects and
 * writing them back. Two write adapters are built once in the constructor: one inserts a whole
 * list inside one transaction, and the other rewrites every column of the row whose id matches.
 * Each read acquires a pooled RoomSQLiteQuery, binds its arguments starting at position 1, and
 * runs it as a Cursor. It then maps each row to a result, turning 0/1 integers into booleans and
 * setting the updated flag after construction, and closes the cursor and releases the query in a
 * finally block. Some reads join the division, modality or rangeofficerhastrack tables, group rows
 * by name, order or id, or build IN lists sized to their arguments. Every method is blocking and
 * first checks that no suspending transaction is open.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Track;
import br.com.lorvavex.sc.views.model.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds one database handle and two prepared write adapters; it keeps no other state
 * between calls, so every query method is self-contained and may be called in any order once the
 * instance exists.
 */
@SuppressWarnings("unchecked")
public final class TrackDao_Impl implements TrackDao {
    /**
     * Shared by both adapters and every query; all transactions, cursors and statement checks in
     * this class go through this one RoomDatabase.
     */
    private final RoomDatabase __db;

    /**
     * Prepared once per instance and reused by insertAll, which hands it the whole list so one
     * bound statement serves every element.
     */
    private final EntityInsertionAdapter<Track> __insertionAdapterOfTrack;

    /**
     * Prepared once per instance and reused by update; the adapter runs the UPDATE statement built
     * below for each entity it is given.
     */
    private final EntityDeletionOrUpdateAdapter<Track> __updateAdapterOfTrack;

    /**
     * Both adapters are created here against the same database, so any change to the Track columns
     * must be made in both createQuery strings and both bind methods together.
     */
    public TrackDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies only the SQL text and the binding; Room's adapter
        // acquires the statement, calls bind for each entity, executes it and releases it.
        this.__insertionAdapterOfTrack = new EntityInsertionAdapter<Track>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception
                // instead of replacing or skipping the row. The 17 placeholders map in order to
                // the 17 listed columns, and order is quoted because it is an SQL keyword.
                return "INSERT OR ABORT INTO `Track` (`id`,`modalityId`,`name`,`paper`,`popper`,`plate`,`disappear`,`minRound`,`penalty`,`maxPoint`,`order`,`maxSeries`,`disabled`,`updated`,`firstShoot`,`maxTime`,`dfn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Track value) {
                // Bind positions are 1-based and must follow the column list of the INSERT above
                // exactly: position 1 is id, 2 is modalityId, and so on up to 17 for dfn.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getModalityId());
                // A null name is stored as SQL NULL rather than the text "null"; reads later
                // return it as a Java null through getString.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // The int fields are widened to long because bindLong is the only integer binder;
                // a value such as 3 is stored as the SQLite integer 3.
                stmt.bindLong(4, value.getPaper());
                stmt.bindLong(5, value.getPopper());
                stmt.bindLong(6, value.getPlate());
                stmt.bindLong(7, value.getDisappear());
                stmt.bindLong(8, value.getMinRound());
                stmt.bindLong(9, value.getPenalty());
                stmt.bindLong(10, value.getMaxPoint());
                stmt.bindLong(11, value.getOrder());
                stmt.bindLong(12, value.getMaxSeries());
                // SQLite has no boolean type, so disabled is stored as 1 for true and 0 for false;
                // getAllUpdated and the disabled filters depend on exactly these two values.
                final int _tmp;
                _tmp = value.getDisabled() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                // The updated flag uses the same 1/0 encoding, which is what the WHERE updated = 1
                // filter in getAllUpdated matches.
                _tmp_1 = value.getUpdated() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                // firstShoot and maxTime are bound as REAL values, and the readers take them back
                // with getDouble.
                stmt.bindDouble(15, value.getFirstShoot());
                stmt.bindDouble(16, value.getMaxTime());
                // dfn gets the same null handling as name: null in Java becomes NULL in the
                // column.
                if (value.getDfn() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDfn());
                }
            }
        };
        // The update adapter is a separate instance because its statement needs an extra bind slot
        // for the WHERE clause.
        this.__updateAdapterOfTrack = new EntityDeletionOrUpdateAdapter<Track>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten, including id itself, so an update replaces the
                // whole row with the object's current state. The eighteenth placeholder selects
                // the row to change by id.
                return "UPDATE OR ABORT `Track` SET `id` = ?,`modalityId` = ?,`name` = ?,`paper` = ?,`popper` = ?,`plate` = ?,`disappear` = ?,`minRound` = ?,`penalty` = ?,`maxPoint` = ?,`order` = ?,`maxSeries` = ?,`disabled` = ?,`updated` = ?,`firstShoot` = ?,`maxTime` = ?,`dfn` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Track value) {
                // Slots 1 to 17 are bound exactly as in the insert adapter, so both adapters write
                // identical column values for the same Track.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getModalityId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getPaper());
                stmt.bindLong(5, value.getPopper());
                stmt.bindLong(6, value.getPlate());
                stmt.bindLong(7, value.getDisappear());
                stmt.bindLong(8, value.getMinRound());
                stmt.bindLong(9, value.getPenalty());
                stmt.bindLong(10, value.getMaxPoint());
                stmt.bindLong(11, value.getOrder());
                stmt.bindLong(12, value.getMaxSeries());
                final int _tmp;
                _tmp = value.getDisabled() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getUpdated() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                stmt.bindDouble(15, value.getFirstShoot());
                stmt.bindDouble(16, value.getMaxTime());
                if (value.getDfn() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDfn());
                }
                // Slot 18 feeds WHERE id = ?. Because slot 1 gets the same getId() value, id is
                // rewritten to itself. For a Track with id 7 this runs SET id = 7, ... WHERE id =
                // 7 and only changes the other columns.
                stmt.bindLong(18, value.getId());
            }
        };
    }

    /**
     * Inserts every Track in the list as a single unit. Either all rows are stored or, if any
     * insert fails, none are.
     */
    @Override
    public void insertAll(List<Track> tracks) {
        // Throws before any work if a suspending (coroutine) transaction is open, because this
        // blocking call would run outside that transaction.
        __db.assertNotSuspendingTransaction();
        // Opening the transaction before the adapter loop groups all the INSERTs, so a failure
        // part-way can roll back the rows already written.
        __db.beginTransaction();
        try {
            // The adapter executes one INSERT per element in list order. A conflict on, for
            // example, the third element throws, and that skips setTransactionSuccessful below.
            __insertionAdapterOfTrack.insert(tracks);
            // Reached only when every insert succeeded; without this mark, endTransaction would
            // roll back even a fully successful batch.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and exception, committing when the transaction was marked
            // successful and rolling back otherwise; an exception from the insert still propagates
            // to the caller.
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the stored row whose id equals track.getId(), inside its own transaction.
     */
    @Override
    public void update(Track track) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but the value is dropped here. A Track
            // whose id has no row changes nothing and raises no error.
            __updateAdapterOfTrack.handle(track);
            // Marks the single-row update for commit; any exception from handle skips this line,
            // so endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every track ordered by the order column ascending; tracks that share an order value
     * come back in no fixed relative order.
     */
    @Override
    public List<Track> getAll() {
        // The backticks are needed because order is an SQL keyword; unquoted, the statement would
        // not parse.
        final String _sql = "SELECT * FROM track ORDER BY `order`";
        // The query comes from Room's shared pool with zero bind slots, which is why the finally
        // block must release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same guard as the writes: blocking reads are refused while a suspending transaction is
        // open.
        __db.assertNotSuspendingTransaction();
        // The false argument returns the cursor as is instead of copying it into memory, and null
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the per-row reads
            // are by index. A missing column throws immediately instead of producing partly filled
            // Tracks.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            // Capacity is set from the cursor's row count so the list does not grow while rows are
            // added; an empty table gives an empty list, never null.
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and simply
            // ends when there are none.
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                // getInt returns 0 for a NULL column, so a NULL numeric column arrives as 0, not
                // as an error.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                // name may come back null when the stored value is NULL.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                // The disabled flag is read as an integer and treated as true for any nonzero
                // value, so a stored 1 or 2 both read as true and only 0 reads as false.
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                // The Track constructor receives 16 column values in this order; updated is not
                // among them and is set separately right after.
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                // Without this call the object would keep whatever updated value the Track
                // constructor leaves, not the stored one.
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the statement to the pool run even when a column
            // lookup or conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tracks whose updated flag is stored as 1, in no particular order since the query
     * has no ORDER BY.
     */
    @Override
    public List<Track> getAllUpdated() {
        // The filter matches exactly 1, the value the adapters write for true. A row holding
        // another nonzero value reads back as updated but is not selected here.
        final String _sql = "SELECT * FROM track WHERE updated = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column lookups and row conversion below match getAll's mapping step for step;
            // only the SQL differs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            // No matching rows give an empty list, not null.
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                // Each returned Track carries updated = true here, since the WHERE clause only
                // admits rows storing 1.
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one track per distinct order value, using the GROUP BY clause below.
     */
    @Override
    public List<Track> getAllGroupByName() {
        // Grouping by order collapses all tracks that share an order value into one result row.
        // The query does not fix which row of each group supplies the other columns.
        final String _sql = "SELECT * FROM track GROUP BY `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            // Sized from the number of groups, which is the number of distinct order values
            // including one group for NULL.
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                // The object is built from whichever row SQLite used for the group, so its id and
                // name need not be the lowest or first of the tracks sharing that order.
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the name column, one entry per distinct order value.
     */
    @Override
    public List<String> getAllNameGroupByName() {
        // Same grouping as getAllGroupByName, but only track.name is selected, so each string
        // comes from one row of its order group.
        final String _sql = "SELECT track.name FROM track GROUP BY `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list holds one string per group and may contain null for groups whose chosen row
            // has a NULL name.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the only column in the result, so no lookup by name is needed.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a single track by its id and returns null when no row has that id.
     */
    @Override
    public Track findById(int id) {
        // One bind slot; the id is the only parameter.
        final String _sql = "SELECT * FROM track WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1, so _argIndex begins at 1 for the first placeholder.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            final Track _result;
            // moveToFirst is false on an empty result, which selects the null branch; if several
            // rows matched, only the first would be read.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _result = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _result.setUpdated(_tmpUpdated);
            } else {
                // null, not an exception, signals that no track has the given id; callers must
                // check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tracks of one modality, keeping a single row for each distinct name.
     */
    @Override
    public List<Track> findByModalityId(int modalityId) {
        // Grouping by name collapses tracks with the same name in that modality into one entry,
        // and all NULL names form one group. For example, three rows named "A" and one named "B"
        // give two Tracks.
        final String _sql = "SELECT * FROM track WHERE modalityId = ? GROUP BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // modalityId fills the single placeholder; ints are bound as longs.
        _statement.bindLong(_argIndex, modalityId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            // An unknown modalityId gives an empty list.
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds one track of a modality by a LIKE match on its name, or returns null when nothing
     * matches.
     */
    @Override
    public Track findByModalityIdAndName(int modalityId, String name) {
        // LIKE compares without case for ASCII letters, so "stage" matches a stored "Stage". Any %
        // or _ inside the passed name acts as a wildcard rather than a literal character.
        final String _sql = "SELECT * FROM track WHERE modalityId = ? AND name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, modalityId);
        _argIndex = 2;
        // A null name binds NULL. name LIKE NULL is never true, so the query returns no rows and
        // the method returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            final Track _result;
            // Only the first matching row is used; when the pattern matches several tracks, the
            // others are dropped.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _result = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _result.setUpdated(_tmpUpdated);
            } else {
                // No match in that modality gives null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tracks linked to a range officer through the rangeofficerhastrack table.
     */
    @Override
    public List<Track> findByRangeOfficerId(int rangeOfficerId) {
        // The inner join keeps only tracks with a link row for this officer. There is no GROUP BY,
        // so a track linked twice to the same officer appears twice in the list.
        final String _sql = "SELECT track.* FROM track JOIN rangeofficerhastrack ON track.id = rangeofficerhastrack.trackId WHERE rangeofficerhastrack.rangeOfficerId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rangeOfficerId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Selecting track.* means the result columns carry the Track column names, so the same
            // lookups as the plain queries work here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tracks whose modality matches a division's modality, filtered by the disabled
     * flag.
     */
    @Override
    public List<Track> findByDivisionId(int modalityId, boolean disabled) {
        // The comma join pairs each track with the division whose id is bound, using a shared
        // modalityId. GROUP BY track.id keeps each track once, and disabled is compared against
        // the bound 1 or 0.
        final String _sql = "SELECT track.* FROM track, division WHERE division.modalityId = track.modalityId AND division.id = ? AND disabled = ? GROUP BY track.id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The first argument, named modalityId, is bound to the division.id placeholder, not to a
        // modalityId column.
        _statement.bindLong(_argIndex, modalityId);
        _argIndex = 2;
        final int _tmp;
        // The boolean is turned into 1 or 0 to match the stored encoding; passing true selects
        // only rows storing exactly 1.
        _tmp = disabled ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                // Named _tmp_1 because _tmp already holds the bound flag in this method; the value
                // is still the stored disabled column of the current row.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp_1 != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                // The updated flag uses _tmp_2 for the same reason and follows the same
                // nonzero-means-true rule.
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_2 != 0;
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tracks of every modality belonging to one group, ordered by the order column.
     */
    @Override
    public List<Track> findByGroupId(int groupId) {
        // The comma join keeps tracks whose modalityId names a modality with the given groupId.
        // GROUP BY track.id gives one row per track, and the rows are then sorted ascending by
        // order.
        final String _sql = "SELECT track.* FROM track, modality WHERE track.modalityId = modality.id AND modality.groupId = ? GROUP BY track.id order by `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // groupId fills the only placeholder.
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Track _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _item = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _item.setUpdated(_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the order value of the first track in a modality whose name matches the LIKE
     * pattern.
     */
    @Override
    public int findOrderByModalityIdAndTrackName(int modalityId, String name) {
        // Only the order column is read. The same LIKE rules apply: case is ignored for ASCII, and
        // % or _ in name act as wildcards.
        final String _sql = "SELECT `order` FROM track WHERE modalityId = ? AND name Like?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, modalityId);
        _argIndex = 2;
        // A null name makes the match fail for every row, so the method returns 0.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Only column 0 of the first row is read; if several tracks match, the order of the
            // first is returned.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // With no matching row the result is 0, which is also what a matched track stored
                // with order 0 returns, so callers cannot tell the two cases apart from the value
                // alone.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts tracks in a modality whose name matches the LIKE pattern, grouped by name.
     */
    @Override
    public int findCountByModalityIdAndName(int modalityId, String name) {
        // GROUP BY name gives one COUNT row per distinct matching name. If the pattern matches no
        // row, there are no groups at all, so the query returns no rows rather than a row holding
        // 0.
        final String _sql = "SELECT COUNT(*) FROM track WHERE modalityId = ?  AND track.name LIKE ? GROUP BY track.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, modalityId);
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Only the first group's count is read. With an exact name such as "Alpha" stored
            // twice, the single group gives 2; with a wildcard pattern covering several names, the
            // other groups are ignored.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // The empty result described above lands here, so no match returns 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds StringWithTag pairs of track name and id for one modality and disabled state, one per
     * distinct name.
     */
    @Override
    public List<StringWithTag> findStringWithTagByModalityId(int modalityId, boolean disabled) {
        // Only name and id are selected, and GROUP BY name keeps one row per name, so the id comes
        // from one of the tracks sharing that name.
        final String _sql = "SELECT name, id FROM track WHERE modalityId = ? AND disabled = ? GROUP BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, modalityId);
        _argIndex = 2;
        final int _tmp;
        // disabled is encoded as 1 or 0 like the stored flag; true matches only rows holding
        // exactly 1.
        _tmp = disabled ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the two selected columns are looked up; asking for any other Track column here
            // would throw.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<StringWithTag> _result = new ArrayList<StringWithTag>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StringWithTag _item;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The name becomes the text and the id the tag of each pair, in the order the rows
                // arrive.
                _item = new StringWithTag(_tmpName,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns tracks whose modalityId is in the first list and whose name is in the second, each
     * track once.
     */
    @Override
    public List<Track> findByModalitiesIdAndNames(List<Integer> modalitiesId, List<String> names) {
        // The SQL is built at call time because the number of placeholders in each IN list depends
        // on the list sizes.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM track WHERE track.modalityId IN(");
        // A null list fails here with a NullPointerException before any query runs.
        final int _inputSize = modalitiesId.size();
        // Appends one "?" per element, separated by commas; a size of 0 appends nothing and leaves
        // an empty IN list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Both IN lists must be true for a row, so every name is tested against every listed
        // modality, not paired with one.
        _stringBuilder.append(") AND name IN ( ");
        final int _inputSize_1 = names.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // GROUP BY track.id keeps a track that appears once from appearing twice in the result.
        _stringBuilder.append(" ) GROUP BY track.id");
        final String _sql = _stringBuilder.toString();
        // Total bind slots equal the two list sizes added. For modalitiesId [3, 5] and names ["A"]
        // the SQL holds IN(?,?) and IN ( ? ), and _argCount is 3.
        final int _argCount = 0 + _inputSize + _inputSize_1;
        // The pooled statement is sized to _argCount, so the bind loops below must fill exactly
        // that many positions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Modality ids fill positions 1 to _inputSize in list order; in the example 3 goes to
        // position 1 and 5 to position 2.
        for (Integer _item : modalitiesId) {
            // A null element binds NULL. IN never matches NULL, so that entry selects nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Names start right after the last modality slot. In the example this is 1 + 2 = 3, so "A"
        // takes position 3.
        _argIndex = 1 + _inputSize;
        for (String _item_1 : names) {
            // A null name binds NULL and likewise matches no row.
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // The query runs only after both lists are bound; any unbound slot would be read as NULL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfPopper = CursorUtil.getColumnIndexOrThrow(_cursor, "popper");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "disappear");
            final int _cursorIndexOfMinRound = CursorUtil.getColumnIndexOrThrow(_cursor, "minRound");
            final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
            final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfMaxSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeries");
            final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfFirstShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShoot");
            final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
            final int _cursorIndexOfDfn = CursorUtil.getColumnIndexOrThrow(_cursor, "dfn");
            final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Named _item_2 because _item and _item_1 are already used as loop variables
                // above; it holds the Track built from the current row.
                final Track _item_2;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPaper;
                _tmpPaper = _cursor.getInt(_cursorIndexOfPaper);
                final int _tmpPopper;
                _tmpPopper = _cursor.getInt(_cursorIndexOfPopper);
                final int _tmpPlate;
                _tmpPlate = _cursor.getInt(_cursorIndexOfPlate);
                final int _tmpDisappear;
                _tmpDisappear = _cursor.getInt(_cursorIndexOfDisappear);
                final int _tmpMinRound;
                _tmpMinRound = _cursor.getInt(_cursorIndexOfMinRound);
                final int _tmpPenalty;
                _tmpPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                final int _tmpMaxPoint;
                _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpMaxSeries;
                _tmpMaxSeries = _cursor.getInt(_cursorIndexOfMaxSeries);
                final boolean _tmpDisabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisabled);
                _tmpDisabled = _tmp != 0;
                final double _tmpFirstShoot;
                _tmpFirstShoot = _cursor.getDouble(_cursorIndexOfFirstShoot);
                final double _tmpMaxTime;
                _tmpMaxTime = _cursor.getDouble(_cursorIndexOfMaxTime);
                final String _tmpDfn;
                _tmpDfn = _cursor.getString(_cursorIndexOfDfn);
                _item_2 = new Track(_tmpId,_tmpModalityId,_tmpName,_tmpPaper,_tmpPopper,_tmpPlate,_tmpDisappear,_tmpMinRound,_tmpPenalty,_tmpMaxPoint,_tmpOrder,_tmpMaxSeries,_tmpDisabled,_tmpFirstShoot,_tmpMaxTime,_tmpDfn);
                final boolean _tmpUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp_1 != 0;
                _item_2.setUpdated(_tmpUpdated);
                _result.add(_item_2);
            }
            // Empty lists, or values that match nothing, give an empty list here, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
