/*
 * Maps enrollment rows to and from Java objects over a RoomDatabase. Writes go through insertion,
 * update and shared single-statement adapters built once in the constructor. Each write runs
 * inside its own transaction, so a thrown exception rolls the change back. Reads build SQL, bind
 * arguments into a pooled RoomSQLiteQuery, run it through DBUtil.query and turn each cursor row
 * into an Enrollment or a ShooterFilter, closing the cursor and releasing the query in a finally
 * block. Booleans are stored as 0 or 1, and nullable integer columns are tested with isNull first
 * because getInt yields 0 for NULL.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Enrollment;
import br.com.lorvavex.sc.views.model.ShooterFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated data access implementation for enrollments:
 * the statement binders and queries that insert, update and read enrollment rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnrollmentDao_Impl implements EnrollmentDao {
  // Database shared by every adapter, shared statement and query in this class. Each write method
  // opens and ends its own transaction on it. Each read calls assertNotSuspendingTransaction on it
  // before querying, so every call made through this object runs against this one database.
  private final RoomDatabase __db;

  // Used only by insertAll. Its INSERT OR ABORT makes a key or constraint conflict throw instead
  // of skipping the row. Because insertAll runs the whole list inside one transaction, the rows
  // already inserted during that call are rolled back together with the failing one.
  private final EntityInsertionAdapter<Enrollment> __insertionAdapterOfEnrollment;

  // Used only by insert. Its INSERT OR IGNORE skips a row that would break a key or constraint
  // rather than throwing. A duplicate id therefore leaves the stored row untouched, and insert
  // reports -1 instead of a row id, which is the only way the caller learns the row was skipped.
  private final EntityInsertionAdapter<Enrollment> __insertionAdapterOfEnrollment_1;

  // Used only by update. It overwrites all fifteen columns of the row whose id equals the entity's
  // id. With OR IGNORE, a constraint conflict leaves that row as it was without an exception, and
  // an id with no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<Enrollment> __updateAdapterOfEnrollment;

  // Shared compiled statement for updateDisqualified. acquire hands out this one statement when it
  // is free, and each caller must call release afterwards; if a caller skipped release, the
  // statement would stay marked in use and later callers would each get a freshly compiled copy
  // instead.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisqualified;

  // Shared compiled statement for updateFactor, under the same acquire-then-release contract as
  // the disqualified statement above; it holds two placeholders, the factor text and the
  // enrollment id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFactor;

  // Shared compiled statement for updateSendSystem, which changes the flag of a single row picked
  // by id; updateAllSendSystem uses its own statement because that one has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendSystem;

  // Shared compiled statement for updateAllSendSystem. Its SQL has no WHERE clause, so executing
  // it sets the flag on every enrollment row at once, whatever their current values are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllSendSystem;

  // Builds the three entity adapters and the four shared statements. Nothing is compiled here:
  // each createQuery text is only turned into a statement when its adapter or shared statement is
  // first acquired, so the SQL strings below are checked by SQLite on first use, not at
  // construction.
  public EnrollmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insertAll. Its bind method must fill the placeholders in exactly the column
    // order of this INSERT, because SQLite matches bound values by position, not by column name;
    // moving a column in the list means renumbering every bind call below.
    this.__insertionAdapterOfEnrollment = new EntityInsertionAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns, fifteen placeholders. Three stored names differ from the entity
        // getters: reason holds getReasonDisqualified, note holds getNoteDisqualified and new
        // holds getEnrollmentNew. The readers further down look up these same stored names, so
        // renaming a column here requires renaming the lookups too.
        return "INSERT OR ABORT INTO `Enrollment` (`id`,`shooterId`,`divisionId`,`categoryId`,`classId`,`factor`,`factorOriginal`,`disqualified`,`notAppear`,`reason`,`note`,`reEnroll`,`hashApp`,`new`,`sendSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        // The id and the two required foreign keys are bound without any null test, so their
        // getters must always yield a value. The same id is what update later uses to find the row
        // and what findById and the id-only queries return.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShooterId());
        stmt.bindLong(3, value.getDivisionId());
        // categoryId is a nullable Integer. A null is stored as SQL NULL with bindNull instead of
        // being unboxed, which would throw, or being written as 0. The readers restore it through
        // isNull, so null round-trips as null and 0 stays distinguishable from no category.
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
        // Text columns need the null test because Android's bindString rejects a null value with
        // an exception. A null factor is stored as SQL NULL and comes back as null from getString,
        // so clearing a text field is possible through this path.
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
        // SQLite has no boolean type, so each flag is stored as 1 or 0. For example disqualified
        // true becomes 1 in slot 8; the readers turn any non-zero value back into true, so a row
        // written here reads back with the same flag.
        final int _tmp;
        _tmp = value.getDisqualified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotAppear() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Slot 10 is the reason column, filled from getReasonDisqualified, and slot 11 is the note
        // column, filled from getNoteDisqualified; both may be null and are then stored as SQL
        // NULL.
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
        // hashApp is nullable text bound in slot 13; a null value becomes SQL NULL and is read
        // back as null by getString.
        if (value.getHashApp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHashApp());
        }
        // The new column, slot 14, is filled from getEnrollmentNew and stored as 1 or 0 like the
        // other flags; readers call it isNew or _tmpNew depending on the method.
        final int _tmp_3;
        _tmp_3 = value.getEnrollmentNew() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // sendSystem is the last insert slot. The shared statements in this class change this same
        // column later, either for one row by id or for every row, without rewriting the rest of
        // the entity.
        final int _tmp_4;
        _tmp_4 = value.getSendSystem() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
      }
    };
    // Adapter behind insert. It differs from the ABORT adapter only in its conflict clause, so its
    // bind method repeats the same fifteen slots; a column added or moved in one adapter has to be
    // changed identically in all three, or values land in the wrong columns.
    this.__insertionAdapterOfEnrollment_1 = new EntityInsertionAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // Same column list and column order as the ABORT insert, so the placeholder numbers used
        // by the bind method below stay identical between the two adapters.
        return "INSERT OR IGNORE INTO `Enrollment` (`id`,`shooterId`,`divisionId`,`categoryId`,`classId`,`factor`,`factorOriginal`,`disqualified`,`notAppear`,`reason`,`note`,`reEnroll`,`hashApp`,`new`,`sendSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        // Slots 1 to 15 are bound exactly as in the ABORT adapter: required ids directly, nullable
        // ids and text with bindNull when null, and flags as 1 or 0.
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
        // The flags in slots 8, 9, 12, 14 and 15 again go in as 1 for true and 0 for false.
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
    // Adapter behind update. handle binds one entity and runs this statement once, so the row to
    // change is picked by the entity's id and every other column is overwritten from the object,
    // including fields the caller never modified; a stale object therefore overwrites newer stored
    // values.
    this.__updateAdapterOfEnrollment = new EntityDeletionOrUpdateAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, once in SET and once in WHERE, which makes sixteen placeholders, one
        // more than the insert statements; the WHERE id is what makes the row selection.
        return "UPDATE OR IGNORE `Enrollment` SET `id` = ?,`shooterId` = ?,`divisionId` = ?,`categoryId` = ?,`classId` = ?,`factor` = ?,`factorOriginal` = ?,`disqualified` = ?,`notAppear` = ?,`reason` = ?,`note` = ?,`reEnroll` = ?,`hashApp` = ?,`new` = ?,`sendSystem` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        // Slots 1 to 15 follow the insert column order exactly, so the SET list receives the same
        // values an insert of this entity would store.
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
        // Flags are again written as 1 or 0, so an update never stores any other value in them.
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
        // hashApp in slot 13 may be cleared to NULL by an update when the entity's value is null.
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
        // Slot 16 is the WHERE id. Binding the same id as slot 1 rewrites the key to itself: for
        // id 42 the statement becomes SET id = 42, ... WHERE id = 42, so only that row changes and
        // its key stays where it was.
        stmt.bindLong(16, value.getId());
      }
    };
    // Statement behind updateDisqualified with two placeholders: the flag value first, then the
    // row id, which is the order updateDisqualified binds them in.
    this.__preparedStmtOfUpdateDisqualified = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case enrollment reaches the Enrollment table because SQLite table names are
        // case-insensitive; the entity adapters use the quoted Enrollment form for the same table.
        final String _query = "UPDATE enrollment SET disqualified = ? WHERE id = ?";
        return _query;
      }
    };
    // Statement behind updateFactor: the first placeholder is the new factor text, the second the
    // enrollment id; only that one column changes, unlike the full-row update adapter.
    this.__preparedStmtOfUpdateFactor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE enrollment SET factor = ? WHERE id = ?";
        return _query;
      }
    };
    // Statement behind updateSendSystem: the flag first, the id second, touching only the
    // sendSystem column of one row.
    this.__preparedStmtOfUpdateSendSystem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE enrollment SET sendSystem = ? WHERE id = ?";
        return _query;
      }
    };
    // Statement behind updateAllSendSystem. Its single placeholder is the flag value, and with no
    // WHERE clause every row in the table receives it.
    this.__preparedStmtOfUpdateAllSendSystem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE enrollment SET sendSystem = ?";
        return _query;
      }
    };
  }

  // Inserts the list inside one transaction, so either every element is stored or, when any
  // conflict aborts, none of them are. An empty list opens and commits a transaction that writes
  // nothing and raises no error.
  @Override
  public void insertAll(List<Enrollment> enrollments) {
    // Room check that throws when this blocking method is called from inside a suspending
    // transaction, where it is not allowed to run; every method in this class starts with it
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the ABORT insert once per element, in list order, reusing one compiled
      // statement for the whole list.
      __insertionAdapterOfEnrollment.insert(enrollments);
      // Marking success only after every insert returned is what makes the batch atomic: if an
      // insert throws, this line is skipped and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths. It commits when success was marked and rolls back
      // otherwise, and an exception thrown by the insert still propagates to the caller after the
      // rollback.
      __db.endTransaction();
    }
  }

  // Inserts one entity with OR IGNORE and returns the new row id. When a conflict makes SQLite
  // skip the row, the returned value is -1, so callers can tell a duplicate from a fresh insert.
  // The parameter name is plural but it holds a single entity.
  @Override
  public long insert(Enrollment enrollments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the bound statement once and returns the row id SQLite reports for
      // it, or -1 when nothing was inserted because of the ignore clause.
      final long _result = __insertionAdapterOfEnrollment_1.insertAndReturnId(enrollments);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block first, so the transaction is
      // committed before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row whose id matches the entity. The count of changed rows returned by
  // handle is dropped, so an id with no stored row passes silently with nothing written; callers
  // that need to know must check with findById.
  @Override
  public void update(Enrollment enrollments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the UPDATE OR IGNORE statement and executes it once inside
      // this transaction.
      __updateAdapterOfEnrollment.handle(enrollments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the disqualified flag of one enrollment without rewriting the other columns. Values are
  // bound before the transaction starts; binding only fills the compiled statement and reads no
  // data, so it can happen outside the transaction.
  @Override
  public void updateDisqualified(int enrollmentId, boolean disqualified) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if another caller currently holds it; it
    // must be handed back with release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisqualified.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, matching how the insert adapters store the flag, so readers see
    // the same value either way.
    _tmp = disqualified ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The id fills the WHERE placeholder; an id with no stored row updates nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored here, so zero and
      // one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally after endTransaction, so the shared statement is returned even
      // when execution throws; without it the statement would stay marked as in use.
      __preparedStmtOfUpdateDisqualified.release(_stmt);
    }
  }

  // Replaces the factor text of one enrollment. A null factor clears the column to SQL NULL
  // instead of failing, because the null branch uses bindNull where bindString would reject null.
  @Override
  public void updateFactor(int enrollmentId, String factor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFactor.acquire();
    int _argIndex = 1;
    if (factor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, factor);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      // Executed inside a transaction so the change is committed by endTransaction only when this
      // call returned normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFactor.release(_stmt);
    }
  }

  // Sets the sendSystem flag of one enrollment by id, with the same bind-then-transaction order
  // and finally release as updateDisqualified.
  @Override
  public void updateSendSystem(int enrollmentId, boolean sendSystem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendSystem.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = sendSystem ? 1 : 0;
    // The flag fills placeholder 1 as 1 or 0 and the id placeholder 2, matching the SET-then-WHERE
    // order of the statement.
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

  // Sets sendSystem to the same value on every enrollment in one statement and one transaction; on
  // an empty table it changes nothing and raises no error.
  @Override
  public void updateAllSendSystem(boolean sendSystem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSendSystem.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = sendSystem ? 1 : 0;
    // Only one placeholder exists, so there is no id to bind and no row is singled out.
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

  // Returns every enrollment as an entity. There is no ORDER BY, so the list follows whatever
  // order SQLite scans the table in; an empty table yields an empty list, never null.
  @Override
  public List<Enrollment> getAll() {
    final String _sql = "SELECT * FROM enrollment";
    // Pooled query object sized for zero arguments; release in the finally block gives it back to
    // the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal; rows are read straight from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and each row is then read by
      // index. getColumnIndexOrThrow throws when a column is missing, so a table without one of
      // these fifteen columns fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShooterId = CursorUtil.getColumnIndexOrThrow(_cursor, "shooterId");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfFactorOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "factorOriginal");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      // The stored column is reason while the entity field is reasonDisqualified; the note column
      // maps to noteDisqualified the same way.
      final int _cursorIndexOfReasonDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfNoteDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final int _cursorIndexOfHashApp = CursorUtil.getColumnIndexOrThrow(_cursor, "hashApp");
      final int _cursorIndexOfEnrollmentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      // getCount sizes the list up front; the loop still adds exactly one element per row it
      // visits.
      final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
      // A new cursor sits before its first row, so moveToNext both advances to each row and ends
      // the loop when rows run out.
      while(_cursor.moveToNext()) {
        final Enrollment _item;
        final int _tmpId;
        // id, shooterId and divisionId are read as plain ints with no null test, so a NULL in one
        // of them would read as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpShooterId;
        _tmpShooterId = _cursor.getInt(_cursorIndexOfShooterId);
        final int _tmpDivisionId;
        _tmpDivisionId = _cursor.getInt(_cursorIndexOfDivisionId);
        final Integer _tmpCategoryId;
        // isNull is tested first because getInt returns 0 for NULL; without it a missing category
        // would come back as 0 instead of null.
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
        // getString returns null for a NULL column, so nullable text such as factor needs no extra
        // test.
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final String _tmpFactorOriginal;
        _tmpFactorOriginal = _cursor.getString(_cursorIndexOfFactorOriginal);
        final boolean _tmpDisqualified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisqualified);
        // Any non-zero stored value reads as true, so 1 becomes true and 0 becomes false, and a
        // NULL, which getInt reads as 0, becomes false as well.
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
        // The constructor takes twelve values; reason, note and sendSystem are not among them and
        // are set on the new object right after.
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpNew);
        // reason and note are read and applied through setters because the constructor has no
        // parameters for them.
        _item.setReasonDisqualified(_cursor.getString(_cursorIndexOfReasonDisqualified));
        _item.setNoteDisqualified(_cursor.getString(_cursorIndexOfNoteDisqualified));
        final boolean _tmpSendSystem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
        _tmpSendSystem = _tmp_4 != 0;
        // sendSystem is applied after construction, so whatever default the constructor gives it
        // is always replaced by the stored value.
        _item.setSendSystem(_tmpSendSystem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping a
      // row throws midway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the id of every enrollment, in SQLite's scan order; an empty table gives an empty
  // list.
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
        // The single selected column sits at index 0. A NULL becomes a null element rather than
        // the 0 that getInt would give.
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

  // Returns the enrollment with the highest id, or null when the table is empty.
  @Override
  public Enrollment getLastCreated() {
    // ORDER BY id DESC LIMIT 1 keeps only the largest id; with stored ids 3, 7 and 5 the row with
    // id 7 is returned.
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
      // moveToFirst returns false when the query produced no row, which happens only for an empty
      // table, and the result is then null.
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
        // Built the same way as in getAll; the remaining three fields follow through setters.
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


    // Returns a ShooterFilter for every enrollment joined to its shooter, division and modality,
    // sorted by shooter name. The inner joins drop an enrollment whose shooter, division or
    // modality row is missing, while the LEFT JOIN keeps enrollments with no squad link. Without
    // GROUP BY, an enrollment linked to several enrollmenthassquad rows appears once per link.
    @Override
    public List<ShooterFilter> getAllShooterFilter() {
        // Aliases keep the result column names unique, since id and name exist in several joined
        // tables. The unaliased columns such as correct, station or part must each exist in only
        // one joined table, or SQLite rejects the query as ambiguous when it is compiled.
        final String _sql = "SELECT"
                + " enrollment.id AS id,"
                + " shooter.name AS name,"
                + " correct,"
                + " factor,"
                + " modality.id AS modalityId,"
                + " modality.name AS modalityName,"
                + " division.name AS divisionName,"
                + " station,"
                + " disqualified,"
                + " notAppear,"
                + " groupId,"
                + " part,"
                + " squadId,"
                + " squadNumber,"
                + "qtdSerie,"
                + " releaseType,"
                + " reducedSR,"
                + " qtdTargetSerie,"
                + " scoreByX,"
                + " reEnroll FROM enrollment"
                + " JOIN shooter ON shooterId = shooter.id"
                + " JOIN division ON enrollment.divisionId = division.id"
                + " JOIN modality ON division.modalityId = modality.id"
                + " LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId"
                + " ORDER BY shooter.name";
        // No placeholders, so the pooled query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by the aliases in the select list, not by table column names,
            // so renaming an alias in the SQL means renaming the matching lookup here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
            final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
            final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
            final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
            final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
            // groupId is stored in a variable named after the constructor parameter it feeds;
            // squadId below is handled the same way.
            final int _cursorIndexOfGroup_idGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
            final int _cursorIndexOfSquad_idSquad = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
            final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
            final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
            final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
            final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
            final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
            final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
            final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
            // One list element per joined row, so this capacity equals the final size.
            final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpCorrect;
                final int _tmp;
                // correct is stored as an integer and becomes true for any non-zero value.
                _tmp = _cursor.getInt(_cursorIndexOfCorrect);
                _tmpCorrect = _tmp != 0;
                final String _tmpFactor;
                _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpModalityName;
                _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
                final String _tmpDivisionName;
                _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
                final int _tmpStation;
                // station comes through the LEFT JOIN, so for an enrollment without a squad link
                // it is NULL and getInt turns it into 0 here.
                _tmpStation = _cursor.getInt(_cursorIndexOfStation);
                final boolean _tmpDisqualified;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
                _tmpDisqualified = _tmp_1 != 0;
                final boolean _tmpNotAppear;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
                _tmpNotAppear = _tmp_2 != 0;
                final int _tmpGroup_idGroup;
                // groupId and part are read with getInt and no null test, so a NULL in either
                // reads as 0.
                _tmpGroup_idGroup = _cursor.getInt(_cursorIndexOfGroup_idGroup);
                final int _tmpPart;
                _tmpPart = _cursor.getInt(_cursorIndexOfPart);
                final Integer _tmpSquad_idSquad;
                // squadId and squadNumber keep NULL as null; they are the fields that tell a
                // caller whether the LEFT JOIN found a squad link at all.
                if (_cursor.isNull(_cursorIndexOfSquad_idSquad)) {
                    _tmpSquad_idSquad = null;
                } else {
                    _tmpSquad_idSquad = _cursor.getInt(_cursorIndexOfSquad_idSquad);
                }
                final Integer _tmpSquadNumber;
                if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
                    _tmpSquadNumber = null;
                } else {
                    _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
                }
                final int _tmpQtdSerie;
                // qtdSerie, qtdTargetSerie and scoreByX are read as plain ints; releaseType is
                // text and may be null.
                _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
                final String _tmpReleaseType;
                _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
                final boolean _tmpReducedSR;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
                _tmpReducedSR = _tmp_3 != 0;
                final int _tmpQtdTargetSerie;
                _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
                final int _tmpScoreByX;
                _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
                final boolean _tmpReEnroll;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
                _tmpReEnroll = _tmp_4 != 0;
                // Arguments follow the ShooterFilter constructor, not the select list: division
                // name comes before modality id and name, so a reordered constructor would require
                // this call to be reordered too.
                _result.add(new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup_idGroup,_tmpPart,_tmpSquad_idSquad,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll));
            }
            // An empty result is returned as an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns enrollments of one group whose reEnroll flag equals the argument, one element per
    // enrollment. Arguments are bound in SQL order, so reEnroll fills the first placeholder and
    // idGroup the second, the reverse of the parameter order; swapping them would compare the
    // group id with the flag.
    @Override
    public List<ShooterFilter> findShooterFilterByReEnRoll(final int idGroup, final boolean reEnroll) {
        // GROUP BY enrollment.id folds the rows produced by several squad links into one. The
        // values of the other columns then come from one of those linked rows, chosen by SQLite
        // rather than by any order set here.
        final String _sql = "SELECT"
                + " enrollment.id AS id,"
                + " shooter.name AS name,"
                + " correct,"
                + " factor,"
                + " modality.id AS modalityId,"
                + " modality.name AS modalityName,"
                + " division.name AS divisionName,"
                + " station,"
                + " disqualified,"
                + " notAppear,"
                + " groupId,"
                + " part,"
                + " squadId,"
                + " squadNumber,"
                + "qtdSerie,"
                + " releaseType,"
                + " reducedSR,"
                + " qtdTargetSerie,"
                + " scoreByX,"
                + " reEnroll FROM enrollment"
                + " JOIN shooter ON shooterId = shooter.id"
                + " JOIN division ON enrollment.divisionId = division.id"
                + " JOIN modality ON division.modalityId = modality.id"
                + " LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId"
                + " WHERE enrollment.reEnroll = ? AND groupId = ?"
                + " GROUP BY enrollment.id";
        // Two placeholders: the reEnroll flag, then the group id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final int _tmp;
        // true becomes 1 and false 0, the stored form of reEnroll, so the equality test matches.
        _tmp = reEnroll ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, idGroup);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same column lookups as the other ShooterFilter readers; every alias must be present
            // or the lookup throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
            final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
            final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
            final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
            final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
            final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
            final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
            final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
            final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
            final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
            final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
            final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
            final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
            final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpCorrect;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
                _tmpCorrect = _tmp_1 != 0;
                final String _tmpFactor;
                _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpModalityName;
                _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
                final String _tmpDivisionName;
                _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
                final int _tmpStation;
                _tmpStation = _cursor.getInt(_cursorIndexOfStation);
                final boolean _tmpDisqualified;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDisqualified);
                _tmpDisqualified = _tmp_2 != 0;
                final boolean _tmpNotAppear;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNotAppear);
                _tmpNotAppear = _tmp_3 != 0;
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                final int _tmpPart;
                _tmpPart = _cursor.getInt(_cursorIndexOfPart);

                final Integer _tmpSquadId;
                // When the grouped row came from an enrollment with no squad link, squadId and
                // squadNumber are null here and station reads as 0.
                if (_cursor.isNull(_cursorIndexOfSquadId)) {
                    _tmpSquadId = null;
                } else {
                    _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
                }
                final Integer _tmpSquadNumber;
                if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
                    _tmpSquadNumber = null;
                } else {
                    _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
                }


                final int _tmpQtdSerie;
                _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
                final String _tmpReleaseType;
                _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
                final boolean _tmpReducedSR;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfReducedSR);
                _tmpReducedSR = _tmp_4 != 0;
                final int _tmpQtdTargetSerie;
                _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
                final int _tmpScoreByX;
                _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
                final boolean _tmpReEnroll;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfReEnroll);
                _tmpReEnroll = _tmp_5 != 0;
                // Constructor order again places division name before modality id and modality
                // name.
                _result.add(new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns ShooterFilter rows, one per enrollment, for every enrollment whose modality id is in
    // the given list. The SQL is assembled on each call because the number of placeholders inside
    // IN depends on the list size.
    @Override
    public List<ShooterFilter> allShooterFilterByModalitiesId(final List<Integer> idsModalities) {
        // StringUtil.newStringBuilder gives a builder that the fixed parts and the placeholder
        // list are appended to in order.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // The select list matches the fixed ShooterFilter queries, so the same column lookups
        // below work for it; the missing space before qtdSerie is harmless since the comma already
        // separates the columns.
        _stringBuilder.append("enrollment.id AS id,");
        _stringBuilder.append(" shooter.name AS name,");
        _stringBuilder.append(" correct,");
        _stringBuilder.append(" factor,");
        _stringBuilder.append(" modality.id AS modalityId,");
        _stringBuilder.append(" modality.name AS modalityName,");
        _stringBuilder.append(" division.name AS divisionName,");
        _stringBuilder.append(" station,");
        _stringBuilder.append(" disqualified,");
        _stringBuilder.append(" notAppear,");
        _stringBuilder.append(" groupId,");
        _stringBuilder.append(" part,");
        _stringBuilder.append(" squadId,");
        _stringBuilder.append(" squadNumber,");
        _stringBuilder.append("qtdSerie,");
        _stringBuilder.append(" releaseType,");
        _stringBuilder.append(" reducedSR,");
        _stringBuilder.append(" qtdTargetSerie,");
        _stringBuilder.append(" scoreByX,");
        _stringBuilder.append(" reEnroll FROM enrollment");
        _stringBuilder.append(" JOIN shooter ON shooterId = shooter.id");
        _stringBuilder.append(" JOIN division ON enrollment.divisionId = division.id");
        _stringBuilder.append(" JOIN modality ON division.modalityId = modality.id");
        _stringBuilder.append(" LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId");
        // An empty list produces IN (), which SQLite accepts and which matches no row, so the
        // method returns an empty list rather than failing.
        _stringBuilder.append(" WHERE modality.id IN (");
        final int _inputSize = idsModalities.size();
        // appendPlaceholders writes one ? per element, comma-separated; for three ids the clause
        // becomes IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // Grouping by enrollment id collapses the duplicates caused by several squad links, so
        // each enrollment appears once.
        _stringBuilder.append(" GROUP BY enrollment.id");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size because IN holds the only placeholders; it must
        // match the number of ? written above.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are filled from 1 to n in list order. A null element is bound as NULL, and
        // since modality.id IN (NULL) is never true, it matches nothing.
        for (Integer _item : idsModalities) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The check runs after binding but before the query is executed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
            final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
            final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
            final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
            final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
            final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
            final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
            final int _cursorIndexOfGroup_idGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
            final int _cursorIndexOfSquad_idSquad = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
            final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
            final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
            final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
            final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
            final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
            final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
            final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
            // The list is sized to the grouped row count, one per enrollment.
            final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpCorrect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCorrect);
                _tmpCorrect = _tmp != 0;
                final String _tmpFactor;
                _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
                final int _tmpModalityId;
                _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
                final String _tmpModalityName;
                _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
                final String _tmpDivisionName;
                _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
                final int _tmpStation;
                _tmpStation = _cursor.getInt(_cursorIndexOfStation);
                final boolean _tmpDisqualified;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
                _tmpDisqualified = _tmp_1 != 0;
                final boolean _tmpNotAppear;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
                _tmpNotAppear = _tmp_2 != 0;
                final int _tmpGroup_idGroup;
                _tmpGroup_idGroup = _cursor.getInt(_cursorIndexOfGroup_idGroup);
                final int _tmpPart;
                _tmpPart = _cursor.getInt(_cursorIndexOfPart);
                final Integer _tmpSquad_idSquad;
                if (_cursor.isNull(_cursorIndexOfSquad_idSquad)) {
                    _tmpSquad_idSquad = null;
                } else {
                    _tmpSquad_idSquad = _cursor.getInt(_cursorIndexOfSquad_idSquad);
                }
                final Integer _tmpSquadNumber;
                if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
                    _tmpSquadNumber = null;
                } else {
                    _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
                }
                final int _tmpQtdSerie;
                _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
                final String _tmpReleaseType;
                _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
                final boolean _tmpReducedSR;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
                _tmpReducedSR = _tmp_3 != 0;
                final int _tmpQtdTargetSerie;
                _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
                final int _tmpScoreByX;
                _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
                final boolean _tmpReEnroll;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
                _tmpReEnroll = _tmp_4 != 0;
                // Each element is built in the shared ShooterFilter constructor order.
                _result.add(new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup_idGroup,_tmpPart,_tmpSquad_idSquad,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns full enrollment entities whose division belongs to one of the given modalities. Only
    // inner joins are used, so an enrollment whose division or modality row is absent is left out.
    @Override
    public List<Enrollment> allByModalitiesId(final List<Integer> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // Selecting enrollment.* keeps only the enrollment columns, so names like id are not
        // confused with division or modality columns when they are looked up below.
        _stringBuilder.append("enrollment.*");
        _stringBuilder.append(" FROM enrollment");
        _stringBuilder.append(" JOIN division ON divisionId = division.id");
        _stringBuilder.append(" JOIN modality ON division.modalityId = modality.id");
        // Like the other IN queries, an empty id list becomes IN () and yields an empty list.
        _stringBuilder.append(" WHERE modality.id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The pooled query is sized to the list: one argument per modality id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids fill placeholders 1 to n in list order; a null id is bound as NULL and matches
        // nothing.
        for (Integer _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The same fifteen enrollment columns as getAll are looked up, including reason and
            // note under their stored names.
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
            final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
            final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
            final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int id;
                id = _cursor.getInt(_cursorIndexOfId);
                final int shooterId;
                shooterId = _cursor.getInt(_cursorIndexOfShooterId);
                final int divisionId;
                divisionId = _cursor.getInt(_cursorIndexOfDivisionId);
                final Integer categoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    categoryId = null;
                } else {
                    categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                final Integer classId;
                if (_cursor.isNull(_cursorIndexOfClassId)) {
                    classId = null;
                } else {
                    classId = _cursor.getInt(_cursorIndexOfClassId);
                }
                final String factor;
                factor = _cursor.getString(_cursorIndexOfFactor);
                final String factorOriginal;
                factorOriginal = _cursor.getString(_cursorIndexOfFactorOriginal);
                final boolean disqualified;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDisqualified);
                disqualified = _tmp != 0;
                final boolean notAppear;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotAppear);
                notAppear = _tmp_1 != 0;
                final boolean reEnroll;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfReEnroll);
                reEnroll = _tmp_2 != 0;
                final String hashApp;
                hashApp = _cursor.getString(_cursorIndexOfHashApp);
                final boolean isNew;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
                isNew = _tmp_3 != 0;
                // Built from the twelve constructor fields first; reason, note and sendSystem are
                // applied with setters below.
                final Enrollment _item_1 = new Enrollment(id,shooterId,divisionId,categoryId,classId,factor,factorOriginal,disqualified,notAppear,reEnroll,hashApp,isNew);

                final String reasonDisqualified;
                reasonDisqualified = _cursor.getString(_cursorIndexOfReasonDisqualified);
                final String noteDisqualified;
                noteDisqualified = _cursor.getString(_cursorIndexOfNoteDisqualified);
                _item_1.setReasonDisqualified(reasonDisqualified);
                _item_1.setNoteDisqualified(noteDisqualified);

                final boolean sendSystem;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
                sendSystem = _tmp_4 != 0;
                // sendSystem is set last, replacing any constructor default with the stored flag.
                _item_1.setSendSystem(sendSystem);

                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


  // Returns the enrollment with the given id, or null when none exists.
  @Override
  public Enrollment findById(int id) {
    // LIMIT 1 stops after the first match; since id is the key the update adapter selects rows by,
    // at most one row matches anyway.
    final String _sql = "SELECT * FROM enrollment WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final int _cursorIndexOfHashApp = CursorUtil.getColumnIndexOrThrow(_cursor, "hashApp");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      final Enrollment _result;
      // No row means moveToFirst fails and null is returned, so callers must test the result for
      // null.
      if (_cursor.moveToFirst()) {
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
        final boolean _tmpIsReEnroll;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpIsReEnroll = _tmp_2 != 0;
        final String _tmpHashApp;
        _tmpHashApp = _cursor.getString(_cursorIndexOfHashApp);
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_3 != 0;
        _result = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpIsReEnroll,_tmpHashApp,_tmpIsNew);
        _result.setReasonDisqualified(_cursor.getString(_cursorIndexOfReason));
        _result.setNoteDisqualified(_cursor.getString(_cursorIndexOfNote));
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

  // Counts enrollments of the shooter with the given cpf in one division whose reEnroll flag
  // equals the argument. For a shooter with two matching re-enrollments in division 5,
  // findQtdReEnroll(cpf, 5, true) returns 2.
  @Override
  public int findQtdReEnroll(String cpf, int divisionId, boolean reEnroll) {
    // cpf is matched through the shooter join. A null cpf is bound as NULL, and cpf = NULL is
    // never true in SQL, so the count is 0.
    final String _sql = "SELECT count(*) FROM enrollment JOIN shooter ON shooterId = shooter.id WHERE cpf = ? AND divisionId = ? AND reEnroll =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cpf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpf);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    // The flag is bound as 1 or 0 to compare with the stored form of reEnroll.
    final int _tmp = reEnroll ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, with the count in column 0;
      // the else branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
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

  // Returns the enrollments of one squad and squad number ordered by station from highest to
  // lowest, so stations 1, 2 and 3 come back as 3, 2, 1. Because the WHERE clause tests columns of
  // the LEFT JOINed table, enrollments with no squad link cannot match, as with an inner join.
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadOrderByDesc(int squadId,
      int squadNumber) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE squadId = ? AND squadNumber = ? ORDER BY station DESC";
    // Two placeholders, squadId then squadNumber, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, squadNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups use the same aliases as every ShooterFilter query in this class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReduceSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpIdModality;
        _tmpIdModality = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        // squadId and squadNumber cannot be NULL in these rows, because the WHERE clause required
        // them to equal the bound values; they still pass through the nullable read.
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReduceSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReduceSR);
        _tmpReduceSR = _tmp_3 != 0;
        final int _tmpQtdTarget;
        _tmpQtdTarget = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        // Here too the constructor order puts division name before modality id and name.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpIdModality,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReduceSR,_tmpQtdTarget,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as the descending variant, but stations come back lowest first, so rows at
  // stations 3, 1 and 2 are returned as 1, 2, 3.
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadOrderByAsc(int squadId, int squadNumber) {
    // Only the ORDER BY differs from the descending query; the rest of the two strings should be
    // kept identical when edited.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE squadId = ? AND squadNumber = ? ORDER BY station ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, squadNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReduceSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpIdModality;
        _tmpIdModality = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReduceSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReduceSR);
        _tmpReduceSR = _tmp_3 != 0;
        final int _tmpQtdTarget;
        _tmpQtdTarget = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpIdModality,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReduceSR,_tmpQtdTarget,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same squad and squad-number filter, sorted by shooter name; rows with equal names have no
  // defined order between them.
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadOrderByNameAsc(int squadId,
      int squadNumber) {
    // ORDER BY uses the table column shooter.name, which is also the value returned under the
    // alias name.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE squadId = ? AND squadNumber = ? ORDER BY shooter.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, squadNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReduceSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpIdModality;
        _tmpIdModality = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReduceSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReduceSR);
        _tmpReduceSR = _tmp_3 != 0;
        final int _tmpQtdTarget;
        _tmpQtdTarget = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpIdModality,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReduceSR,_tmpQtdTarget,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Returns the enrollment placed at one station of one squad and squad number, or null when that
  // place is empty. If several rows match, only the first one the cursor yields is returned.
  @Override
  public ShooterFilter findBySquadIdAndNumberSquadAndStation(int squadId, int numberSquad,
      int station) {
    // Here the squad columns are qualified with enrollmenthassquad, which shows that station,
    // squadId and squadNumber belong to that table; the other queries use them unqualified.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll "
            + "FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId "
            + "WHERE enrollmenthassquad.squadId = ? AND enrollmenthassquad.squadNumber = ?  AND enrollmenthassquad.station = ? "
            + "ORDER BY station";
    // Three placeholders bound in WHERE order: squad id, squad number, station.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numberSquad);
    _argIndex = 3;
    _statement.bindLong(_argIndex, station);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final ShooterFilter _result;
      // The first row, if any, becomes the result; further matching rows are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTiroSerie;
        _tmpQtdTiroSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _result = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpModalityId,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTiroSerie,_tmpScoreByX,_tmpReEnroll);
      } else {
        // No matching place yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ShooterFilter for one enrollment id, or null when the id is unknown or its
  // shooter, division or modality row is missing, since those joins are inner.
  @Override
  public ShooterFilter findShooterFilterById(int enrollmentId) {
    // GROUP BY enrollment.id reduces an enrollment with several squad links to one row, so
    // moveToFirst below sees a single candidate; which link supplies squadId, squadNumber and
    // station is left to SQLite.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll "
            + "FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId "
            + "WHERE enrollment.id =? GROUP BY  enrollment.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the enrollment id.
    _statement.bindLong(_argIndex, enrollmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final ShooterFilter _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTiroSerie;
        _tmpQtdTiroSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _result = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpModalityId,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTiroSerie,_tmpScoreByX,_tmpReEnroll);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns enrollments of one squad and squad number, filtered on the disqualified and notAppear
  // columns and ordered by station. The first parameter, named id, is the squad id.
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadAndNotAppearAndNotDisqualified(int id,
      int numberSquad, boolean notAppear) {
    // Four placeholders in WHERE order: squadId, squadNumber, disqualified and notAppear.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId,part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll "
            + "FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId "
            + "WHERE squadId = ? AND squadNumber = ? AND disqualified = ? AND notAppear = ? ORDER BY station";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numberSquad);
    _argIndex = 3;
    final int _tmp;
    _tmp = notAppear ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = notAppear ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      // Each row is mapped with the same field conversions as the other ShooterFilter readers.
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp_2 != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_3 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_4 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_5 != 0;
        final int _tmpQtdTiroSerie;
        _tmpQtdTiroSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_6 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpModalityId,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTiroSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every enrollment linked to one squad, across all of its squad numbers, with no
  // ordering. There is no GROUP BY, so an enrollment linked to the squad under two squad numbers
  // appears twice.
  @Override
  public List<ShooterFilter> findShooterFilterBySquadId(int squadId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId,part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll "
            + "FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId "
            + "WHERE squadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The squad id fills the only placeholder.
    _statement.bindLong(_argIndex, squadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModality;
        _tmpModality = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTiroSerie;
        _tmpQtdTiroSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        // Built in the shared constructor order, with station and squad fields taken from the link
        // row.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpModalityId,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTiroSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Returns full enrollment entities linked to one squad, each once, ordered by squad number. The
  // inner join leaves out enrollments without a link, and GROUP BY removes repeats when an
  // enrollment has several links to that squad.
  @Override
  public List<Enrollment> findBySquadGroupId(int squadGroupId) {
    // Ordering uses enrollmenthassquad.squadNumber after grouping, so for an enrollment with
    // several links the number used for sorting comes from one of those rows, chosen by SQLite.
    final String _sql = "SELECT enrollment.* FROM enrollment JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE enrollmenthassquad.squadId = ? GROUP BY enrollment.id order by enrollmenthassquad.squadNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadGroupId);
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
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final int _cursorIndexOfHashApp = CursorUtil.getColumnIndexOrThrow(_cursor, "hashApp");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      // The cursor holds only enrollment columns, because of enrollment.*, so id refers to the
      // enrollment id.
      final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Enrollment _item;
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
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpNew = _tmp_3 != 0;
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpNew);
        final String _tmpReasonDisqualified;
        _tmpReasonDisqualified = _cursor.getString(_cursorIndexOfReason);
        // reason and note are read into locals and applied through setters, as the constructor
        // does not take them.
        _item.setReasonDisqualified(_tmpReasonDisqualified);
        final String _tmpNoteDisqualified;
        _tmpNoteDisqualified = _cursor.getString(_cursorIndexOfNote);
        _item.setNoteDisqualified(_tmpNoteDisqualified);
        final boolean _tmpSendSystem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
        _tmpSendSystem = _tmp_4 != 0;
        _item.setSendSystem(_tmpSendSystem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ShooterFilter per joined row for a single modality, sorted by shooter name.
  // Without GROUP BY, an enrollment with several squad links appears once per link;
  // findShooterFilterByModalityIdGroupByIdOrderByName is the grouped form.
  @Override
  public List<ShooterFilter> findShooterFilterByModalityId(int modalityId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.id = ? ORDER BY shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // modalityId fills the only placeholder and is compared with modality.id.
    _statement.bindLong(_argIndex, modalityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of every modality in one group, sorted by modality name and then by shooter
  // name, so rows of the same modality come out together.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupId(int groupId) {
    // ORDER BY modalityName refers to the select-list alias for modality.name, which SQLite allows
    // in ORDER BY.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is compared with modality.groupId, so the group is reached through the
    // enrollment's division and modality.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the group listing to one modality; both placeholders are integers bound in WHERE
  // order, group id then modality id.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndModalityId(int groupId, int modalityId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND modality.id = ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, modalityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Narrows the group listing to one division; the group id fills placeholder 1 and the division
  // id placeholder 2.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndDivisionId(int groupId, int divisionId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND division.id = ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns group rows whose shooter name matches a LIKE pattern. The pattern is used as given, so
  // the caller supplies any % or _ wildcards; for example %jo% matches any name containing jo, and
  // SQLite's LIKE ignores case for ASCII letters.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdShooter(int groupId, String shooter) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND shooter.name LIKE ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // A null pattern is bound as NULL; name LIKE NULL is never true, so the result is empty.
    if (shooter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shooter);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines group, name pattern, division and modality filters. Arguments are bound in WHERE
  // order, not parameter order: the division id goes to placeholder 3, and the modality id to
  // placeholder 4, where it is compared with division.modalityId.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdShooterModalityIdDivisionId(int groupId,
      String shooter, int modalityId, int divisionId) {
    // Filtering on division.modalityId instead of modality.id gives the same rows, because the
    // join sets the two equal.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND shooter.name LIKE ? AND division.id = ? AND division.modalityId =? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // As in the other pattern queries, a null shooter pattern binds NULL and empties the result.
    if (shooter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shooter);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 4;
    // modalityId is the fourth placeholder although it is the third parameter; swapping these two
    // bindings would compare each id with the other's column.
    _statement.bindLong(_argIndex, modalityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Group, name pattern and division filters with three placeholders in WHERE order; a null
  // shooter pattern empties the result, as in the other LIKE queries.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndShooterAndDivisionId(int groupId,
      String shooter, int divisionId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND shooter.name LIKE ? AND division.id = ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    if (shooter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shooter);
    }
    _argIndex = 3;
    // The division id fills the last placeholder, after the name pattern.
    _statement.bindLong(_argIndex, divisionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Group, name pattern and modality filters, sorted by modality name then shooter name. The
  // parameters named group and modality carry ids.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndShooterAndModalityId(int group,
      String shooter, int modality) {
    // The select list is written one column per line, but it is the same list and join chain as
    // the single-string ShooterFilter queries, so the same lookups apply.
    final String _sql = "SELECT " +
            "enrollment.id AS id, " +
            "shooter.name AS name, " +
            "correct, " +
            "factor, " +
            "modality.id AS modalityId, " +
            "modality.name AS modalityName, " +
            "division.name AS divisionName, " +
            "station, " +
            "disqualified, " +
            "notAppear, " +
            "groupId, " +
            "part, " +
            "squadId, " +
            "squadNumber," +
            "qtdSerie, " +
            "releaseType, " +
            "reducedSR, " +
            "qtdTargetSerie, " +
            "scoreByX, " +
            "reEnroll " +
            "FROM enrollment " +
            "JOIN shooter ON shooterId = shooter.id " +
            "JOIN division ON enrollment.divisionId = division.id " +
            "JOIN modality ON division.modalityId = modality.id " +
            "LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId " +
            "WHERE modality.groupId = ? AND shooter.name LIKE ? AND modality.id = ? " +
            "ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    _argIndex = 2;
    // The pattern in placeholder 2 may be null, which then matches no row.
    if (shooter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shooter);
    }
    _argIndex = 3;
    // The modality id takes placeholder 3, compared with modality.id.
    _statement.bindLong(_argIndex, modality);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Group, division and modality filters. Placeholders run group, division, modality in WHERE
  // order, while the parameters are declared group, modality, division.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndModalityIdAndDivisionId(int group,
      int modality, int division) {
    final String _sql = "SELECT " +
            "enrollment.id AS id, " +
            "shooter.name AS name, " +
            "correct, " +
            "factor, " +
            "modality.id AS modalityId, " +
            "modality.name AS modalityName, " +
            "division.name AS divisionName, " +
            "station, " +
            "disqualified, " +
            "notAppear, " +
            "groupId, " +
            "part, " +
            "squadId, " +
            "squadNumber," +
            "qtdSerie, " +
            "releaseType, " +
            "reducedSR, " +
            "qtdTargetSerie, " +
            "scoreByX, " +
            "reEnroll " +
            "FROM enrollment " +
            "JOIN shooter ON shooterId = shooter.id " +
            "JOIN division ON enrollment.divisionId = division.id " +
            "JOIN modality ON division.modalityId = modality.id " +
            "LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId " +
            "WHERE modality.groupId = ? AND division.id = ? AND modality.id = ? " +
            "ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    _argIndex = 2;
    // division is bound before modality to match division.id = ? preceding modality.id = ? in the
    // SQL.
    _statement.bindLong(_argIndex, division);
    _argIndex = 3;
    _statement.bindLong(_argIndex, modality);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns group rows whose division releaseType matches a LIKE pattern, sorted by station. Rows
  // without a squad link have a NULL station, and SQLite sorts NULLs first in ascending order, so
  // they lead the list.
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdByReleaseType(int groupId,
      String releaseType) {
    final String _sql = "SELECT " +
            "enrollment.id AS id, " +
            "shooter.name AS name, " +
            "correct, " +
            "factor, " +
            "modality.id AS modalityId, " +
            "modality.name AS modalityName, " +
            "division.name AS divisionName, " +
            "station, " +
            "disqualified, " +
            "notAppear, " +
            "groupId, " +
            "part, " +
            "squadId, " +
            "squadNumber," +
            "qtdSerie, " +
            "releaseType, " +
            "reducedSR, " +
            "qtdTargetSerie, " +
            "scoreByX, " +
            "reEnroll " +
            "FROM enrollment " +
            "JOIN shooter ON shooterId = shooter.id " +
            "JOIN division ON enrollment.divisionId = division.id " +
            "JOIN modality ON division.modalityId = modality.id " +
            "LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId " +
            "WHERE modality.groupId = ? AND division.releaseType LIKE ? " +
            "ORDER BY station";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // A null releaseType binds NULL and so matches no row.
    if (releaseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, releaseType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ShooterFilter per enrollment of a modality, sorted by shooter name. Unlike
  // findShooterFilterByModalityId, GROUP BY enrollment.id keeps an enrollment with several squad
  // links from appearing more than once.
  @Override
  public List<ShooterFilter> findShooterFilterByModalityIdGroupByIdOrderByName(int modalityId) {
    final String _sql = "SELECT " +
            "enrollment.id AS id, " +
            "shooter.name AS name, " +
            "correct, " +
            "factor, " +
            "modality.id AS modalityId, " +
            "modality.name AS modalityName, " +
            "division.name AS divisionName, " +
            "station, " +
            "disqualified, " +
            "notAppear, " +
            "groupId, " +
            "part, " +
            "squadId, " +
            "squadNumber," +
            "qtdSerie, " +
            "releaseType, " +
            "reducedSR, " +
            "qtdTargetSerie, " +
            "scoreByX, " +
            "reEnroll " +
            "FROM enrollment " +
            "JOIN shooter ON shooterId = shooter.id " +
            "JOIN division ON enrollment.divisionId = division.id " +
            "JOIN modality ON division.modalityId = modality.id " +
            "LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId " +
            "WHERE modality.id = ? " +
            "GROUP BY enrollment.id " +
            "ORDER BY shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The modality id fills the only placeholder.
    _statement.bindLong(_argIndex, modalityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Returns one row per enrollment of a given modality and division whose category name or class
  // name matches the LIKE pattern. class and category are LEFT JOINed, so an enrollment without a
  // class can still match through its category and the reverse; when both are missing, both LIKE
  // tests are NULL and the row drops out.
  @Override
  public List<ShooterFilter> findByDivisionIdAndCategoryNameOrClassNameGroupById(int modalityId,
      int divisionId, String name) {
    // shooter.name is aliased name, so the class and category name columns never reach the cursor,
    // and the name lookup below finds the shooter's name.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment LEFT JOIN class ON classId = class.id LEFT JOIN category ON categoryId = category.id JOIN shooter ON shooter.id = shooterId JOIN division ON enrollment.divisionId = division.id JOIN modality ON modality.id = division.modalityId LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE (category.name LIKE ? OR class.name LIKE ?) AND modalityId = ? AND division.id = ? GROUP BY enrollment.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same pattern fills placeholders 1 and 2, once for category.name and once for class.name;
    // a null name binds NULL in both and matches nothing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // Placeholder 3 is the modality id and 4 the division id, following the WHERE order rather
    // than the parameter order.
    _statement.bindLong(_argIndex, modalityId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, divisionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same category-or-class pattern search as the previous method, limited only by modality, with
  // three placeholders: the pattern twice, then the modality id.
  @Override
  public List<ShooterFilter> findByModalityIdAndCategoryNameOrClassName(int modalityId, String name) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment LEFT JOIN class ON classId = class.id LEFT JOIN category ON categoryId = category.id JOIN shooter ON shooter.id = shooterId JOIN division ON enrollment.divisionId = division.id JOIN modality ON modality.id = division.modalityId LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE (category.name LIKE ? OR class.name LIKE ?) AND modalityId = ? GROUP BY enrollment.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // The modality id fills the last placeholder.
    _statement.bindLong(_argIndex, modalityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per enrollment of a single division, in no set order; enrollments without a
  // squad link are kept with null squad fields.
  @Override
  public List<ShooterFilter> findShooterFilterByDivisionIdGroupById(int divisionId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooter.id = shooterId JOIN division ON enrollment.divisionId = division.id JOIN modality ON modality.id = division.modalityId LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE division.id = ? GROUP BY enrollment.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The division id fills the only placeholder.
    _statement.bindLong(_argIndex, divisionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfModalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityName");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionName");
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfNotAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "notAppear");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfSquadId = CursorUtil.getColumnIndexOrThrow(_cursor, "squadId");
      final int _cursorIndexOfSquadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "squadNumber");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "reEnroll");
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final String _tmpFactor;
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpModalityName;
        _tmpModalityName = _cursor.getString(_cursorIndexOfModalityName);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        final int _tmpStation;
        _tmpStation = _cursor.getInt(_cursorIndexOfStation);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        final boolean _tmpNotAppear;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotAppear);
        _tmpNotAppear = _tmp_2 != 0;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final Integer _tmpSquadId;
        if (_cursor.isNull(_cursorIndexOfSquadId)) {
          _tmpSquadId = null;
        } else {
          _tmpSquadId = _cursor.getInt(_cursorIndexOfSquadId);
        }
        final Integer _tmpSquadNumber;
        if (_cursor.isNull(_cursorIndexOfSquadNumber)) {
          _tmpSquadNumber = null;
        } else {
          _tmpSquadNumber = _cursor.getInt(_cursorIndexOfSquadNumber);
        }
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpReducedSR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp_3 != 0;
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReEnroll;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReEnroll);
        _tmpReEnroll = _tmp_4 != 0;
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns full enrollment entities for any modality in the list. The IN list is built to the
  // list's size; an empty list matches nothing, and a null element is bound as NULL, which also
  // matches nothing.
  @Override
  public List<Enrollment> findByModalitiesId(List<Integer> modalityId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("enrollment.*");
    // Joins on division and modality only to reach modality.id; enrollment.* keeps the result
    // columns to the enrollment table.
    _stringBuilder.append(" FROM enrollment JOIN division on enrollment.divisionId = division.id JOIN modality on division.modalityId = modality.id WHERE modality.id IN (");
    final int _inputSize = modalityId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per list element, which are the only placeholders in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at 1.
    for (Integer _item : modalityId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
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
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Enrollment _item_1;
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
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpNew = _tmp_3 != 0;
        // Entity built from twelve values; reason, note and sendSystem are set right after.
        _item_1 = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpNew);
        final String _tmpReasonDisqualified;
        _tmpReasonDisqualified = _cursor.getString(_cursorIndexOfReasonDisqualified);
        _item_1.setReasonDisqualified(_tmpReasonDisqualified);
        final String _tmpNoteDisqualified;
        _tmpNoteDisqualified = _cursor.getString(_cursorIndexOfNoteDisqualified);
        _item_1.setNoteDisqualified(_tmpNoteDisqualified);
        final boolean _tmpSendSystem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
        _tmpSendSystem = _tmp_4 != 0;
        _item_1.setSendSystem(_tmpSendSystem);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Returns enrollments of the given modalities that have an update row linked to the given range
  // officer with the given status. Inner joins drop enrollments without such an update, and with
  // no GROUP BY an enrollment with two matching updates appears twice.
  @Override
  public List<Enrollment> findByModalitiesIdNotSynced(final List<Integer> id, final int rangeOfficerid,
      final int status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("enrollment.*");
    // The update table name is quoted because UPDATE is an SQL keyword; unquoted, the statement
    // would not parse.
    _stringBuilder.append(" FROM enrollment JOIN division on enrollment.divisionId = division.id JOIN modality on division.modalityId = modality.id JOIN 'update' ON enrollment.id = `update`.enrollmentId JOIN rangeOfficerHasUpdate ON rangeOfficerHasUpdate.updateId = `update`.id WHERE modality.id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two fixed placeholders come after the IN list, so their positions depend on the list
    // size.
    _stringBuilder.append(") and rangeOfficerHasUpdate.rangeOfficerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and rangeOfficerHasUpdate.status = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Total arguments are the list size plus two; for three modality ids that is 5, with the ids
    // at 1 to 3, the officer id at 4 and the status at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size instead of taken from the loop; both give n + 1,
    // so the officer id lands right after the last modality id.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, rangeOfficerid);
    // The status takes the last slot, n + 2, which equals _argCount, so every acquired slot is
    // bound.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, status);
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
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
      final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Enrollment _item_1;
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
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_3 != 0;
        _item_1 = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpIsNew);
        _item_1.setReasonDisqualified(_cursor.getString(_cursorIndexOfReasonDisqualified));
        _item_1.setNoteDisqualified(_cursor.getString(_cursorIndexOfNoteDisqualified));
        final boolean _tmpSendSystem;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendSystem);
        _tmpSendSystem = _tmp_4 != 0;
        _item_1.setSendSystem(_tmpSendSystem);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each enrollment whose modality belongs to the given group, once each. The
  // comma-separated FROM list with equality tests in WHERE acts as inner joins, so an enrollment
  // whose shooter, division or modality row is missing is left out.
  @Override
  public List<Enrollment> findByGroupId(final int id) {
    // GROUP BY enrollment.id removes any repeat produced by the joins; no ORDER BY is given, so
    // order is SQLite's choice.
    final String _sql = "SELECT enrollment.* FROM enrollment, shooter, division, modality WHERE enrollment.shooterId = shooter.id AND enrollment.divisionId = division.id AND division.modalityId = modality.id AND modality.groupId = ? GROUP BY enrollment.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id fills the only placeholder and is compared with modality.groupId.
    _statement.bindLong(_argIndex, id);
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
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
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
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_3 != 0;
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpIsNew);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns enrollments of one modality, each once, sorted by shooter name. The shooter table is
  // joined, so a missing shooter row excludes the enrollment, and its name sets the order.
  @Override
  public List<Enrollment> findByModalityId(final int id) {
    // The parentheses around the placeholder do not change the comparison; it is a plain equality
    // with one bound id.
    final String _sql = "SELECT enrollment.* FROM enrollment, shooter, division, modality WHERE enrollment.shooterId = shooter.id AND enrollment.divisionId = division.id AND division.modalityId = modality.id AND  modality.id = (?) GROUP BY enrollment.id ORDER BY shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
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
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_3 != 0;
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpIsNew);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a shooter's enrollments in ascending id order; a shooter with none gets an empty list.
  @Override
  public List<Enrollment> findByShooterId(final int id) {
    // Only the enrollment table is read, so GROUP BY enrollment.id, the key the update adapter
    // selects rows by, cannot merge rows; the order comes from ORDER BY id ASC.
    final String _sql = "SELECT enrollment.* FROM enrollment WHERE shooterId = ? GROUP BY enrollment.id order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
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
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_3 != 0;
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpIsNew);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the ids of enrollments in the given modalities, one per enrollment. As with the
  // other IN queries, an empty list yields an empty result and null elements match nothing.
  @Override
  public List<Integer> findIdByModalitiesId(final List<Integer> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The shooter table is part of the join, so an enrollment without a shooter row is left out
    // even though no shooter column is returned.
    _stringBuilder.append("SELECT enrollment.id FROM enrollment, shooter, division, modality WHERE enrollment.shooterId = shooter.id AND enrollment.divisionId = division.id AND division.modalityId = modality.id AND  modality.id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY follows the closing parenthesis of the IN list so each id appears once.
    _stringBuilder.append(") GROUP BY enrollment.id");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, matching the placeholders written inside IN.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        // The id sits in column 0; a NULL would become a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full enrollment entities linked to one squad id and squad number. The inner join
  // keeps only linked enrollments, and without GROUP BY an enrollment linked twice under the same
  // pair would appear twice.
  @Override
  public List<Enrollment> getBySquadIdAndNumberSquad(final int id, final int number) {
    // enrollmentId, squadId and squadNumber are unqualified, so each must exist in only one joined
    // table for the query to compile; enrollment.* keeps the link table's columns out of the
    // result.
    final String _sql = "SELECT enrollment.* FROM enrollment JOIN enrollmenthassquad ON enrollment.id = enrollmentId WHERE squadId = ? AND squadNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The squad id fills placeholder 1 and the squad number placeholder 2.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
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
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfSendSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSystem");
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
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_3 != 0;
        // Entity built from twelve values, followed by the reason, note and sendSystem setters, as
        // in every entity reader in this class.
        _item = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpIsNew);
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
      _cursor.close();
      _statement.release();
    }
  }
}
