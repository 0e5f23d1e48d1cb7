/*
 * Stores and loads Division rows in SQLite through Room's runtime helpers, implementing
 * DivisionDao. Writes go through one insertion adapter and two shared UPDATE statements, all built
 * in the constructor against the same RoomDatabase and run inside a begin, mark-successful, end
 * transaction. Reads share one path: borrow a pooled RoomSQLiteQuery, bind arguments in
 * placeholder order, run it as a blocking cursor, find column indexes by name, turn each row into
 * a Division, a String, an Integer or a StringWithTag, then close the cursor and release the query
 * in a finally block. Single-row lookups return null when nothing matches, and list lookups return
 * an empty list rather than null. Each method runs synchronously on the calling thread and nothing
 * read is cached between calls.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Division;
import br.com.lorvavex.sc.views.model.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the database handle and three reusable write helpers, so one instance can
 * serve many calls; callers still have to keep calls on threads where blocking database work is
 * acceptable, since Room may reject main-thread queries unless the database allows them.
 */
@SuppressWarnings("unchecked")
public final class DivisionDao_Impl implements DivisionDao {
  /**
   * Every statement, query and transaction in this class goes through this handle, and the shared
   * write helpers below are tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Division into one executed INSERT; insertAll is its only user and always wraps it in a
   * transaction.
   */
  private final EntityInsertionAdapter<Division> __insertionAdapterOfDivision;

  /**
   * One compiled UPDATE is reused across calls, so each acquire must be paired with a release, as
   * updateFactorMin does in its finally block; a missing release would make later callers compile
   * a fresh statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFactorMin;

  /**
   * Same sharing rule as the factorMin statement, but for factorMax; the two never share a
   * compiled statement because their SQL differs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFactorMax;

  /**
   * Only wires helpers to the database; the SQL in each createQuery is asked for when a statement
   * is first acquired, so constructing this object touches no table.
   */
  public DivisionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDivision = new EntityInsertionAdapter<Division>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below, id at 1 through qtdReEnroll at 14;
        // adding a column means extending this list, the placeholders and bind together. OR ABORT
        // makes a constraint violation stop the statement and throw rather than skip or replace
        // the row.
        return "INSERT OR ABORT INTO `Division` (`id`,`modalityId`,`name`,`releaseType`,`qtdSerie`,`qtdTargetSerie`,`qtdTotalTarget`,`scoreByTarget`,`scoreByX`,`reducedSR`,`defaultFactor`,`factorMin`,`factorMax`,`qtdReEnroll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Division value) {
        // The id comes from the object instead of being left for SQLite to assign, so the caller
        // supplies the value for every row inserted.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getModalityId());
        // Nullable text fields are bound as SQL NULL when absent, so a missing name is stored as
        // NULL and not as the text "null".
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // releaseType follows the same null rule; findByReleaseType can never fetch rows whose
        // value is stored as NULL, because it compares with =.
        if (value.getReleaseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseType());
        }
        // These counts and scores are primitive ints, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(5, value.getQtdSerie());
        stmt.bindLong(6, value.getQtdTargetSerie());
        stmt.bindLong(7, value.getQtdTotalTarget());
        stmt.bindLong(8, value.getScoreByTarget());
        stmt.bindLong(9, value.getScoreByX());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below accept
        // any nonzero value as true.
        _tmp = value.getReducedSR() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // defaultFactor is bound as text even though factorMin and factorMax are bound as
        // integers, so the three factor columns do not share a type.
        if (value.getDefaultFactor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultFactor());
        }
        // factorMin is a boxed Integer; checking for null first keeps a missing value as SQL NULL,
        // whereas unboxing a null would throw NullPointerException.
        if (value.getFactorMin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFactorMin());
        }
        // factorMax gets the same null handling, so a NULL written here reads back as null through
        // the isNull checks in every reader.
        if (value.getFactorMax() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFactorMax());
        }
        // Position 14 is the last placeholder and must match the fourteenth column in the INSERT
        // text.
        stmt.bindLong(14, value.getQtdReEnroll());
      }
    };
    this.__preparedStmtOfUpdateFactorMin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new value and placeholder 2 the division id, the same order
        // updateFactorMin binds them in; SQLite matches table names without regard to case, so
        // division here and `Division` in the INSERT name the same table.
        final String _query = "UPDATE division SET factorMin = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFactorMax = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-placeholder layout as the factorMin statement: value first, then the id of the
        // row to change.
        final String _query = "UPDATE division SET factorMax = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Division> divisions) {
    // Room's check that this blocking call is not made from a thread tied to a coroutine
    // transaction it cannot join; it runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared INSERT once for each element, rebinding all fourteen placeholders each
      // time.
      __insertionAdapterOfDivision.insert(divisions);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the inserts succeeded; without the successful mark set earlier it
      // rolls back instead of committing.
      __db.endTransaction();
    }
  }

  @Override
  public void updateFactorMin(final int divisionId, final Integer factorMin) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, or a new one when another
    // call is using it, so concurrent calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFactorMin.acquire();
    int _argIndex = 1;
    // Binding null explicitly keeps the column nullable through this path; unboxing a null Integer
    // would throw before the update ran.
    if (factorMin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, factorMin);
    }
    _argIndex = 2;
    // The int id is widened to long for binding; placeholder 2 is the WHERE id filter.
    _stmt.bindLong(_argIndex, divisionId);
    // The transaction opens only after binding has finished, so a failure while binding leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement goes back, and both steps sit in finally so a
      // throwing update still returns the shared statement.
      __db.endTransaction();
      __preparedStmtOfUpdateFactorMin.release(_stmt);
    }
  }

  @Override
  public void updateFactorMax(final int divisionId, final Integer factorMax) {
    __db.assertNotSuspendingTransaction();
    // Borrowed from its own shared statement, so a factorMax update never waits on or disturbs a
    // factorMin update's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFactorMax.acquire();
    int _argIndex = 1;
    // A null factorMax becomes SQL NULL, which readers turn back into a null Integer.
    if (factorMax == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, factorMax);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, divisionId);
    // Wrapping a single UPDATE in a transaction makes it join any transaction the caller already
    // has open on this thread.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, including after a failed update, or the cached
      // statement stays marked as in use.
      __preparedStmtOfUpdateFactorMax.release(_stmt);
    }
  }

  @Override
  public List<Division> getAll() {
    final String _sql = "SELECT * FROM division";
    // The second argument is the number of placeholders, zero here; the query is borrowed from
    // Room's pool and has to be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first, and null means no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping correct whatever order SELECT * returns; a
      // missing column throws here instead of silently reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      // getCount sizes the list to the row count so it does not grow while filling.
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table skips the loop and the method
      // returns an empty list.
      while (_cursor.moveToNext()) {
        final Division _item;
        final int _tmpId;
        // Plain getInt suits the int columns; a NULL stored in one of them would read as 0 on
        // SQLite cursors rather than fail.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        // Any nonzero value counts as true: stored 1 or 2 both give true, and only 0 gives false.
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        // Checking isNull before getInt keeps a NULL factor distinct from a stored 0, which getInt
        // alone would not.
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        // Constructor arguments are positional and in the same order as the INSERT columns;
        // swapping two int arguments would still compile and mix up their values.
        _item = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when mapping a row throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Division findById(final int divisionId2) {
    final String _sql = "SELECT * FROM division WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to long for binding to placeholder 1.
    _statement.bindLong(_argIndex, divisionId2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final Division _result;
      // moveToFirst is false on an empty cursor, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        // The same nonzero-is-true rule applies as in getAll, so a single Division reads the flag
        // exactly as the list readers do.
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        // Builds the Division only inside the row branch; no partial object is ever returned.
        _result = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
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
  public String findDefaultFactorByDivisionName(final String divisionName) {
    final String _sql = "SELECT defaultFactor FROM division WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name LIKE NULL is never true, so the method returns null.
    if (divisionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divisionName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, so no name lookup is needed here.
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
  public Division findByModalityNameAndName(final String modalityName, final String name) {
    // Selecting division.* keeps modality's columns out of the cursor, so the "id" and "name"
    // lookups below resolve to division columns only.
    final String _sql = "SELECT division.* FROM division JOIN modality ON division.modalityId = modality.id WHERE modality.name Like? AND division.name Like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the modality name; a null binds NULL and makes the whole WHERE false,
    // giving a null result.
    if (modalityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modalityName);
    }
    // Placeholder 2 is the division name, matching the second LIKE in the query text.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final Division _result;
      // Reading only the first row means the result depends on the order SQLite returns matches in
      // when more than one division fits both patterns.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        _result = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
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
  public List<Division> findBySquadId(final int squadId) {
    // GROUP BY division.id collapses repeated link rows: if division 5 is linked to squad 3 twice,
    // the join yields two rows and the list gets Division 5 once.
    final String _sql = "SELECT division.* FROM division JOIN divisionhassquad ON divisionhassquad.divisionId = division.id WHERE  divisionhassquad.squadId = ? GROUP BY division.id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      // The count is taken after grouping, so it equals the number of distinct divisions returned.
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Division _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        // Only division columns reach the cursor, so the Division is built from the same fourteen
        // columns as the direct table queries.
        _item = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Division findByEnrollmentId(final int enrollmentId) {
    final String _sql = "SELECT division.* FROM division, enrollment WHERE division.id = enrollment.divisionId AND enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enrollment id is the only argument; the division is reached through
    // enrollment.divisionId.
    _statement.bindLong(_argIndex, enrollmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final Division _result;
      // LIMIT 1 in the SQL means at most one row reaches this branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        _result = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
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
  public String findReleaseTypeByEnrollmentId(final int enrollmentId) {
    final String _sql = "SELECT division.releaseType FROM division, enrollment WHERE division.id = enrollment.divisionId AND enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0 as text; getString on a NULL gives null, which is how the second null
        // case arises.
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
  public List<Integer> findIdByModalityIdAndGroupBySquadId(final int modalityId) {
    // The three-table join keeps only squads reachable through divisionhassquad from divisions
    // whose modalityId matches.
    final String _sql = "SELECT division.id FROM division, divisionhassquad,squad WHERE division.id = divisionhassquad.divisionId AND divisionhassquad.squadId = squad.id AND division.modalityId = ? GROUP BY squad.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The id is read through isNull into an Integer, so a NULL would become a null element in
        // the list instead of 0.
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
  public List<Division> findByModalityId(final int modalityId2) {
    final String _sql = "SELECT * FROM division WHERE  division.modalityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 takes the modality id; the WHERE has no other filter.
    _statement.bindLong(_argIndex, modalityId2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      // Rows are not grouped here, so each matching division row becomes exactly one element.
      while (_cursor.moveToNext()) {
        final Division _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        _item = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Division> findByGroupId(final int groupId) {
    final String _sql = "SELECT division.* FROM division JOIN modality ON division.modalityId = modality.id WHERE modality.groupId = ? GROUP BY division.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      // The list size follows the grouped row count, one per distinct division.
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Division _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        // Modality columns only serve the filter; the Division is built from division columns
        // alone.
        _item = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StringWithTag> findStringWithTagByGroupId(final int groupId) {
    // The label is joined in SQL as modality name, " - ", division name, so modality "A" with
    // division "B" gives "A - B". In SQLite || with a NULL operand yields NULL, so a missing name
    // on either side gives a null label. The aliases name and id are what the column lookups below
    // search for.
    final String _sql = "SELECT (modality.name || ' - ' || division.name) as name ,division.id as id FROM division JOIN modality ON division.modalityId = modality.id WHERE modality.groupId = ? GROUP BY division.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups find the aliased columns, not division.name itself, so renaming an alias in
      // the SQL breaks them with an exception.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StringWithTag> _result = new ArrayList<StringWithTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StringWithTag _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Each StringWithTag pairs the combined label with the division id taken from the same
        // row.
        _item = new StringWithTag(_tmpName,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StringWithTag> findStringWithTagByModalityName(final String modalityName) {
    // Grouping by name merges divisions that share a name across matching modalities, and the id
    // comes from one of the merged rows: division "B" under two matching modalities with ids 10
    // and 20 gives one entry "B" with 10 or 20.
    final String _sql = "SELECT division.name as name, division.id as id FROM division JOIN modality ON division.modalityId = modality.id WHERE modality.name LIKE ? GROUP BY division.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null modalityName binds NULL, which LIKE never matches, so the result is an empty list.
    if (modalityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modalityName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StringWithTag> _result = new ArrayList<StringWithTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StringWithTag _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id kept for a merged name is the one SQLite chose for that group, not necessarily
        // the lowest.
        _item = new StringWithTag(_tmpName,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StringWithTag> findStringWithTagByModalityGroupId(final int modalityGroupId) {
    // groupId is compared with LIKE against a bound integer, which SQLite evaluates on the text
    // forms, so 3 matches a groupId of 3 but not 13 or 30.
    final String _sql = "SELECT division.name as name, division.id as id FROM division JOIN modality ON division.modalityId = modality.id WHERE modality.groupId LIKE ? GROUP BY division.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound as a number; LIKE converts it to text when comparing.
    _statement.bindLong(_argIndex, modalityGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StringWithTag> _result = new ArrayList<StringWithTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StringWithTag _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new StringWithTag(_tmpName,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StringWithTag> findStringWithTagByModalityId(final int modalityId2) {
    // Grouping by name inside one modality means two divisions with the same name there produce a
    // single entry carrying one of their ids.
    final String _sql = "SELECT division.name as name, division.id as id FROM division WHERE  modalityId = ? GROUP BY division.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modalityId2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StringWithTag> _result = new ArrayList<StringWithTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StringWithTag _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new StringWithTag(_tmpName,_tmpId);
        // Each entry holds the division name as label and the id from its group.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Division> findByModalitiesId(final List<Integer> modalityIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The IN list is left open here and closed after the placeholders are appended.
    _stringBuilder.append(" FROM division WHERE division.modalityId IN(");
    // The list size sets the placeholder count; a null list throws here, before any query runs.
    final int _inputSize = modalityIds.size();
    // Appends one ? per element separated by commas, so three ids give IN(?,?,?). An empty list
    // gives IN(), which SQLite accepts as matching nothing, so the method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders for the pooled query to hold every
    // binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order at positions 1 to n; a null element binds NULL, which matches no row,
    // and a repeated id adds no duplicate rows because each division row is tested once.
    for (Integer _item : modalityIds) {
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
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      // Result order is whatever SQLite yields and does not follow the order of the ids passed in.
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Division _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        _item_1 = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Division> findByReleaseType(final String releaseType) {
    final String _sql = "SELECT * FROM division WHERE division.releaseType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (releaseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The release type is bound as text, so the stored value must match it character for
      // character.
      _statement.bindString(_argIndex, releaseType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Division _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        _item = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Division findByDivisionName(final String name) {
    final String _sql = "SELECT * FROM division WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and the method returns null, since LIKE never matches NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final Division _result;
      // An empty cursor, meaning no name matched, is the only path to a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        _result = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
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
  public Division findByDivisionNameAndModalityId(final String name, final int modalityId2) {
    final String _sql = "SELECT * FROM division WHERE name LIKE ? AND division.modalityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The second placeholder is the modality id, compared with = rather than LIKE.
    _argIndex = 2;
    _statement.bindLong(_argIndex, modalityId2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfQtdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSerie");
      final int _cursorIndexOfQtdTargetSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTargetSerie");
      final int _cursorIndexOfQtdTotalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdTotalTarget");
      final int _cursorIndexOfScoreByTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByTarget");
      final int _cursorIndexOfScoreByX = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreByX");
      final int _cursorIndexOfReducedSR = CursorUtil.getColumnIndexOrThrow(_cursor, "reducedSR");
      final int _cursorIndexOfDefaultFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFactor");
      final int _cursorIndexOfFactorMin = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMin");
      final int _cursorIndexOfFactorMax = CursorUtil.getColumnIndexOrThrow(_cursor, "factorMax");
      final int _cursorIndexOfQtdReEnroll = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdReEnroll");
      final Division _result;
      // With LIMIT 1 at most one row reaches this branch; when neither filter matches, the result
      // is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpModalityId;
        _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final int _tmpQtdSerie;
        _tmpQtdSerie = _cursor.getInt(_cursorIndexOfQtdSerie);
        final int _tmpQtdTargetSerie;
        _tmpQtdTargetSerie = _cursor.getInt(_cursorIndexOfQtdTargetSerie);
        final int _tmpQtdTotalTarget;
        _tmpQtdTotalTarget = _cursor.getInt(_cursorIndexOfQtdTotalTarget);
        final int _tmpScoreByTarget;
        _tmpScoreByTarget = _cursor.getInt(_cursorIndexOfScoreByTarget);
        final int _tmpScoreByX;
        _tmpScoreByX = _cursor.getInt(_cursorIndexOfScoreByX);
        final boolean _tmpReducedSR;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReducedSR);
        _tmpReducedSR = _tmp != 0;
        final String _tmpDefaultFactor;
        _tmpDefaultFactor = _cursor.getString(_cursorIndexOfDefaultFactor);
        final Integer _tmpFactorMin;
        if (_cursor.isNull(_cursorIndexOfFactorMin)) {
          _tmpFactorMin = null;
        } else {
          _tmpFactorMin = _cursor.getInt(_cursorIndexOfFactorMin);
        }
        final Integer _tmpFactorMax;
        if (_cursor.isNull(_cursorIndexOfFactorMax)) {
          _tmpFactorMax = null;
        } else {
          _tmpFactorMax = _cursor.getInt(_cursorIndexOfFactorMax);
        }
        final int _tmpQtdReEnroll;
        _tmpQtdReEnroll = _cursor.getInt(_cursorIndexOfQtdReEnroll);
        // Built from the same positional column order as every other Division reader here, so a
        // schema change must update all of these constructor calls together.
        _result = new Division(_tmpId,_tmpModalityId,_tmpName,_tmpReleaseType,_tmpQtdSerie,_tmpQtdTargetSerie,_tmpQtdTotalTarget,_tmpScoreByTarget,_tmpScoreByX,_tmpReducedSR,_tmpDefaultFactor,_tmpFactorMin,_tmpFactorMax,_tmpQtdReEnroll);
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
