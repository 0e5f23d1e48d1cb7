/*
 * Stores and reads EnrollmentHasSquad rows through Room, turning each entity into SQL parameters
 * on the way in and rebuilding entities from cursor columns on the way out. The constructor
 * prepares every write statement once against the shared RoomDatabase. Each write method then runs
 * inside its own database transaction, which commits only when no exception escapes. Read methods
 * bind their arguments into a pooled query, walk the cursor, and map the seven columns id,
 * enrollmentId, squadId, station, squadNumber, part and deleted back into objects. They return
 * null or an empty list when nothing matches. Every method first checks that it is not running
 * inside a suspending transaction, so all calls here are blocking.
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

import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one adapter or shared statement per write operation. Room compiles each on first use and
 * reuses it on later calls, so an instance should live as long as the RoomDatabase it wraps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnrollmentHasSquadDao_Impl implements EnrollmentHasSquadDao {
  // Runs every statement and query in this class, and owns the transactions that the write methods
  // open and close.
  private final RoomDatabase __db;

  // Single-row insert with OR IGNORE, used only by insert: a row that clashes with an existing key
  // is skipped without an exception.
  private final EntityInsertionAdapter<EnrollmentHasSquad> __insertionAdapterOfEnrollmentHasSquad;

  // Batch insert with OR ABORT, used only by insertAll: a clash throws instead of being skipped.
  // Because the caller holds a transaction, that throw also undoes the rows already inserted in
  // the batch.
  private final EntityInsertionAdapter<EnrollmentHasSquad> __insertionAdapterOfEnrollmentHasSquad_1;

  // Deletes by primary key alone, so only the id of the passed entity matters; its other fields
  // are never read.
  private final EntityDeletionOrUpdateAdapter<EnrollmentHasSquad> __deletionAdapterOfEnrollmentHasSquad;

  // Full-row update keyed on id. OR IGNORE makes a constraint clash skip the row instead of
  // throwing.
  private final EntityDeletionOrUpdateAdapter<EnrollmentHasSquad> __updateAdapterOfEnrollmentHasSquad;

  // Each shared statement below is handed out by acquire and must be given back with release in a
  // finally block; otherwise the compiled statement cannot be reused and a new one is built on the
  // next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberSquad;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSquadId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySquadIdAndSquadNumberAndStation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEnrollmentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnrollmentHasSquadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnrollmentHasSquad = new EntityInsertionAdapter<EnrollmentHasSquad>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a fresh row id. Example: an
        // entity with id 0 gets the next free id, while one with id 5 is written as 5, or is
        // ignored if row 5 already exists.
        return "INSERT OR IGNORE INTO `EnrollmentHasSquad` (`id`,`enrollmentId`,`squadId`,`station`,`squadNumber`,`part`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentHasSquad value) {
        // Parameter order must match the column list in createQuery one for one; binding id first
        // puts it into the nullif slot.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnrollmentId());
        stmt.bindLong(3, value.getSquadId());
        stmt.bindLong(4, value.getStation());
        stmt.bindLong(5, value.getSquadNumber());
        // part is nullable, so a null Integer is stored as SQL NULL instead of being unboxed.
        if (value.getPart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPart());
        }
        final int _tmp;
        // The Boolean deleted flag is stored as 1 or 0; the read methods turn any nonzero value
        // back into true.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfEnrollmentHasSquad_1 = new EntityInsertionAdapter<EnrollmentHasSquad>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the single insert; only the conflict clause differs,
        // so a duplicate key throws here.
        return "INSERT OR ABORT INTO `EnrollmentHasSquad` (`id`,`enrollmentId`,`squadId`,`station`,`squadNumber`,`part`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentHasSquad value) {
        // Binding mirrors the OR IGNORE adapter exactly; a change to the columns must be made in
        // both adapters and in the update adapter below.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnrollmentId());
        stmt.bindLong(3, value.getSquadId());
        stmt.bindLong(4, value.getStation());
        stmt.bindLong(5, value.getSquadNumber());
        if (value.getPart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPart());
        }
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfEnrollmentHasSquad = new EntityDeletionOrUpdateAdapter<EnrollmentHasSquad>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row, so deleting an entity whose id is 0 or not
        // stored affects no rows and raises no error.
        return "DELETE FROM `EnrollmentHasSquad` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentHasSquad value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEnrollmentHasSquad = new EntityDeletionOrUpdateAdapter<EnrollmentHasSquad>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten. Since the WHERE key is that same id, the row
        // keeps its key. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR IGNORE `EnrollmentHasSquad` SET `id` = ?,`enrollmentId` = ?,`squadId` = ?,`station` = ?,`squadNumber` = ?,`part` = ?,`deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentHasSquad value) {
        // Parameters 1 to 7 fill the SET list in column order, using the same part and deleted
        // conversions as the inserts.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnrollmentId());
        stmt.bindLong(3, value.getSquadId());
        stmt.bindLong(4, value.getStation());
        stmt.bindLong(5, value.getSquadNumber());
        if (value.getPart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPart());
        }
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The eighth parameter is the WHERE key. Example: an entity with id 12 yields SET id = 12,
        // … WHERE id = 12.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateNumberSquad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is squadNumber first, then enrollmentId, the reverse of the method's
        // parameters. Every row of the enrollment is changed, not just one.
        final String _query = "UPDATE enrollmenthassquad SET squadNumber = ? WHERE enrollmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSquadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the squad-number statement, the new value binds first and the enrollment key
        // second, and all rows of that enrollment are updated.
        final String _query = "UPDATE enrollmenthassquad SET squadId = ? WHERE enrollmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySquadIdAndSquadNumberAndStation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when squadId, squadNumber and station all match; the enrollment is
        // not part of the filter.
        final String _query = "DELETE FROM enrollmenthassquad WHERE squadId = ?  AND squadNumber =? AND station =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEnrollmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row of one enrollment, whatever its squad, station or deleted flag.
        final String _query = "DELETE FROM enrollmenthassquad WHERE enrollmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the table outright, including rows not yet marked deleted.
        final String _query = "DELETE FROM enrollmenthassquad";
        return _query;
      }
    };
  }

  // Returns the row id that SQLiteStatement.executeInsert reports. That call gives -1 when OR
  // IGNORE skips the row, so callers can tell an ignored insert from a new one.
  @Override
  public long insert(final EnrollmentHasSquad enrollmentHasSquad) {
    // Rejects the call if this thread is inside a suspending Room transaction, where these
    // blocking calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEnrollmentHasSquad.insertAndReturnId(enrollmentHasSquad);
      // Marks the transaction for commit only after the insert returned. If the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go through the OR ABORT adapter in one transaction. The first clash throws before
  // setTransactionSuccessful, so endTransaction rolls back the whole list. An empty list opens and
  // commits an empty transaction.
  @Override
  public void insertAll(final List<EnrollmentHasSquad> enrollmentHasSquads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnrollmentHasSquad_1.insert(enrollmentHasSquads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by the entity's id inside a transaction; a missing row simply affects nothing.
  @Override
  public void delete(final EnrollmentHasSquad enrollmentHasSquad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnrollmentHasSquad.handle(enrollmentHasSquad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by id within a single transaction, so either all deletions commit
  // or, on an exception, none do.
  @Override
  public void deleteAll(final List<EnrollmentHasSquad> enrollmentHasSquads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnrollmentHasSquad.handleMultiple(enrollmentHasSquads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one row by id through the OR IGNORE update adapter, inside a transaction.
  @Override
  public void update(final EnrollmentHasSquad enrollmentHasSquad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEnrollmentHasSquad.handle(enrollmentHasSquad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets squadNumber on every row of the enrollment. Example: updateNumberSquad(40, 3) binds 3 to
  // parameter 1 and 40 to parameter 2, giving SET squadNumber = 3 WHERE enrollmentId = 40.
  @Override
  public void updateNumberSquad(final int enrollmentId, final int squadNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberSquad.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, squadNumber);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, enrollmentId);
    // Arguments are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends and even when execution throws, so
      // the next caller can acquire it again.
      __preparedStmtOfUpdateNumberSquad.release(_stmt);
    }
  }

  // Sets squadId on every row of the enrollment. Example: updateSquadId(40, 9) binds 9 first and
  // 40 second, giving SET squadId = 9 WHERE enrollmentId = 40.
  @Override
  public void updateSquadId(final int enrollmentId, final int squadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSquadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, squadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSquadId.release(_stmt);
    }
  }

  // Removes every row matching the squad, squad number and station triple, across all enrollments,
  // in one transaction.
  @Override
  public void deleteBySquadIdAndSquadNumberAndStation(final int squadId, final int squadNumber,
      final int station) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound in the order squadId, squadNumber, station, which matches the
    // placeholders in the DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySquadIdAndSquadNumberAndStation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, squadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, squadNumber);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, station);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySquadIdAndSquadNumberAndStation.release(_stmt);
    }
  }

  // Removes all link rows of one enrollment in a transaction; an id with no rows changes nothing.
  @Override
  public void deleteByEnrollmentId(final int enrollmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEnrollmentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEnrollmentId.release(_stmt);
    }
  }

  // Clears the whole table in a transaction; unlike the list version, it needs no entities or ids.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row, including those flagged deleted, in the order SQLite yields them, since
  // there is no ORDER BY.
  @Override
  public List<EnrollmentHasSquad> getAll() {
    final String _sql = "SELECT * FROM enrollmenthassquad";
    // Takes a query object from Room's pool with zero bind slots; the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // The row count only sizes the list up front; an empty cursor yields an empty list, never
      // null.
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        // The constructor takes five values, so id and deleted are set after construction on each
        // object.
        _item = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero stored value counts as deleted, matching the 1 or 0 that the write adapters
        // store.
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query happen even if mapping throws, so neither
      // leaks.
      _statement.release();
    }
  }

  // Returns only rows whose deleted column equals exactly 1. A nonzero value other than 1 would
  // read as true elsewhere but is not returned here.
  @Override
  public List<EnrollmentHasSquad> getAllDeleted() {
    // The query text has no parameters, so the pooled statement is acquired with zero bind slots.
    final String _sql = "SELECT * FROM enrollmenthassquad WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 with no ORDER BY picks an unspecified row when an enrollment has several links. No row
  // gives null.
  @Override
  public EnrollmentHasSquad findByEnrollmentId(final int enrollmentId) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad WHERE enrollmenthassquad.enrollmentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder receives the enrollment id as a long.
    _statement.bindLong(_argIndex, enrollmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final EnrollmentHasSquad _result;
      // moveToFirst is false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _result = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per list element. Example: [3, 7] becomes IN(?,?) with 3 bound to slot
  // 1 and 7 to slot 2. An empty list gives IN(), which SQLite accepts and which matches no rows.
  @Override
  public List<EnrollmentHasSquad> findByEnrollmentsId(final List<Integer> enrollmentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("enrollmenthassquad.*");
    _stringBuilder.append(" FROM enrollmenthassquad WHERE enrollmenthassquad.enrollmentId IN(");
    final int _inputSize = enrollmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : enrollmentIds) {
      // A null element is bound as SQL NULL, which never equals any enrollmentId, so it adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Each matching row becomes one entity; a repeated id in the input list does not repeat
      // rows, since IN only tests membership.
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item_1;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item_1 = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item_1.setDeleted(_tmpDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds links whose enrollment belongs to a division of one of the given modalities. Each
  // element of the list gets its own placeholder, and an empty list matches nothing.
  @Override
  public List<EnrollmentHasSquad> findByModalitiesId(final List<Integer> modalityIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("EnrollmentHasSquad.*");
    // Goes from link row to enrollment, then to its division, and filters on the division's
    // modalityId. Only the link table's columns are selected, so the mapping is the same as for
    // the single-table queries.
    _stringBuilder.append(" FROM enrollmenthassquad JOIN enrollment ON enrollmenthassquad.enrollmentId = enrollment.id JOIN division ON division.id = enrollment.divisionId WHERE division.modalityId in (");
    final int _inputSize = modalityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : modalityIds) {
      // A null modality id binds as NULL and so matches no division.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Rows come back in join order, without sorting.
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item_1;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item_1 = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item_1.setDeleted(_tmpDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like findByModalitiesId, but also requires a rangeOfficerHasUpdate row for the given officer
  // and status, reached via the enrollment's update rows. Without DISTINCT, a link row appears
  // once for each matching update pair.
  @Override
  public List<EnrollmentHasSquad> findByModalitiesIdNotSynced(final List<Integer> modalityIds,
      final int rangeOfficerId, final int status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("EnrollmentHasSquad.*");
    // The join chain is link, then enrollment, division, update and finally rangeOfficerHasUpdate.
    // Every hop must match for a row to survive.
    _stringBuilder.append(" FROM enrollmenthassquad JOIN enrollment ON enrollmenthassquad.enrollmentId = enrollment.id JOIN division ON division.id = enrollment.divisionId JOIN 'update' ON enrollment.id = `update`.enrollmentId JOIN rangeOfficerHasUpdate ON rangeOfficerHasUpdate.updateId = `update`.id WHERE division.modalityId IN (");
    final int _inputSize = modalityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and rangeOfficerHasUpdate.rangeOfficerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and rangeOfficerHasUpdate.status = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two extra slots follow the list placeholders for the officer id and status.
    final int _argCount = 0 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : modalityIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The fixed arguments come right after the list. Example: with three modality ids, slots 1 to
    // 3 hold them, rangeOfficerId goes to slot 4 and status to slot 5.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, rangeOfficerId);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // The result keeps the join's duplicates, so its size can exceed the number of distinct link
      // rows.
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item_1;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item_1 = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item_1.setDeleted(_tmpDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All four values must match. With no LIMIT or ORDER BY, only the first row the cursor yields is
  // returned when several match, and null when none do.
  @Override
  public EnrollmentHasSquad findByEnrollmentIdAndIdAndNumberAndStation(final int enrollmentId,
      final int squadId, final int squadNumber, final int station) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad WHERE enrollmenthassquad.enrollmentId = ? AND squadId = ? AND squadNumber = ? AND station = ?";
    // Four bind slots, filled in the order enrollmentId, squadId, squadNumber, station, matching
    // the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, squadId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, squadNumber);
    _argIndex = 4;
    _statement.bindLong(_argIndex, station);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final EnrollmentHasSquad _result;
      if(_cursor.moveToFirst()) {
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _result = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on enrollment and part. A row whose part is NULL never matches, because NULL = ? is
  // not true. Only the first matching row is returned, or null.
  @Override
  public EnrollmentHasSquad findByEnrollmentIdAndPart(final int enrollmentId, final int part) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad WHERE enrollmenthassquad.enrollmentId = ? AND part = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    _argIndex = 2;
    // part is a primitive int here, so a caller cannot search for rows with a NULL part through
    // this method.
    _statement.bindLong(_argIndex, part);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final EnrollmentHasSquad _result;
      if(_cursor.moveToFirst()) {
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _result = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches enrollment, squad number and station whatever the squadId. It returns the first
  // matching row or null.
  @Override
  public EnrollmentHasSquad findByEnrollmentIdAndSquadNumberAndStation(final int enrollmentId,
      final int squadNumber, final int station) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad WHERE enrollmentId = ? AND squadNumber = ? AND station = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, squadNumber);
    _argIndex = 3;
    // Bind order enrollmentId, squadNumber, station follows the placeholders in the WHERE clause.
    _statement.bindLong(_argIndex, station);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final EnrollmentHasSquad _result;
      if(_cursor.moveToFirst()) {
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _result = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first link of the enrollment, but only if that enrollment's divisionId equals the
  // given one; otherwise it returns null.
  @Override
  public EnrollmentHasSquad findByEnrollmentIdAndDivisionId(final int enrollmentId,
      final int divisionId) {
    // The join to enrollment serves only as a filter; the selected columns all come from the link
    // table.
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad JOIN enrollment ON enrollment.id = enrollmenthassquad.enrollmentId WHERE enrollmenthassquad.enrollmentId = ? AND enrollment.divisionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final EnrollmentHasSquad _result;
      if(_cursor.moveToFirst()) {
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _result = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every link row pointing at the squad, across all enrollments and including rows
  // flagged deleted.
  @Override
  public List<EnrollmentHasSquad> findBySquadId(final int squadId) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad WHERE enrollmenthassquad.squadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters through divisionhassquad to divisions whose name matches with LIKE. Wildcards such as
  // % or _ in divisionName therefore act as patterns. Plain SQLite LIKE ignores case for ASCII
  // letters. A link row repeats once for each matching division.
  @Override
  public List<EnrollmentHasSquad> findByEnrollmentIdAndSquadIdAndDivisionName(
      final int enrollmentId, final int squadId, final String divisionName) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad JOIN divisionhassquad ON divisionhassquad.squadId = enrollmenthassquad.squadId JOIN division ON division.id = divisionhassquad.divisionId WHERE enrollmenthassquad.enrollmentId = ? AND enrollmenthassquad.squadId = ? AND division.name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, squadId);
    _argIndex = 3;
    // A null name binds as NULL, and LIKE NULL is never true, so the result is then empty.
    if (divisionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divisionName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Duplicates from the division join are kept, so a single stored link can appear more than
      // once.
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every link row for this enrollment and squad pair, possibly across several stations or
  // squad numbers.
  @Override
  public List<EnrollmentHasSquad> findByEnrollmentIdAndSquadId(final int enrollmentId,
      final int squadId) {
    final String _sql = "SELECT enrollmenthassquad.* FROM enrollmenthassquad WHERE enrollmenthassquad.enrollmentId = ? AND squadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    _argIndex = 2;
    // squadId binds second to match the WHERE clause order; an empty result gives an empty list.
    _statement.bindLong(_argIndex, squadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<EnrollmentHasSquad> _result = new ArrayList<EnrollmentHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentHasSquad _item;
        final int _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getInt(_cursorIndexOfEnrollmentId);
        final int _tmpSquadId;
        _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final int _tmpSquadNumber;
        _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        final Integer _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        }
        _item = new EnrollmentHasSquad(_tmpEnrollmentId,_tmpSquadId,_tmpStation,_tmpSquadNumber,_tmpPart);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
