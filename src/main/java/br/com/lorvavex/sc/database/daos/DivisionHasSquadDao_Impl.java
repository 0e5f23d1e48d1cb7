/*
 * Stores and reads the rows linking squads to divisions through one RoomDatabase. Inserts use an
 * INSERT OR ABORT adapter inside a transaction, either one row with its row id returned or a whole
 * list in one batch. Queries bind their arguments and pass the statement to __query, which maps
 * squadId and divisionId into DivisionHasSquad objects, then closes the cursor and releases the
 * statement.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.DivisionHasSquad;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to divisionhassquad, the links between squads and divisions. A squad reaches its
 * modality only through these links and division.modalityId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DivisionHasSquadDao_Impl implements DivisionHasSquadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DivisionHasSquad> __insertionAdapterOfDivisionHasSquad;

  public DivisionHasSquadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Unlike the category, class, job and modality adapters, which ignore conflicts, this one uses
    // OR ABORT, so a constraint violation throws.
    this.__insertionAdapterOfDivisionHasSquad = new EntityInsertionAdapter<DivisionHasSquad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DivisionHasSquad` (`squadId`,`divisionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DivisionHasSquad value) {
        // Position 1 is squadId and position 2 is divisionId, matching the column list.
        stmt.bindLong(1, value.getSquadId());
        stmt.bindLong(2, value.getDivisionId());
      }
    };
  }

  @Override
  public long insert(final DivisionHasSquad divisionHasSquads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row; a conflict throws instead of
      // returning, and the transaction is then rolled back.
      long _result = __insertionAdapterOfDivisionHasSquad.insertAndReturnId(divisionHasSquads);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DivisionHasSquad> divisionHasSquads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on any row throws before setTransactionSuccessful, so endTransaction rolls back
      // the rows this call had already inserted.
      __insertionAdapterOfDivisionHasSquad.insert(divisionHasSquads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DivisionHasSquad> getAll() {
    final String _sql = "SELECT * FROM divisionhassquad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<DivisionHasSquad> findBySquadId(final int squadId) {
    // The unqualified squadId refers to divisionhassquad, the only table in the query.
    final String _sql = "SELECT divisionhassquad.* FROM divisionhassquad WHERE squadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    return __query(_statement);
  }

  @Override
  public List<DivisionHasSquad> findByModalitiesId(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps links whose division belongs to one of the listed modalities, with one placeholder per
    // id; there is no GROUP BY, so each matching link row is returned as it is.
    _stringBuilder.append("SELECT divisionhassquad.* FROM divisionhassquad JOIN division ON division.id = divisionhassquad.divisionId WHERE division.modalityId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __query(_statement);
  }

  // Expects columns named squadId and divisionId in the result; the finally block closes the
  // cursor and releases the statement.
  private List<DivisionHasSquad> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final List<DivisionHasSquad> _result = new ArrayList<DivisionHasSquad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new DivisionHasSquad(_cursor.getInt(_cursorIndexOfSquadId), _cursor.getInt(_cursorIndexOfDivisionId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
