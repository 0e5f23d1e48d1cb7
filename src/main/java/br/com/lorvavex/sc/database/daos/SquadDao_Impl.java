/*
 * Maps `Squad` objects to and from the `Squad` SQLite table through Room, for the `SquadDao`
 * interface. Two adapters built in the constructor bind a Squad's ten fields to statement
 * parameters for inserts and updates, and each write runs inside a transaction on the shared
 * `RoomDatabase`. Every read acquires a pooled `RoomSQLiteQuery`, binds its arguments, runs it
 * with `DBUtil.query`, and turns each row back into a new `Squad` by column name. Each read closes
 * its cursor and releases its statement in a finally block. Several lookups reach squads by
 * modality by joining `squad` with the `divisionhassquad` link table, `division` and sometimes
 * `modality`, and group by id to collapse duplicates.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Squad;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for `Squad`. Apart from the adapters created once in the constructor, it
 * keeps no state between calls, and every statement goes through the one database given at
 * construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SquadDao_Impl implements SquadDao {
  // Shared database used for transactions, for the adapters' prepared statements and for every
  // query. Each method first calls `assertNotSuspendingTransaction` on it before touching data.
  private final RoomDatabase __db;

  // Reusable INSERT adapter. It compiles its SQL once and rebinds the statement for each Squad
  // passed to `insert` or `insertAll`.
  private final EntityInsertionAdapter<Squad> __insertionAdapterOfSquad;

  // Reusable UPDATE adapter that matches rows by primary key. `update` relies on it.
  private final EntityDeletionOrUpdateAdapter<Squad> __updateAdapterOfSquad;

  // Both adapters take the database in their constructors, so they are built here after the field
  // is assigned. Their SQL is tied to the column order used in their `bind` methods.
  public SquadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's `bind` fills parameters 1 to 10 in the same order as the column list in
    // `createQuery`. If a column is added to one, it must be added to the other at the same index.
    this.__insertionAdapterOfSquad = new EntityInsertionAdapter<Squad>(__db) {
      @Override
      public String createQuery() {
        // With `OR ABORT`, a constraint conflict, such as an id that already exists, fails the
        // statement with an exception instead of replacing or skipping the row. The id is bound
        // from the object like every other column.
        return "INSERT OR ABORT INTO `Squad` (`id`,`numberStart`,`maxSquads`,`maxStations`,`dateStart`,`preMatch`,`chooseStation`,`numberPedana`,`numberSerie`,`additionalName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Squad value) {
        // SQLite parameter indices start at 1. Index 1 is `id`, and the indices follow the column
        // list exactly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumberStart());
        stmt.bindLong(3, value.getMaxSquads());
        stmt.bindLong(4, value.getMaxStations());
        // `dateStart` may be null. A null is stored as SQL NULL rather than as the text "null", so
        // readers get null back from `getString`.
        if (value.getDateStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateStart());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. The read side turns any
        // nonzero value back into true.
        _tmp = value.getPreMatch() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getChooseStation() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // `numberPedana` is a boxed Integer. The null check has to come first, because calling
        // `bindLong` would unbox a null and throw.
        if (value.getNumberPedana() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberPedana());
        }
        // `numberSerie` follows the same rule: null becomes SQL NULL, otherwise the integer value
        // is stored.
        if (value.getNumberSerie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumberSerie());
        }
        // `additionalName` is stored as NULL or text, like `dateStart`.
        if (value.getAdditionalName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalName());
        }
      }
    };
    // Update adapter. Parameters 1 to 10 mirror the insert binding, and parameter 11 feeds the
    // WHERE clause.
    this.__updateAdapterOfSquad = new EntityDeletionOrUpdateAdapter<Squad>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites `id` too, but parameter 11 in the WHERE clause is bound to the
        // same `getId()`, so the matched row keeps its key. A Squad whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `Squad` SET `id` = ?,`numberStart` = ?,`maxSquads` = ?,`maxStations` = ?,`dateStart` = ?,`preMatch` = ?,`chooseStation` = ?,`numberPedana` = ?,`numberSerie` = ?,`additionalName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Squad value) {
        // Same binding order as the insert adapter. Keeping the two in step is what keeps the SET
        // list aligned with the object's fields.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumberStart());
        stmt.bindLong(3, value.getMaxSquads());
        stmt.bindLong(4, value.getMaxStations());
        if (value.getDateStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateStart());
        }
        final int _tmp;
        _tmp = value.getPreMatch() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getChooseStation() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getNumberPedana() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberPedana());
        }
        if (value.getNumberSerie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumberSerie());
        }
        if (value.getAdditionalName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalName());
        }
        // Parameter 11 is the `WHERE id = ?` key and uses the same id as parameter 1.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  // Inserts one Squad and returns the new row's id, as reported by `insertAndReturnId`.
  @Override
  public long insert(final Squad newSquad) {
    __db.assertNotSuspendingTransaction();
    // Wraps the single insert in a transaction. If the insert throws, `setTransactionSuccessful`
    // is skipped and `endTransaction` rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSquad.insertAndReturnId(newSquad);
      // Marking success before returning is what lets `endTransaction` in the finally block commit
      // rather than roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every Squad in the list within one transaction. If any row aborts on a conflict, the
  // exception escapes before success is marked, and the whole batch is rolled back, not just that
  // row.
  @Override
  public void insertAll(final List<Squad> newSquad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSquad.insert(newSquad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id equals the Squad's id. The count of changed rows that `handle`
  // reports is dropped, so callers cannot tell whether a row matched.
  @Override
  public void update(final Squad squad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update adapter's statement with this Squad bound through its `bind` method.
      __updateAdapterOfSquad.handle(squad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of the table as new Squad objects, in whatever order SQLite yields them,
  // since the query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<Squad> getAll() {
    // SQLite table names are case-insensitive, so `squad` here is the same table as `Squad` in the
    // insert and update SQL.
    final String _sql = "SELECT * FROM squad";
    // Takes a statement from Room's pool, sized for zero arguments. It must be handed back with
    // `release()`, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` asks for the cursor as returned rather than a copied one, and `null` means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. `getColumnIndexOrThrow`
      // fails fast if the table lacks a column the Squad constructor needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "numberStart");
      final int _cursorIndexOfMaxSquads = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSquads");
      final int _cursorIndexOfMaxStations = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStations");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfPreMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "preMatch");
      final int _cursorIndexOfChooseStation = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseStation");
      final int _cursorIndexOfNumberPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPedana");
      final int _cursorIndexOfNumberSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSerie");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      // The list is presized to the cursor's row count, so adding rows in the loop never has to
      // grow it.
      final List<Squad> _result = new ArrayList<Squad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Squad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumberStart;
        _tmpNumberStart = _cursor.getInt(_cursorIndexOfNumberStart);
        final int _tmpMaxSquads;
        _tmpMaxSquads = _cursor.getInt(_cursorIndexOfMaxSquads);
        final int _tmpMaxStations;
        _tmpMaxStations = _cursor.getInt(_cursorIndexOfMaxStations);
        final String _tmpDateStart;
        // `getString` yields null for a NULL cell, so a missing `dateStart` round-trips as null
        // without an explicit check.
        _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        final boolean _tmpPreMatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreMatch);
        // Any nonzero integer reads as true. For example, 1 gives true and 0 gives false, matching
        // the 1 or 0 written by the adapters.
        _tmpPreMatch = _tmp != 0;
        final boolean _tmpChooseStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChooseStation);
        _tmpChooseStation = _tmp_1 != 0;
        final Integer _tmpNumberPedana;
        // `getInt` on a NULL cell returns 0, which could not be told apart from a stored 0.
        // Checking `isNull` first keeps nulls as null.
        if (_cursor.isNull(_cursorIndexOfNumberPedana)) {
          _tmpNumberPedana = null;
        } else {
          _tmpNumberPedana = _cursor.getInt(_cursorIndexOfNumberPedana);
        }
        final Integer _tmpNumberSerie;
        if (_cursor.isNull(_cursorIndexOfNumberSerie)) {
          _tmpNumberSerie = null;
        } else {
          _tmpNumberSerie = _cursor.getInt(_cursorIndexOfNumberSerie);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        // The arguments are passed positionally, so their order must match the Squad constructor's
        // parameter order.
        _item = new Squad(_tmpId,_tmpNumberStart,_tmpMaxSquads,_tmpMaxStations,_tmpDateStart,_tmpPreMatch,_tmpChooseStation,_tmpNumberPedana,_tmpNumberSerie,_tmpAdditionalName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Squad with the given id, or null when no row has that id.
  @Override
  public Squad findById(final int id) {
    // `LIMIT 1` stops the scan after the first match. Only the first row is read even if more
    // could match.
    final String _sql = "SELECT squad.* FROM squad WHERE  squad.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as parameter 1. Binding it as a value rather than writing it into the SQL
    // text keeps the statement string fixed.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "numberStart");
      final int _cursorIndexOfMaxSquads = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSquads");
      final int _cursorIndexOfMaxStations = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStations");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfPreMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "preMatch");
      final int _cursorIndexOfChooseStation = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseStation");
      final int _cursorIndexOfNumberPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPedana");
      final int _cursorIndexOfNumberSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSerie");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final Squad _result;
      // `moveToFirst` is false on an empty result, which is the only path that returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumberStart;
        _tmpNumberStart = _cursor.getInt(_cursorIndexOfNumberStart);
        final int _tmpMaxSquads;
        _tmpMaxSquads = _cursor.getInt(_cursorIndexOfMaxSquads);
        final int _tmpMaxStations;
        _tmpMaxStations = _cursor.getInt(_cursorIndexOfMaxStations);
        final String _tmpDateStart;
        _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        final boolean _tmpPreMatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreMatch);
        _tmpPreMatch = _tmp != 0;
        final boolean _tmpChooseStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChooseStation);
        _tmpChooseStation = _tmp_1 != 0;
        final Integer _tmpNumberPedana;
        if (_cursor.isNull(_cursorIndexOfNumberPedana)) {
          _tmpNumberPedana = null;
        } else {
          _tmpNumberPedana = _cursor.getInt(_cursorIndexOfNumberPedana);
        }
        final Integer _tmpNumberSerie;
        if (_cursor.isNull(_cursorIndexOfNumberSerie)) {
          _tmpNumberSerie = null;
        } else {
          _tmpNumberSerie = _cursor.getInt(_cursorIndexOfNumberSerie);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        _result = new Squad(_tmpId,_tmpNumberStart,_tmpMaxSquads,_tmpMaxStations,_tmpDateStart,_tmpPreMatch,_tmpChooseStation,_tmpNumberPedana,_tmpNumberSerie,_tmpAdditionalName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct ids of squads linked, through `divisionhassquad`, to any division whose
  // `modalityId` equals the argument.
  @Override
  public List<Integer> findIdsByModalityId(final int idModality) {
    // A squad can be linked to several divisions of the same modality, so `GROUP BY squadId`
    // returns it once. For example, squad 7 linked to divisions 2 and 3, both in modality 1, gives
    // the single id 7 for argument 1.
    final String _sql = "SELECT divisionhassquad.squadId FROM divisionhassquad, division WHERE division.id = divisionhassquad.divisionId AND division.modalityId = ? GROUP BY divisionhassquad.squadId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idModality);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      // The query selects a single column, so each row is read from index 0 rather than by name.
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL `squadId` becomes a null element in the list rather than a 0.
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

  // Takes a list of squad ids and returns the distinct modality ids of the divisions those squads
  // are linked to.
  @Override
  public List<Integer> findModalityIdsByModalityId(final List<Integer> squadsId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list cannot have a fixed size, so the SQL text is assembled at call time around one
    // placeholder per element.
    _stringBuilder.append("SELECT division.modalityId FROM divisionhassquad, division WHERE division.id = divisionhassquad.divisionId AND divisionhassquad.squadId IN ( ");
    final int _inputSize = squadsId.size();
    // Writes one `?` per list element, comma-separated. For example, squad ids [4, 9] give `IN (
    // ?,? )`. An empty list writes no placeholders and binds no arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `GROUP BY division.modalityId` gives each modality once, even when several of the given
    // squads share it.
    _stringBuilder.append(" ) GROUP BY division.modalityId");
    final String _sql = _stringBuilder.toString();
    // The argument count is exactly the list size, because no other placeholder appears in the
    // statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at index 1, so each `?` lines up with its element.
    // A null element is bound as NULL, which matches no row under IN.
    for (Integer _item : squadsId) {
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
        // A NULL `modalityId` in the result becomes a null element, which the caller has to handle
        // when unboxing.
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

  // Returns every Squad linked to at least one division of the given modality, built from full
  // squad rows.
  @Override
  public List<Squad> findByModalityId(final int idModality) {
    // The comma joins work as inner joins through the WHERE conditions. `GROUP BY squad.id`
    // collapses the repeated squad rows produced when a squad sits in several matching divisions,
    // so each Squad appears once.
    final String _sql = "SELECT squad.* FROM squad, divisionhassquad,division WHERE squad.id = divisionhassquad.squadId AND division.id = divisionhassquad.divisionId AND division.modalityId = ? GROUP BY squad.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idModality);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns come from `squad.*`, so they can be resolved by the same names used in
      // `getAll`.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "numberStart");
      final int _cursorIndexOfMaxSquads = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSquads");
      final int _cursorIndexOfMaxStations = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStations");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfPreMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "preMatch");
      final int _cursorIndexOfChooseStation = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseStation");
      final int _cursorIndexOfNumberPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPedana");
      final int _cursorIndexOfNumberSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSerie");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final List<Squad> _result = new ArrayList<Squad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Squad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumberStart;
        _tmpNumberStart = _cursor.getInt(_cursorIndexOfNumberStart);
        final int _tmpMaxSquads;
        _tmpMaxSquads = _cursor.getInt(_cursorIndexOfMaxSquads);
        final int _tmpMaxStations;
        _tmpMaxStations = _cursor.getInt(_cursorIndexOfMaxStations);
        final String _tmpDateStart;
        _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        final boolean _tmpPreMatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreMatch);
        _tmpPreMatch = _tmp != 0;
        final boolean _tmpChooseStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChooseStation);
        _tmpChooseStation = _tmp_1 != 0;
        final Integer _tmpNumberPedana;
        if (_cursor.isNull(_cursorIndexOfNumberPedana)) {
          _tmpNumberPedana = null;
        } else {
          _tmpNumberPedana = _cursor.getInt(_cursorIndexOfNumberPedana);
        }
        final Integer _tmpNumberSerie;
        if (_cursor.isNull(_cursorIndexOfNumberSerie)) {
          _tmpNumberSerie = null;
        } else {
          _tmpNumberSerie = _cursor.getInt(_cursorIndexOfNumberSerie);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        _item = new Squad(_tmpId,_tmpNumberStart,_tmpMaxSquads,_tmpMaxStations,_tmpDateStart,_tmpPreMatch,_tmpChooseStation,_tmpNumberPedana,_tmpNumberSerie,_tmpAdditionalName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like `findByModalityId`, but also keeps only squads whose `dateStart` matches `date` as a LIKE
  // pattern.
  @Override
  public List<Squad> findByModalityIdAndDate(final int idModality, final String date) {
    // LIKE treats `%` and `_` in `date` as wildcards, so a partial date needs a trailing `%` from
    // the caller. Without wildcards it only matches the whole string, and SQLite's LIKE ignores
    // ASCII case.
    final String _sql = "SELECT squad.* FROM squad, divisionhassquad,division WHERE squad.id = divisionhassquad.squadId AND division.id = divisionhassquad.divisionId AND division.modalityId = ? AND squad.dateStart LIKE ? GROUP BY squad.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idModality);
    _argIndex = 2;
    // A null `date` binds NULL. `LIKE NULL` is never true, so the method then returns an empty
    // list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "numberStart");
      final int _cursorIndexOfMaxSquads = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSquads");
      final int _cursorIndexOfMaxStations = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStations");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfPreMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "preMatch");
      final int _cursorIndexOfChooseStation = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseStation");
      final int _cursorIndexOfNumberPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPedana");
      final int _cursorIndexOfNumberSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSerie");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      // Reading the rows is identical to the other Squad queries. Only the filtering in the SQL
      // differs.
      final List<Squad> _result = new ArrayList<Squad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Squad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumberStart;
        _tmpNumberStart = _cursor.getInt(_cursorIndexOfNumberStart);
        final int _tmpMaxSquads;
        _tmpMaxSquads = _cursor.getInt(_cursorIndexOfMaxSquads);
        final int _tmpMaxStations;
        _tmpMaxStations = _cursor.getInt(_cursorIndexOfMaxStations);
        final String _tmpDateStart;
        _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        final boolean _tmpPreMatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreMatch);
        _tmpPreMatch = _tmp != 0;
        final boolean _tmpChooseStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChooseStation);
        _tmpChooseStation = _tmp_1 != 0;
        final Integer _tmpNumberPedana;
        if (_cursor.isNull(_cursorIndexOfNumberPedana)) {
          _tmpNumberPedana = null;
        } else {
          _tmpNumberPedana = _cursor.getInt(_cursorIndexOfNumberPedana);
        }
        final Integer _tmpNumberSerie;
        if (_cursor.isNull(_cursorIndexOfNumberSerie)) {
          _tmpNumberSerie = null;
        } else {
          _tmpNumberSerie = _cursor.getInt(_cursorIndexOfNumberSerie);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        _item = new Squad(_tmpId,_tmpNumberStart,_tmpMaxSquads,_tmpMaxStations,_tmpDateStart,_tmpPreMatch,_tmpChooseStation,_tmpNumberPedana,_tmpNumberSerie,_tmpAdditionalName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns squads linked to divisions of any modality whose name matches `modalityName` as a LIKE
  // pattern. Because it is a pattern, one call can cover several modalities.
  @Override
  public List<Squad> findByModalityName(final String modalityName) {
    // This four-table join goes from `squad` through the link table and `division` to `modality`.
    // The GROUP BY keeps one row per squad even when several modalities or divisions match.
    final String _sql = "SELECT squad.* FROM squad, divisionhassquad,division,modality WHERE squad.id = divisionhassquad.squadId AND division.id = divisionhassquad.divisionId AND modality.id = division.modalityId AND modality.name LIKE ? GROUP BY squad.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, so the LIKE test is never true and the result is empty.
    if (modalityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modalityName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "numberStart");
      final int _cursorIndexOfMaxSquads = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSquads");
      final int _cursorIndexOfMaxStations = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStations");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfPreMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "preMatch");
      final int _cursorIndexOfChooseStation = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseStation");
      final int _cursorIndexOfNumberPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPedana");
      final int _cursorIndexOfNumberSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSerie");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final List<Squad> _result = new ArrayList<Squad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Squad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumberStart;
        _tmpNumberStart = _cursor.getInt(_cursorIndexOfNumberStart);
        final int _tmpMaxSquads;
        _tmpMaxSquads = _cursor.getInt(_cursorIndexOfMaxSquads);
        final int _tmpMaxStations;
        _tmpMaxStations = _cursor.getInt(_cursorIndexOfMaxStations);
        final String _tmpDateStart;
        _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        final boolean _tmpPreMatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreMatch);
        _tmpPreMatch = _tmp != 0;
        final boolean _tmpChooseStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChooseStation);
        _tmpChooseStation = _tmp_1 != 0;
        final Integer _tmpNumberPedana;
        if (_cursor.isNull(_cursorIndexOfNumberPedana)) {
          _tmpNumberPedana = null;
        } else {
          _tmpNumberPedana = _cursor.getInt(_cursorIndexOfNumberPedana);
        }
        final Integer _tmpNumberSerie;
        if (_cursor.isNull(_cursorIndexOfNumberSerie)) {
          _tmpNumberSerie = null;
        } else {
          _tmpNumberSerie = _cursor.getInt(_cursorIndexOfNumberSerie);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        _item = new Squad(_tmpId,_tmpNumberStart,_tmpMaxSquads,_tmpMaxStations,_tmpDateStart,_tmpPreMatch,_tmpChooseStation,_tmpNumberPedana,_tmpNumberSerie,_tmpAdditionalName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each Squad linked to a division whose `modalityId` is in the given list, at most once
  // per squad.
  @Override
  public List<Squad> findByModalitiesId(final List<Integer> idModalities) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("squad.*");
    // The modality filter sits in the JOIN's ON clause. For an inner join that gives the same rows
    // as putting it in WHERE.
    _stringBuilder.append(" FROM squad JOIN divisionhassquad ON squad.id = divisionhassquad.squadId JOIN division ON division.id = divisionhassquad.divisionId AND division.modalityId IN (");
    final int _inputSize = idModalities.size();
    // One placeholder per requested modality. For example, [1, 3] gives `IN (?,?)` with 1 bound to
    // index 1 and 3 to index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `GROUP BY squad.id` merges the rows of a squad that reaches several of the listed modalities
    // or divisions.
    _stringBuilder.append(") GROUP BY squad.id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows list order. Null entries become NULL and match nothing.
    for (Integer _item : idModalities) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "numberStart");
      final int _cursorIndexOfMaxSquads = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSquads");
      final int _cursorIndexOfMaxStations = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStations");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfPreMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "preMatch");
      final int _cursorIndexOfChooseStation = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseStation");
      final int _cursorIndexOfNumberPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPedana");
      final int _cursorIndexOfNumberSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSerie");
      final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
      final List<Squad> _result = new ArrayList<Squad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The row variable is named `_item_1` because `_item` is the binding loop's variable
        // earlier in this method.
        final Squad _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumberStart;
        _tmpNumberStart = _cursor.getInt(_cursorIndexOfNumberStart);
        final int _tmpMaxSquads;
        _tmpMaxSquads = _cursor.getInt(_cursorIndexOfMaxSquads);
        final int _tmpMaxStations;
        _tmpMaxStations = _cursor.getInt(_cursorIndexOfMaxStations);
        final String _tmpDateStart;
        _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        final boolean _tmpPreMatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreMatch);
        _tmpPreMatch = _tmp != 0;
        final boolean _tmpChooseStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChooseStation);
        _tmpChooseStation = _tmp_1 != 0;
        final Integer _tmpNumberPedana;
        if (_cursor.isNull(_cursorIndexOfNumberPedana)) {
          _tmpNumberPedana = null;
        } else {
          _tmpNumberPedana = _cursor.getInt(_cursorIndexOfNumberPedana);
        }
        final Integer _tmpNumberSerie;
        if (_cursor.isNull(_cursorIndexOfNumberSerie)) {
          _tmpNumberSerie = null;
        } else {
          _tmpNumberSerie = _cursor.getInt(_cursorIndexOfNumberSerie);
        }
        final String _tmpAdditionalName;
        _tmpAdditionalName = _cursor.getString(_cursorIndexOfAdditionalName);
        // Each row becomes a new Squad with the same field mapping as the other queries, so
        // changing a column means changing every one of them.
        _item_1 = new Squad(_tmpId,_tmpNumberStart,_tmpMaxSquads,_tmpMaxStations,_tmpDateStart,_tmpPreMatch,_tmpChooseStation,_tmpNumberPedana,_tmpNumberSerie,_tmpAdditionalName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The finally block frees the cursor and the pooled statement whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
