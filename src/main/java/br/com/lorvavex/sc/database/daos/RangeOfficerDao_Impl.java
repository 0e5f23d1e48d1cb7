/*
 * Maps RangeOfficer objects to and from rows of the RangeOfficer table through a RoomDatabase. The
 * constructor builds four reusable statement objects: one to insert, one to delete by entity, one
 * to update and one to delete by id. Each write method runs its statement inside a transaction
 * that commits only if the statement returns without throwing. Each read method runs a SELECT and
 * resolves column positions by name once. It then builds each RangeOfficer from seven constructor
 * arguments and sets id and lastSync afterwards through setters. Every method blocks the calling
 * thread and first checks that it is not running inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.RangeOfficer;

import java.util.ArrayList;
import java.util.List;

public final class RangeOfficerDao_Impl implements RangeOfficerDao {
  /**
   * Database that supplies the connection and the transactions; every statement object below is
   * tied to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RangeOfficer> __insertionAdapterOfRangeOfficer;

  private final EntityDeletionOrUpdateAdapter<RangeOfficer> __deletionAdapterOfRangeOfficer;

  private final EntityDeletionOrUpdateAdapter<RangeOfficer> __updateAdapterOfRangeOfficer;

  /**
   * A single compiled DELETE is shared between calls, so each use must acquire it and release it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public RangeOfficerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRangeOfficer = new EntityInsertionAdapter<RangeOfficer>(__db) {
      @Override
      public String createQuery() {
        // The id is bound like any other value, but nullif turns an id of 0 into NULL, so an
        // object still holding id 0 is inserted without an explicit key. OR ABORT makes a
        // constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `RangeOfficer` (`id`,`name`,`mac`,`levelBattery`,`modalityId`,`squadId`,`additionalName`,`lastSync`,`typeRo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RangeOfficer value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMac());
        }
        stmt.bindLong(4, value.getLevelBattery());
        stmt.bindLong(5, value.getModalityId());
        // squadId is a boxed Integer, so a missing squad is stored as NULL rather than 0.
        if (value.getSquadId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSquadId());
        }
        if (value.getAdditionalName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalName());
        }
        if (value.getLastSync() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastSync());
        }
        if (value.getTypeRo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeRo());
        }
      }
    };
    this.__deletionAdapterOfRangeOfficer = new EntityDeletionOrUpdateAdapter<RangeOfficer>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to remove; every other field of the passed object is
        // ignored.
        return "DELETE FROM `RangeOfficer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RangeOfficer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRangeOfficer = new EntityDeletionOrUpdateAdapter<RangeOfficer>(__db) {
      @Override
      public String createQuery() {
        // The statement has ten parameters: nine for SET in column order and a tenth for the WHERE
        // key.
        return "UPDATE OR ABORT `RangeOfficer` SET `id` = ?,`name` = ?,`mac` = ?,`levelBattery` = ?,`modalityId` = ?,`squadId` = ?,`additionalName` = ?,`lastSync` = ?,`typeRo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RangeOfficer value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMac());
        }
        stmt.bindLong(4, value.getLevelBattery());
        stmt.bindLong(5, value.getModalityId());
        if (value.getSquadId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSquadId());
        }
        if (value.getAdditionalName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalName());
        }
        if (value.getLastSync() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastSync());
        }
        if (value.getTypeRo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeRo());
        }
        // The WHERE key comes from the same object as the SET values, so the row is located by its
        // current id and id is rewritten with the same value. If no row has that id, nothing
        // changes and no error is raised.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to ASCII case, so this lowercase name refers
        // to the same table as the quoted RangeOfficer above.
        final String _query = "DELETE FROM rangeOfficer WHERE rangeOfficer.id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(RangeOfficer rangeOfficer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. If the insert aborts on a conflict, the exception
      // skips setTransactionSuccessful, and endTransaction in the finally block rolls back.
      long _result = __insertionAdapterOfRangeOfficer.insertAndReturnId(rangeOfficer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RangeOfficer rangeOfficer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an object whose id matches no row
      // finishes silently.
      __deletionAdapterOfRangeOfficer.handle(rangeOfficer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RangeOfficer rangeOfficer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert: a thrown constraint error leaves the transaction
      // unmarked, so it is rolled back.
      __updateAdapterOfRangeOfficer.handle(rangeOfficer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. It is released only
    // after the transaction ends, so it cannot be handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; an unknown id deletes nothing and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<RangeOfficer> getAll() {
    final String _sql = "SELECT * FROM rangeOfficer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread and returns an open cursor that the finally
    // block must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query rather than per row. A column missing from
      // the result makes this throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfLevelBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "levelBattery");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
      final int _cursorIndexOfTypeRo = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRo");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<RangeOfficer> _result = new ArrayList<RangeOfficer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RangeOfficer _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final int _tmpLevelBattery;
        _tmpLevelBattery = _cursor.getInt(_cursorIndexOfLevelBattery);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final Integer _tmpSquadId;
        // getInt would report a NULL squadId as 0, so isNull is checked first to keep no squad
        // distinct from squad 0.
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        final String _tmpTypeRo;
        _tmpTypeRo = _cursor.getString(_cursorIndexOfTypeRo);
        // The constructor takes additionalName before squadId, which is not the table's column
        // order, so arguments must be passed by meaning, not position.
        _item = new RangeOfficer(_tmpName,_tmpMac,_tmpLevelBattery,_tmpModalityId,_tmpAdditionalName,_tmpSquadId,_tmpTypeRo);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id and lastSync are not constructor arguments and are filled in after construction from
        // their own columns.
        _item.setId(_tmpId);
        final String _tmpLastSync;
        _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
        _item.setLastSync(_tmpLastSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to the query pool run even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RangeOfficer> getAllCheefAndRm() {
    // With no wildcards, each LIKE acts as an equality test that ignores ASCII case, so typeRo
    // values such as 'rm' or 'CHEEF' also match. Rows whose typeRo is NULL never match.
    final String _sql = "SELECT * FROM rangeOfficer WHERE rangeOfficer.typeRo LIKE 'Cheef' or rangeOfficer.typeRo LIKE 'RM'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfLevelBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "levelBattery");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
      final int _cursorIndexOfTypeRo = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRo");
      final List<RangeOfficer> _result = new ArrayList<RangeOfficer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RangeOfficer _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final int _tmpLevelBattery;
        _tmpLevelBattery = _cursor.getInt(_cursorIndexOfLevelBattery);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        final String _tmpTypeRo;
        _tmpTypeRo = _cursor.getString(_cursorIndexOfTypeRo);
        // Row mapping is the same as in getAll: nullable squadId, the constructor's own argument
        // order, then id and lastSync through setters.
        _item = new RangeOfficer(_tmpName,_tmpMac,_tmpLevelBattery,_tmpModalityId,_tmpAdditionalName,_tmpSquadId,_tmpTypeRo);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastSync;
        _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
        _item.setLastSync(_tmpLastSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RangeOfficer findById(int id) {
    // LIMIT 1 stops after the first row; with id as the matched key, at most one row is expected
    // anyway.
    final String _sql = "SELECT * FROM rangeOfficer WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfLevelBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "levelBattery");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
      final int _cursorIndexOfTypeRo = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRo");
      final RangeOfficer _result;
      // moveToFirst is false when no row matched, and the method then returns null, which callers
      // must handle.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final int _tmpLevelBattery;
        _tmpLevelBattery = _cursor.getInt(_cursorIndexOfLevelBattery);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        final String _tmpTypeRo;
        _tmpTypeRo = _cursor.getString(_cursorIndexOfTypeRo);
        _result = new RangeOfficer(_tmpName,_tmpMac,_tmpLevelBattery,_tmpModalityId,_tmpAdditionalName,_tmpSquadId,_tmpTypeRo);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLastSync;
        _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
        _result.setLastSync(_tmpLastSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RangeOfficer findByMac(String mac) {
    // LIKE makes the comparison ignore ASCII case, so 'AA:BB' finds a row stored as 'aa:bb'. Any %
    // or _ in the argument acts as a wildcard, and only the first matching row is returned.
    final String _sql = "SELECT * FROM rangeOfficer WHERE mac LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac is bound as NULL, and mac LIKE NULL is never true, so a null argument always
    // returns null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfLevelBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "levelBattery");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
      final int _cursorIndexOfTypeRo = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRo");
      final RangeOfficer _result;
      // Without a match the result is null; with a match the row is mapped exactly as in findById.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final int _tmpLevelBattery;
        _tmpLevelBattery = _cursor.getInt(_cursorIndexOfLevelBattery);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        final String _tmpTypeRo;
        _tmpTypeRo = _cursor.getString(_cursorIndexOfTypeRo);
        _result = new RangeOfficer(_tmpName,_tmpMac,_tmpLevelBattery,_tmpModalityId,_tmpAdditionalName,_tmpSquadId,_tmpTypeRo);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLastSync;
        _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
        _result.setLastSync(_tmpLastSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
