/*
 * Reads and writes category rows through a single RoomDatabase. Writes pass through one insertion
 * adapter inside a transaction. Each query builds a RoomSQLiteQuery, binds its arguments in
 * placeholder order and passes it to a private reader. __query turns rows into Category objects
 * and __queryStringWithTag into name and id pairs; both close the cursor and release the statement
 * when done. Single-row lookups keep the first list element through __first, while
 * findNameByEnrollmentId reads its one column directly. Lookups by group, modality or squad reach
 * category through joins on division, modality, enrollment or enrollmenthassquad.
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

import br.com.lorvavex.sc.database.entities.Category;
import br.com.lorvavex.sc.views.model.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the category table. A category belongs to one division, and through
 * division.modalityId to a modality and its group; an enrollment points at its category.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insertAll call; its SQL and its bind order
  // must stay in step.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // A category whose id is already stored is skipped.
        return "INSERT OR IGNORE INTO `Category` (`id`,`divisionId`,`overall`,`name`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Bind positions 1 to 5 follow the column list in createQuery, so reordering one side
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDivisionId());
        final int _tmp;
        // overall is stored as 1 for true and 0 for false; __query reads any non-zero value back
        // as true.
        _tmp = value.getOverall() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getOrder());
      }
    };
  }

  @Override
  public void insertAll(final List<Category> categories) {
    // All rows of the list go in one transaction: setTransactionSuccessful is reached only when
    // every insert returns, so an exception leaves endTransaction to roll back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getAll() {
    final String _sql = "SELECT * FROM category";
    // The second argument is the number of placeholders to bind; this SQL has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public Category findByEnrollmentId(final int id) {
    // null when the enrollment has no category.
    final String _sql = "SELECT category.* FROM category JOIN enrollment ON enrollment.categoryId = category.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // __first gives null for an empty result; LIMIT 1 keeps the list to at most one row.
    return __first(__query(_statement));
  }

  @Override
  public String findNameByEnrollmentId(final int id) {
    final String _sql = "SELECT category.name FROM category JOIN enrollment ON enrollment.categoryId = category.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike the entity lookups, this reads its single name column directly from column 0 instead
    // of going through __query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null is returned both when no enrollment row matches and when the matching category has a
      // NULL name, so the two cases cannot be told apart here.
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
  public List<Category> findByGroupId(final int groupId) {
    // Follows category to division to modality to reach groupId; GROUP BY category.id keeps one
    // row per category.
    final String _sql = "SELECT category.* FROM category JOIN division ON category.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.groupId = ? GROUP BY category.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __query(_statement);
  }

  @Override
  public List<Category> findByModalitiesId(final List<Integer> ids) {
    // The IN list gets one placeholder per element: for ids [3, 7] the SQL ends in IN (?,?) with 3
    // bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT category.* FROM category JOIN division ON category.divisionId = division.id WHERE division.modalityId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY category.id");
    final String _sql = _stringBuilder.toString();
    // acquire takes the list size so the statement has exactly as many arguments as placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL, which equals no modalityId, so it adds no rows.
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
  public List<Category> findBySquadId(final int squadId) {
    // Several enrollments of one squad can share a category; two such enrollments give two joined
    // rows, and GROUP BY category.id returns that category once.
    final String _sql = "SELECT category.* FROM category JOIN enrollment ON enrollment.categoryId = category.id JOIN enrollmenthassquad ON enrollmenthassquad.enrollmentId = enrollment.id WHERE enrollmenthassquad.squadId = ? GROUP BY category.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    return __query(_statement);
  }

  @Override
  public Category findByName(final String name) {
    final String _sql = "SELECT category.* FROM category WHERE category.name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so the method then returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __first(__query(_statement));
  }

  @Override
  public List<Category> findByModalityId(final int modalityId) {
    final String _sql = "SELECT category.* FROM category JOIN division ON category.divisionId = division.id WHERE division.modalityId = ? GROUP BY category.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    return __query(_statement);
  }

  @Override
  public List<Category> findByModalityIdAndDivisionId(final int modalityId, final int divisionId) {
    final String _sql = "SELECT category.* FROM category JOIN division ON category.divisionId = division.id WHERE division.modalityId = ? AND division.id = ? GROUP BY category.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind in the order the placeholders appear in the SQL: modalityId at 1, divisionId
    // at 2.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    return __query(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByModalityId(final int modalityId) {
    // One pair per distinct name; the id comes from one of the categories sharing it.
    final String _sql = "SELECT category.name as name, category.id as id FROM category JOIN division ON category.divisionId = division.id WHERE division.modalityId = ? GROUP BY category.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    // Uses the reader that expects columns aliased name and id, matching the AS clauses in the
    // SQL.
    return __queryStringWithTag(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByGroupId(final int groupId) {
    // Same grouping by name as findStringWithTagByModalityId, widened through modality to every
    // modality of the group.
    final String _sql = "SELECT category.name as name, category.id as id FROM category JOIN division ON category.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.groupId = ? GROUP BY category.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __queryStringWithTag(_statement);
  }

  @Override
  public List<StringWithTag> findStringWithTagByDivisionNameAndModalityName(final String divisionName, final String modalityName) {
    final String _sql = "SELECT category.name as name, category.id as id FROM category JOIN division ON category.divisionId = division.id JOIN modality ON division.modalityId = modality.id WHERE modality.name = ? AND division.name = ? GROUP BY category.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders follow the SQL, not the parameter list: modalityName binds at 1 and
    // divisionName at 2, although divisionName is the first parameter.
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

  // Returns null for an empty list and otherwise its first element.
  private Category __first(final List<Category> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Shared reader for every query returning Category rows. Column indexes are looked up by name
  // once before the loop, and getColumnIndexOrThrow fails if one is absent, so callers must select
  // all five category columns. The finally block closes the cursor and releases the statement on
  // every path, so a statement must not be used after this call.
  private List<Category> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      // getCount sizes the list to the number of rows up front.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final boolean _tmpOverall;
        _tmpOverall = _cursor.getInt(_cursorIndexOfOverall) != 0;
        // The constructor takes name before overall, unlike the insert column order, so each value
        // is read by its looked-up index rather than by position.
        _result.add(new Category(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDivisionId), _cursor.getString(_cursorIndexOfName), _tmpOverall, _cursor.getInt(_cursorIndexOfOrder)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds name and id pairs from any query that aliases its columns as name and id; cursor
  // closing and statement release mirror __query.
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
