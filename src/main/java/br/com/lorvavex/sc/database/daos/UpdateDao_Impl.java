/*
 * Inserts and looks up rows of the update table through Room. insert runs one adapter statement
 * inside its own transaction and returns the row id. findById maps at most one row back into an
 * Update, or returns null.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Update;

/**
 * Room access to the `Update` table. Update is an SQL keyword, so the table name stays quoted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateDao_Impl implements UpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Update> __insertionAdapterOfUpdate;

  public UpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdate = new EntityInsertionAdapter<Update>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the id.
        return "INSERT OR IGNORE INTO `Update` (`id`,`type`,`enrollmentId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Update value) {
        // Position 1 is the id that nullif reads, followed by type and enrollmentId in column
        // order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getEnrollmentId());
      }
    };
  }

  @Override
  public long insert(final Update update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the row was ignored.
      long _result = __insertionAdapterOfUpdate.insertAndReturnId(update);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Update findById(final int id) {
    // Lowercase `update` names the same table, because SQLite table names are case-insensitive;
    // the quotes are still needed here.
    final String _sql = "SELECT * FROM `update` WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final Update _result;
      if (_cursor.moveToFirst()) {
        // The constructor takes only type and enrollmentId, so the id is set afterwards from the
        // same row.
        _result = new Update(_cursor.getInt(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfEnrollmentId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally, so the cursor and the pooled query are freed on every path, including
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
