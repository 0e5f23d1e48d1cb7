/*
 * Stores and reads range-officer/update link rows for Room. Each write runs in its own
 * transaction, which commits only if the statement finished without an exception. Every read goes
 * through one mapper, __query, which turns each cursor row into an entity. The status update
 * reuses one prepared statement across calls, so each call must release it again after use.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to rangeOfficerHasUpdate: which update each range officer still has to receive, and
 * its status (see RangeOfficerHasUpdate.STATUS_*).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RangeOfficerHasUpdateDao_Impl implements RangeOfficerHasUpdateDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<RangeOfficerHasUpdate> __insertionAdapterOfRangeOfficerHasUpdate;

  // Shared statement: acquire hands it out and release must give it back, as
  // updateStatusRangeOfficer does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusRangeOfficer;

  public RangeOfficerHasUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRangeOfficerHasUpdate = new EntityInsertionAdapter<RangeOfficerHasUpdate>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the key; any other id is stored as
        // given, and a key clash aborts the statement with an exception.
        return "INSERT OR ABORT INTO `RangeOfficerHasUpdate` (`id`,`rangeOfficerId`,`updateId`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RangeOfficerHasUpdate value) {
        // Bind positions follow the column order in the INSERT, with id first so that nullif
        // receives it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRangeOfficerId());
        stmt.bindLong(3, value.getUpdateId());
        stmt.bindLong(4, value.getStatus());
      }
    };
    this.__preparedStmtOfUpdateStatusRangeOfficer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row of the officer gets the status.
        final String _query = "UPDATE rangeOfficerHasUpdate SET status = ? WHERE rangeOfficerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RangeOfficerHasUpdate rangeOfficerHasUpdate) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returned normally; otherwise
    // endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRangeOfficerHasUpdate.insert(rangeOfficerHasUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatusRangeOfficer(final int roId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusRangeOfficer.acquire();
    int _argIndex = 1;
    // status fills the SET placeholder (1) and roId fills the WHERE placeholder (2), in query
    // order; for roId 7 and status 1, every row with rangeOfficerId 7 gets status 1, and if no row
    // matches, nothing changes and no error is raised.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, roId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfUpdateStatusRangeOfficer.release(_stmt);
    }
  }

  @Override
  public List<RangeOfficerHasUpdate> getAll() {
    final String _sql = "SELECT * FROM rangeOfficerHasUpdate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<RangeOfficerHasUpdate> getAllNotSynced() {
    final String _sql = "SELECT * FROM rangeOfficerHasUpdate WHERE status != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<RangeOfficerHasUpdate> allByRoId(final int roId) {
    final String _sql = "SELECT * FROM rangeOfficerHasUpdate WHERE rangeOfficerId = ?";
    // The second argument is the placeholder count and must match the single ? bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roId);
    return __query(_statement);
  }

  // Shared reader for the three queries: it resolves column positions by name once, then builds
  // one entity per row.
  private List<RangeOfficerHasUpdate> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when the result lacks a column, so every query passed here
      // must select all four columns, as SELECT * does.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRangeOfficerId = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeOfficerId");
      final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from getCount so the list need not grow; an empty result gives an empty list, never
      // null.
      final List<RangeOfficerHasUpdate> _result = new ArrayList<RangeOfficerHasUpdate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RangeOfficerHasUpdate _item = new RangeOfficerHasUpdate(_cursor.getInt(_cursorIndexOfRangeOfficerId), _cursor.getInt(_cursorIndexOfUpdateId), _cursor.getInt(_cursorIndexOfStatus));
        // The constructor has no id parameter, so the id is set after construction.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
