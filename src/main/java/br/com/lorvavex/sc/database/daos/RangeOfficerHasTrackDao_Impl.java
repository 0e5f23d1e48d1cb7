/*
 * Stores and reads link rows that pair a rangeOfficerId with a trackId through a RoomDatabase.
 * insertAll writes a whole list with one reusable INSERT OR IGNORE statement inside a single
 * transaction. getAll reads every row back into RangeOfficerHasTrack objects, setting id through a
 * setter after construction.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.RangeOfficerHasTrack;

import java.util.ArrayList;
import java.util.List;

public final class RangeOfficerHasTrackDao_Impl implements RangeOfficerHasTrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RangeOfficerHasTrack> __insertionAdapterOfRangeOfficerHasTrack;

  public RangeOfficerHasTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRangeOfficerHasTrack = new EntityInsertionAdapter<RangeOfficerHasTrack>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so new link objects are inserted without an
        // explicit key. OR IGNORE silently skips any row that would break a constraint instead of
        // failing the batch.
        return "INSERT OR IGNORE INTO `RangeOfficerHasTrack` (`id`,`rangeOfficerId`,`trackId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RangeOfficerHasTrack value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRangeOfficerId());
        stmt.bindLong(3, value.getTrackId());
      }
    };
  }

  @Override
  public void insertAll(List<RangeOfficerHasTrack> rangeOfficerHasTracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is bound and executed in turn within one transaction, so the rows commit
      // together or roll back together if something other than an ignored conflict throws. An
      // empty list commits nothing.
      __insertionAdapterOfRangeOfficerHasTrack.insert(rangeOfficerHasTracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RangeOfficerHasTrack> getAll() {
    final String _sql = "SELECT * FROM rangeOfficerHasTrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRangeOfficerId = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeOfficerId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final List<RangeOfficerHasTrack> _result = new ArrayList<RangeOfficerHasTrack>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RangeOfficerHasTrack _item;
        final int _tmpRangeOfficerId;
        _tmpRangeOfficerId = _cursor.getInt(_cursorIndexOfRangeOfficerId);
        final int _tmpTrackId;
        _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
        // The constructor takes only the two foreign ids; the stored id is applied next through
        // setId.
        _item = new RangeOfficerHasTrack(_tmpRangeOfficerId,_tmpTrackId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
