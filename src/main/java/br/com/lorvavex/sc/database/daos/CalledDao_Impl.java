/*
 * Room-backed data access for the Called table. Single and batch inserts share one insertion
 * adapter and each runs in its own transaction on __db. getAll maps every row, newest id first,
 * into Called objects and releases its cursor and query in finally.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Called;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CalledDao_Impl implements CalledDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Called> __insertionAdapterOfCalled;

  public CalledDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalled = new EntityInsertionAdapter<Called>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 NULL, so SQLite assigns the rowid; a nonzero id is stored
        // as given, and a duplicate id aborts the insert with an exception.
        return "INSERT OR ABORT INTO `Called` (`id`,`message`,`responsible`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Called value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getResponsible() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponsible());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
  }

  @Override
  public void insert(Called called) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalled.insert(called);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Called> calleds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside a single transaction, so if any element fails, the rows
      // already inserted in this call are rolled back.
      __insertionAdapterOfCalled.insert(calleds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Called> getAll() {
    // Sorting by id descending puts the most recently auto-assigned ids first, for example rows 5,
    // 4, 3.
    final String _sql = "SELECT * FROM called ORDER BY called.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<Called> _result = new ArrayList<Called>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Called _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpResponsible;
        _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
        // The constructor takes only message and responsible; id and data come from setters, so
        // the field values match the stored row in full.
        _item = new Called(_tmpMessage,_tmpResponsible);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
