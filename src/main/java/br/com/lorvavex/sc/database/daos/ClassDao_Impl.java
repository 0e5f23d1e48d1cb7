/*
 * Reads and writes class rows through a single RoomDatabase. Inserts run through one insertion
 * adapter inside a transaction. Each query builds a RoomSQLiteQuery, binds its arguments in
 * placeholder order and hands it to __query for Class objects or __queryStringWithTag for name and
 * id pairs, which close the cursor and release the statement when done. Single-row lookups take
 * the first list element through __first, and findNameByEnrollmentId reads its one column itself.
 * Most lookups reach class through division, modality, enrollment or enrollmenthassquad, while
 * findByDivisionId filters class.divisionId alone.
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

import br.com.lorvavex.sc.database.entities.Class;
import br.com.lorvavex.sc.views.model.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the class table. A class belongs to one division, and through
 * division.modalityId to a modality and its group; an enrollment points at its class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassDao_Impl implements ClassDao {
  private final RoomDatabase __db;

  // Built once in the constructor and used by each insertAll; its four bind positions must match
  // the column list in createQuery.
  private final EntityInsertionAdapter<Class> __insertionAdapterOfClass;

  public ClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClass = new EntityInsertionAdapter<Class>(__db) {
      @Override
      public String createQuery() {
        // A class whose id is already stored is skipped.
        return "INSERT OR IGNORE INTO `Class` (`id`,`name`,`divisionId`,`ordem`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Class value) {
        // Positions follow the INSERT column list: id at 1, name at 2, divisionId at 3, ordem at
        // 4.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDivisionId());
        stmt.bindLong(4, value.getOrdem());
      }
    };
  }

  @Override
  public void insertAll(final List<Class> classes) {
    // One transaction covers the whole list, so an exception before setTransactionSuccessful rolls
    // back every row already inserted in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClass.insert(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Class> getAll() {
    final String _sql = "SELECT * FROM class";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public Class findByEnrollmentId(final int id) {
    // null when the enrollment has no class.
    final String _sql = "SELECT class.* FROM class JOIN enrollment ON enrollment.classId = class.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Zero rows give null through __first.
    return __first(__query(_statement));
  }

  @Override
  public String findNameByEnrollmentId(final int id) {
    final String _sql = "SELECT class.name FROM class JOIN enrollment ON enrollment.classId = class.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reads column 0 of the first row; the result is null when no enrollment matches and also when
    // the class name is NULL.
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
  public List<Class> findByGroupId(final int groupId) {
    // Joins up to modality to filter on groupId; GROUP BY class.id returns each class once.
    final String _sql = "SELECT class.* FROM class JOIN division ON class.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.groupId = ? GROUP BY class.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __query(_statement);
  }

  @Override
  public List<Class> findByModalitiesId(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT class.* FROM class JOIN division ON class.divisionId = division.id WHERE division.modalityId IN (");
    final int _inputSize = ids.size();
    // One placeholder per list element, so for ids [2, 4, 6] the clause is IN (?,?,?) and acquire
    // takes 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY class.id");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Null elements bind NULL and match no modalityId.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __query(_statement);
  }

  @Override
  public List<Class> findBySquadId(final int squadId) {
    // A class shared by several enrollments of the squad appears once because of GROUP BY
    // class.id.
    final String _sql = "SELECT class.* FROM class JOIN enrollment ON enrollment.classId = class.id JOIN enrollmenthassquad ON enrollmenthassquad.enrollmentId = enrollment.id WHERE enrollmenthassquad.squadId = ? GROUP BY class.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    return __query(_statement);
  }

  @Override
  public List<Class> findByModalityId(final int modalityId) {
    final String _sql = "SELECT class.* FROM class JOIN division ON class.divisionId = division.id WHERE division.modalityId = ? GROUP BY class.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    return __query(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByModalityId(final int modalityId) {
    // One pair per distinct name; the id comes from one of the classes sharing it.
    final String _sql = "SELECT class.name as name, class.id as id FROM class JOIN division ON class.divisionId = division.id WHERE division.modalityId = ? GROUP BY class.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    return __queryStringWithTag(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByModalityName(final String modalityName) {
    // Filters on modality.name; GROUP BY class.name keeps one pair per name across all divisions
    // of that modality.
    final String _sql = "SELECT class.name as name, class.id as id FROM class JOIN division ON class.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.name = ? GROUP BY class.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null modalityName binds NULL, which matches no row, so the list comes back empty.
    if (modalityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modalityName);
    }
    return __queryStringWithTag(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByGroupId(final int groupId) {
    // Widened to every modality of the group, still with one pair per distinct class name.
    final String _sql = "SELECT class.name as name, class.id as id FROM class JOIN division ON class.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.groupId = ? GROUP BY class.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __queryStringWithTag(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByDivisionNameAndModalityName(final String divisionName, final String modalityName) {
    final String _sql = "SELECT class.name as name, class.id as id FROM class JOIN division ON class.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.name = ? AND division.name = ? GROUP BY class.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // modalityName binds at 1 and divisionName at 2, following the placeholders in the SQL rather
    // than the parameter order.
    if (modalityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modalityName);
    }
    _argIndex = 2;
    if (divisionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divisionName);
    }
    return __queryStringWithTag(_statement);
  }

  @Override
  public List<Class> findByDivisionId(final int id) {
    // The only lookup here without a join: it filters class.divisionId directly and needs no GROUP
    // BY, since each class row occurs once.
    final String _sql = "SELECT class.* FROM class WHERE class.divisionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __query(_statement);
  }

  // null for an empty list, else the first element.
  private Class __first(final List<Class> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Reads Class rows from any query selecting id, name, divisionId and ordem;
  // getColumnIndexOrThrow fails on a missing column. Indexes are found once before the loop, and
  // the finally block closes the cursor and releases the statement even if reading throws.
  private List<Class> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Class(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfDivisionId), _cursor.getInt(_cursorIndexOfOrdem)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds name and id pairs; the queries passed in must alias their columns exactly as name and
  // id.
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
