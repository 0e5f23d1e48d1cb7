/*
 * Reads and writes modality rows through one RoomDatabase, and answers lookups from division,
 * enrollment or squad back to a modality or its group. Inserts go through one insertion adapter
 * inside a transaction. Queries bind their arguments and pass the statement to a private reader
 * chosen by result shape: __query for Modality objects, __queryInt for one number, __queryInts for
 * a list of numbers and __queryStringWithTag for name and id pairs. Each reader closes the cursor
 * and releases the statement when done. __bindIds fills the IN lists of the two queries that take
 * a list.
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

import br.com.lorvavex.sc.database.entities.Modality;
import br.com.lorvavex.sc.views.model.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the modality table. A modality has its group in groupId; divisions point at
 * their modality, and squads reach it only through divisionhassquad and division.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModalityDao_Impl implements ModalityDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll.
  private final EntityInsertionAdapter<Modality> __insertionAdapterOfModality;

  public ModalityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModality = new EntityInsertionAdapter<Modality>(__db) {
      @Override
      public String createQuery() {
        // A modality whose id is already stored is skipped.
        return "INSERT OR IGNORE INTO `Modality` (`id`,`name`,`groupId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modality value) {
        // Binds id, name and groupId at positions 1 to 3 in the order of the column list; a null
        // name becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getGroupId());
      }
    };
  }

  @Override
  public void insertAll(final List<Modality> modalities) {
    // The whole list is written in one transaction, so an exception rolls back every row inserted
    // by this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModality.insert(modalities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Modality> getAll() {
    final String _sql = "SELECT * FROM modality";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public Modality findById(final int id) {
    // null when no modality has that id.
    final String _sql = "SELECT * FROM modality WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __first(__query(_statement));
  }

  @Override
  public Modality findByName(final String name) {
    final String _sql = "SELECT * FROM modality WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so null is returned.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __first(__query(_statement));
  }

  @Override
  public Modality findByDivisionId(final int id) {
    // null when the division does not exist or points at no stored modality.
    final String _sql = "SELECT modality.* FROM modality JOIN division ON division.modalityId = modality.id WHERE division.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __first(__query(_statement));
  }

  @Override
  public List<StringWithTag> getAllStringWithTag() {
    // One pair per distinct name; when names repeat, the id comes from one of the rows sharing it.
    final String _sql = "SELECT name, id FROM modality GROUP BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryStringWithTag(_statement);
  }

  @Override
  public String findNameByEnrollmentId(final int id) {
    // Follows enrollment.divisionId to the division and then to its modality; null when nothing
    // matches or the name is NULL.
    final String _sql = "SELECT modality.name FROM modality JOIN division ON division.modalityId = modality.id JOIN enrollment ON enrollment.divisionId = division.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public int findGroupIdByEnrollmentId(final int id) {
    // Goes from enrollment to division to modality; __queryInt returns 0 when no row matches, the
    // same value as a stored groupId of 0.
    final String _sql = "SELECT modality.groupId FROM modality JOIN division ON division.modalityId = modality.id JOIN enrollment ON enrollment.divisionId = division.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __queryInt(_statement);
  }

  @Override
  public int findGroupIdByModalityId(final int id) {
    // 0 when no modality has that id.
    final String _sql = "SELECT groupId FROM modality WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __queryInt(_statement);
  }

  @Override
  public List<Modality> findByGroupId(final int groupId) {
    // No GROUP BY: each modality row of the group is returned once.
    final String _sql = "SELECT * FROM modality WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __query(_statement);
  }

  @Override
  public int findIdByModalityName(final String name) {
    // 0 when no modality has that name or when name is null, since NULL never equals a stored
    // name.
    final String _sql = "SELECT id FROM modality WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __queryInt(_statement);
  }

  @Override
  public List<Modality> findByNotGroupId(final int groupId) {
    // Rows whose groupId is NULL are left out too, since NULL != ? is never true in SQL.
    final String _sql = "SELECT * FROM modality WHERE groupId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __query(_statement);
  }

  @Override
  public int findIdByDivisionId(final int id) {
    // Reads division.modalityId without touching modality, so it returns the stored id even if no
    // modality row has it, and 0 when the division does not exist.
    final String _sql = "SELECT division.modalityId FROM division WHERE division.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __queryInt(_statement);
  }

  @Override
  public List<Modality> findByModalitiesId(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: for ids [1, 5] the SQL becomes SELECT * FROM modality WHERE id IN
    // (?,?).
    _stringBuilder.append("SELECT * FROM modality WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // __bindIds binds the elements from index 1 in list order.
    __bindIds(_statement, ids);
    return __query(_statement);
  }

  @Override
  public List<Modality> findByGroupsIds(final List<Integer> groupsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN construction as findByModalitiesId, applied to groupId.
    _stringBuilder.append("SELECT * FROM modality WHERE groupId IN (");
    final int _inputSize = groupsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    __bindIds(_statement, groupsIds);
    return __query(_statement);
  }

  @Override
  public List<Modality> findBySquadId(final int squadId) {
    // The path runs squad to divisionhassquad to division to modality; a squad linked to two
    // divisions of one modality yields two joined rows, which GROUP BY modality.id collapses into
    // one.
    final String _sql = "SELECT modality.* FROM modality JOIN division ON division.modalityId = modality.id JOIN divisionhassquad ON divisionhassquad.divisionId = division.id WHERE divisionhassquad.squadId = ? GROUP BY modality.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    return __query(_statement);
  }

  @Override
  public List<Integer> findModalityIdBySquadId(final int squadId) {
    // Reads the ids from the link and division tables only, without reading modality; grouping
    // returns each id once.
    final String _sql = "SELECT division.modalityId FROM divisionhassquad JOIN division ON division.id = divisionhassquad.divisionId WHERE divisionhassquad.squadId = ? GROUP BY division.modalityId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    return __queryInts(_statement);
  }

  @Override
  public List<Integer> findModalitiesIdByModalityIdBySquad(final int modalityId) {
    // The given id once when a squad is linked to one of its divisions, otherwise nothing.
    final String _sql = "SELECT division.modalityId FROM divisionhassquad JOIN division ON division.id = divisionhassquad.divisionId WHERE division.modalityId = ? GROUP BY division.modalityId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    return __queryInts(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByGroupId(final int groupId) {
    final String _sql = "SELECT name, id FROM modality WHERE groupId = ? GROUP BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __queryStringWithTag(_statement);
  }

  // Binds each element at the next index starting from 1; null elements bind NULL and match
  // nothing.
  private void __bindIds(final RoomSQLiteQuery _statement, final List<Integer> ids) {
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
  }

  // null for an empty list, otherwise the first element.
  private Modality __first(final List<Modality> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Maps rows with id, name and groupId columns to Modality; getColumnIndexOrThrow fails if a
  // query leaves one out. The finally block closes the cursor and releases the statement on every
  // path.
  private List<Modality> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final List<Modality> _result = new ArrayList<Modality>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Modality(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfGroupId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads column 0 of the first row, or returns 0 when the query yields no row, so callers cannot
  // tell a missing row from a stored 0.
  private int __queryInt(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects column 0 of every row in cursor order; an empty result gives an empty list, never
  // null.
  private List<Integer> __queryInts(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Expects the query to expose columns named name and id, and builds one pair per row.
  private List<StringWithTag> __queryStringWithTag(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StringWithTag> _result = new ArrayList<StringWithTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new StringWithTag(_cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
