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
 * Room-backed EnrollmentDao. Every method runs one synchronous query, builds a new list from the
 * cursor, and frees the cursor and the statement before returning.
 */
public final class EnrollmentDao_Impl implements EnrollmentDao {
  private final RoomDatabase __db;

  /**
   * Returns the enrollments linked to the given squad, ordered by squad number, with one entry per
   * enrollment.
   */
  @Override
  public List<Enrollment> findBySquadGroupId(int squadGroupId) {
    // GROUP BY enrollment.id keeps one row per enrollment even when the join table holds several
    // rows linking it to the same squad. The filter is on enrollmenthassquad.squadId, whatever the
    // parameter is called. When an enrollment has several such rows, SQLite takes the squadNumber
    // used for ordering from any one of them.
    final String _sql = "SELECT enrollment.* FROM enrollment JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE enrollmenthassquad.squadId = ? GROUP BY enrollment.id order by enrollmenthassquad.squadNumber";
    // The argument count passed to acquire must match the number of ? placeholders in the SQL.
    // Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadGroupId);
    // Rejects calls made inside a suspending transaction, because this query runs blocking on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result set. Renaming a column or
      // alias in the SQL therefore fails at query time instead of reading the wrong data.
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
      // getCount only pre-sizes the list. An empty result returns an empty list, never null.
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
        // Only categoryId and classId are treated as nullable. The other integer columns are read
        // with getInt and no NULL check.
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
        // Flags are stored as integers, and any non-zero value reads as true, e.g. 1 or 2 gives
        // true and 0 gives false.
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
        // The reason and note columns go into differently named properties through setters after
        // construction, because the constructor takes no parameter for them. The same applies to
        // sendSystem below.
        final String _tmpReasonDisqualified;
        _tmpReasonDisqualified = _cursor.getString(_cursorIndexOfReason);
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
      // The cursor is closed before the statement is released, on success and on exceptions alike.
      // Release hands the statement back to a shared pool, so it must not be touched after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per enrollment and squad link in the given modality, sorted by shooter name.
   * Each row carries the shooter, division and modality names.
   */
  @Override
  public List<ShooterFilter> findShooterFilterByModalityId(int modalityId) {
    // The LEFT JOIN keeps enrollments that have no squad row; for those, squadId and squadNumber
    // come back NULL. There is no GROUP BY, so an enrollment linked to two squads yields two
    // entries with the same id. Each unqualified column (correct, factor, station, groupId, part
    // and the rest) must exist in only one of the joined tables, or SQLite rejects the query as
    // ambiguous.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.id = ? ORDER BY shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
        // NULL means the LEFT JOIN found no squad for this enrollment. It is mapped to null, not
        // 0, so "no squad" stays distinct from a squad with id 0.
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
        // Arguments are positional, and divisionName comes before modalityId here, unlike in the
        // SELECT. Keep this order tied to the ShooterFilter constructor, not to the column list.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShooterFilter> findShooterFilterByGroupId(int groupId) {
    // Uses the same columns and joins as findShooterFilterByModalityId, filtered by
    // modality.groupId instead. ORDER BY uses the modalityName alias, so rows are grouped by
    // modality name and then sorted by shooter name. A shooter in several squads appears once per
    // squad.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndModalityId(int groupId, int modalityId) {
    // Both conditions must match, so a modalityId outside the group gives an empty list. The
    // modalityName ordering is kept even though only one modality id can match.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND modality.id = ? ORDER BY modalityName, shooter.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // groupId binds to the first ? and modalityId to the second, following their order in the
    // WHERE clause.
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
}
