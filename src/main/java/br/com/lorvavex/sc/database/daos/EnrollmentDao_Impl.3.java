package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.lorvavex.sc.database.entities.Enrollment;
import br.com.lorvavex.sc.views.model.ShooterFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and maps enrollment rows through Room. Each method takes a pooled statement, runs it on
 * the calling thread, finds columns by name, and always closes the cursor and releases the
 * statement before returning.
 */
public final class EnrollmentDao_Impl implements EnrollmentDao {
  /**
   * The database every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Returns the enrollment whose id column equals the argument, or null when there is none.
   */
  @Override
  public Enrollment findById(int id) {
    final String _sql = "SELECT * FROM enrollment WHERE id = ? LIMIT 1";
    // The second argument is the number of placeholders and must equal the count of ? in the SQL.
    // Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room refuses to run this blocking query while a suspending transaction is open, rather than
    // letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not position. A renamed or missing column throws
      // IllegalArgumentException before any row is read.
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
      // LIMIT 1 gives at most one row. When no row has this id, the method returns null instead of
      // throwing, so callers must handle null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpShooterId;
        _tmpShooterId = _cursor.getInt(_cursorIndexOfShooterId);
        final int _tmpDivisionId;
        _tmpDivisionId = _cursor.getInt(_cursorIndexOfDivisionId);
        final Integer _tmpCategoryId;
        // categoryId and classId can be NULL in the table. They are read into Integer and kept
        // null instead of collapsing to 0.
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
        // factor and factorOriginal are read as text, and a NULL column comes back as a null
        // String.
        _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        final String _tmpFactorOriginal;
        _tmpFactorOriginal = _cursor.getString(_cursorIndexOfFactorOriginal);
        final boolean _tmpDisqualified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisqualified);
        // Booleans are stored as integers, and any nonzero value reads as true. For example, 2
        // becomes true and 0 becomes false.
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
        // reason, note and sendSystem are not constructor arguments. They are applied through
        // setters after the object is built, so they overwrite whatever the constructor set for
        // them.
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

  /**
   * Counts enrollments in one division with the given reEnroll flag, joined to shooter to filter
   * by cpf.
   */
  @Override
  public int findQtdReEnroll(String cpf, int divisionId, boolean reEnroll) {
    // count(*) with no GROUP BY yields exactly one row, even when nothing matches. The zero
    // fallback below only covers a cursor with no rows at all.
    final String _sql = "SELECT count(*) FROM enrollment JOIN shooter ON shooterId = shooter.id WHERE cpf = ? AND divisionId = ? AND reEnroll =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null cpf is bound as SQL NULL. Since "cpf = NULL" never matches in SQL, the count is then
    // 0 instead of an error.
    if (cpf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpf);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    // SQLite has no boolean type, so the flag is compared as 1 or 0. A row holding any other
    // nonzero value is not counted when reEnroll is true.
    final int _tmp = reEnroll ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is the only column in the result, so it is read by position 0 instead of by
        // name.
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

  /**
   * Returns the shooters of one squad number within a squad, highest station first. The result is
   * empty when nothing matches.
   */
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadOrderByDesc(int squadId,
      int squadNumber) {
    // The WHERE clause tests squadId and squadNumber against bound values. Enrollments with no
    // enrollmenthassquad row therefore drop out even though the join is LEFT. The aliases here
    // (id, name, modalityId, modalityName, divisionName) must match the names looked up below, or
    // the lookup throws.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE squadId = ? AND squadNumber = ? ORDER BY station DESC";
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
      // The list is presized from the row count. When no rows match, an empty list is returned,
      // never null.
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
        // squadId and squadNumber come from the LEFT JOINed table, so they are read as nullable
        // Integer.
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
        // The argument order differs from the SELECT order: division name comes before modality id
        // and modality name. This call has to follow the ShooterFilter constructor, not the query.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpIdModality,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReduceSR,_tmpQtdTarget,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the descending query but lowest station first. Rows with equal stations come back in
   * no fixed order.
   */
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadOrderByAsc(int squadId, int squadNumber) {
    // This has the same SELECT and row mapping as the descending variant; only ORDER BY differs. A
    // change to the column list has to be made in all three squad queries and their mappings.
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
        // As in the descending query, division name goes before the modality fields in this
        // constructor call.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivision,_tmpIdModality,_tmpModality,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReduceSR,_tmpQtdTarget,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same squad filter as the station queries, sorted alphabetically by shooter name.
   */
  @Override
  public List<ShooterFilter> findBySquadIdAndNumberSquadOrderByNameAsc(int squadId,
      int squadNumber) {
    // Orders by shooter name instead of station. Rows with equal names come back in no fixed
    // order. The column list is kept identical to the two station-ordered queries.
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

}
