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

import br.com.lorvavex.sc.database.entities.Enrollment;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated data access implementation for enrollments:
 * the statement binders and queries that insert, update and read enrollment rows.
 */
public final class EnrollmentDao_Impl implements EnrollmentDao {
  private final RoomDatabase __db;

  /**
   * Used by insertAll. A duplicate id aborts the statement.
   */
  private final EntityInsertionAdapter<Enrollment> __insertionAdapterOfEnrollment;

  /**
   * Used by insert. A duplicate id is ignored.
   */
  private final EntityInsertionAdapter<Enrollment> __insertionAdapterOfEnrollment_1;

  private final EntityDeletionOrUpdateAdapter<Enrollment> __updateAdapterOfEnrollment;

  /**
   * Each shared statement is compiled once and reused across calls through acquire and release.
   * Callers must release what they acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisqualified;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFactor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendSystem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllSendSystem;

  /**
   * Builds the adapters and shared statements once per instance. All writes and reads go through
   * the database passed in here.
   */
  public EnrollmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnrollment = new EntityInsertionAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes below. Three entity values land in
        // columns with other names: reasonDisqualified goes to `reason`, noteDisqualified to
        // `note` and enrollmentNew to `new`.
        return "INSERT OR ABORT INTO `Enrollment` (`id`,`shooterId`,`divisionId`,`categoryId`,`classId`,`factor`,`factorOriginal`,`disqualified`,`notAppear`,`reason`,`note`,`reEnroll`,`hashApp`,`new`,`sendSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShooterId());
        stmt.bindLong(3, value.getDivisionId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getClassId());
        }
        if (value.getFactor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFactor());
        }
        if (value.getFactorOriginal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFactorOriginal());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below turn any nonzero value back into true,
        // so a stored 2 still reads as true.
        _tmp = value.getDisqualified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotAppear() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getReasonDisqualified() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReasonDisqualified());
        }
        if (value.getNoteDisqualified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoteDisqualified());
        }
        final int _tmp_2;
        _tmp_2 = value.getReEnroll() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getHashApp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHashApp());
        }
        final int _tmp_3;
        _tmp_3 = value.getEnrollmentNew() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSendSystem() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
      }
    };
    // Binds the same fifteen columns in the same order as the adapter above. Only the conflict
    // rule differs, so both must change together when a column is added.
    this.__insertionAdapterOfEnrollment_1 = new EntityInsertionAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Enrollment` (`id`,`shooterId`,`divisionId`,`categoryId`,`classId`,`factor`,`factorOriginal`,`disqualified`,`notAppear`,`reason`,`note`,`reEnroll`,`hashApp`,`new`,`sendSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShooterId());
        stmt.bindLong(3, value.getDivisionId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getClassId());
        }
        if (value.getFactor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFactor());
        }
        if (value.getFactorOriginal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFactorOriginal());
        }
        final int _tmp;
        _tmp = value.getDisqualified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotAppear() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getReasonDisqualified() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReasonDisqualified());
        }
        if (value.getNoteDisqualified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoteDisqualified());
        }
        final int _tmp_2;
        _tmp_2 = value.getReEnroll() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getHashApp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHashApp());
        }
        final int _tmp_3;
        _tmp_3 = value.getEnrollmentNew() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSendSystem() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
      }
    };
    this.__updateAdapterOfEnrollment = new EntityDeletionOrUpdateAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as a new value and in the WHERE clause, from the same getId call,
        // so the key itself never changes. OR IGNORE makes a constraint conflict skip the row
        // quietly, and an id with no row updates nothing.
        return "UPDATE OR IGNORE `Enrollment` SET `id` = ?,`shooterId` = ?,`divisionId` = ?,`categoryId` = ?,`classId` = ?,`factor` = ?,`factorOriginal` = ?,`disqualified` = ?,`notAppear` = ?,`reason` = ?,`note` = ?,`reEnroll` = ?,`hashApp` = ?,`new` = ?,`sendSystem` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShooterId());
        stmt.bindLong(3, value.getDivisionId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getClassId());
        }
        if (value.getFactor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFactor());
        }
        if (value.getFactorOriginal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFactorOriginal());
        }
        final int _tmp;
        _tmp = value.getDisqualified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotAppear() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getReasonDisqualified() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReasonDisqualified());
        }
        if (value.getNoteDisqualified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoteDisqualified());
        }
        final int _tmp_2;
        _tmp_2 = value.getReEnroll() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getHashApp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHashApp());
        }
        final int _tmp_3;
        _tmp_3 = value.getEnrollmentNew() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSendSystem() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // Index 16 feeds the WHERE id and must stay the last bind, after the fifteen SET values.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDisqualified = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE enrollment SET disqualified = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFactor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE enrollment SET factor = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendSystem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE enrollment SET sendSystem = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllSendSystem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this sets sendSystem on every enrollment row in one
        // statement.
        final String _query = "UPDATE enrollment SET sendSystem = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Enrollment> enrollments) {
    // Throws if the calling thread is inside a suspending transaction, since this blocking call
    // has to run outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the INSERT OR ABORT adapter. One duplicate id throws, which skips
      // setTransactionSuccessful, so endTransaction rolls back every row of the list inserted
      // before it. An empty list commits nothing.
      __insertionAdapterOfEnrollment.insert(enrollments);
      // Success is marked only after every row is bound and written. Any exception skips this
      // line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Enrollment enrollments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the INSERT OR IGNORE adapter. An enrollment whose id already exists is skipped
      // without error, and the returned value is then -1 instead of a row id. Callers have to
      // check for that.
      final long _result = __insertionAdapterOfEnrollment_1.insertAndReturnId(enrollments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Enrollment enrollments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEnrollment.handle(enrollments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDisqualified(int enrollmentId, boolean disqualified) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in the finally
    // block, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisqualified.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = disqualified ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped. An id with no matching row changes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisqualified.release(_stmt);
    }
  }

  @Override
  public void updateFactor(int enrollmentId, String factor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFactor.acquire();
    int _argIndex = 1;
    if (factor == null) {
      // A null factor is written as SQL NULL, which clears the column for that enrollment.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, factor);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFactor.release(_stmt);
    }
  }

  @Override
  public void updateSendSystem(int enrollmentId, boolean sendSystem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendSystem.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = sendSystem ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendSystem.release(_stmt);
    }
  }

  @Override
  public void updateAllSendSystem(boolean sendSystem) {
    // Same calling-thread check as the single-row updates. The whole table change runs in one
    // transaction, so it either applies to all rows or to none.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSendSystem.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = sendSystem ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllSendSystem.release(_stmt);
    }
  }

  @Override
  public List<Enrollment> getAll() {
    final String _sql = "SELECT * FROM enrollment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a renamed column fails here instead
      // of reading from the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShooterId = CursorUtil.getColumnIndexOrThrow(_cursor, "shooterId");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfFactorOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "factorOriginal");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfReasonDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfNoteDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final int _cursorIndexOfHashApp = CursorUtil.getColumnIndexOrThrow(_cursor, "hashApp");
      final int _cursorIndexOfEnrollmentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Enrollment _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpShooterId;
        _tmpShooterId = _cursor.getInt(_cursorIndexOfShooterId);
        final int _tmpDivisionId;
        _tmpDivisionId = _cursor.getInt(_cursorIndexOfDivisionId);
        final Integer _tmpCategoryId;
        // categoryId and classId are nullable. They are read as Integer after an isNull check, so
        // a missing value stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Integer _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        }
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final String _tmpFactorOriginal;
        _tmpFactorOriginal = _cursor.getString(_cursorIndexOfFactorOriginal);
        final boolean _tmpDisqualified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp != 0;
        final boolean _tmpNotAppear;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_1 != 0;
        final boolean _tmpReEnroll;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_2 != 0;
        final String _tmpHashApp;
        _tmpHashApp = _cursor.getString(_cursorIndexOfHashApp);
        final boolean _tmpNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnrollmentNew);
        _tmpNew = _tmp_3 != 0;
        // The constructor takes twelve values. Reason, note and sendSystem are not among them and
        // are filled in afterwards through setters, so changing the entity means keeping both
        // steps in line.
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpNew);
        _item.setReasonDisqualified(_cursor.getString(_cursorIndexOfReasonDisqualified));
        _item.setNoteDisqualified(_cursor.getString(_cursorIndexOfNoteDisqualified));
        final boolean _tmpSendSystem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
        _tmpSendSystem = _tmp_4 != 0;
        _item.setSendSystem(_tmpSendSystem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllId() {
    final String _sql = "SELECT id FROM enrollment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The id is read as a nullable Integer, so a NULL id would enter the list as null rather
        // than fail.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Enrollment getLastCreated() {
    // Returns the row with the largest id, not the row inserted most recently.
    final String _sql = "SELECT * FROM enrollment ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShooterId = CursorUtil.getColumnIndexOrThrow(_cursor, "shooterId");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfFactorOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "factorOriginal");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfReasonDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfNoteDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final int _cursorIndexOfHashApp = CursorUtil.getColumnIndexOrThrow(_cursor, "hashApp");
      final int _cursorIndexOfEnrollmentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      final Enrollment _result;
      // moveToFirst is false only when the table is empty, and that is the only case where this
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpShooterId;
        _tmpShooterId = _cursor.getInt(_cursorIndexOfShooterId);
        final int _tmpDivisionId;
        _tmpDivisionId = _cursor.getInt(_cursorIndexOfDivisionId);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Integer _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        }
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final String _tmpFactorOriginal;
        _tmpFactorOriginal = _cursor.getString(_cursorIndexOfFactorOriginal);
        final boolean _tmpDisqualified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp != 0;
        final boolean _tmpNotAppear;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_1 != 0;
        final boolean _tmpReEnroll;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_2 != 0;
        final String _tmpHashApp;
        _tmpHashApp = _cursor.getString(_cursorIndexOfHashApp);
        final boolean _tmpNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnrollmentNew);
        _tmpNew = _tmp_3 != 0;
        _result = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpNew);
        _result.setReasonDisqualified(_cursor.getString(_cursorIndexOfReasonDisqualified));
        _result.setNoteDisqualified(_cursor.getString(_cursorIndexOfNoteDisqualified));
        final boolean _tmpSendSystem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
        _tmpSendSystem = _tmp_4 != 0;
        _result.setSendSystem(_tmpSendSystem);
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
