package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import br.com.lorvavex.sc.views.model.ShooterFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for enrollment listings. All four finders run the same
 * projection over enrollment, shooter, division, modality and the optional squad link, and differ
 * only in the WHERE filters. A change to the projection has to be made in every SQL string and
 * every read loop alike.
 */
public final class EnrollmentDao_Impl implements EnrollmentDao {
  /**
   * Database every query here runs against. Statements are acquired from and released back to it
   * per call.
   */
  private final RoomDatabase __db;

  /**
   * Lists every enrollment of a group in one division, with the shooter's name, modality, division
   * and squad details. This finder has no name filter, so the list is not narrowed by shooter.
   */
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndDivisionId(int groupId, int divisionId) {
    // Aliases such as id, name, modalityName and divisionName are needed because shooter, division
    // and modality all have id and name columns. The column lookups below fetch by these exact
    // aliases, so renaming one in the SQL makes getColumnIndexOrThrow fail at runtime. Rows are
    // sorted by modality name, then shooter name.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND division.id = ? ORDER BY modalityName, shooter.name";
    // The second argument is the number of ? placeholders in the SQL. It must change whenever a
    // filter is added to or removed from the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    // Room checks that this blocking query is not run inside a suspending transaction before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied, and no cancellation signal is passed, so the query
    // runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is looked up once, before the loop. A column missing from the result throws
      // here, before any row is read.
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
      // The list is sized from the row count. A query with no matches returns an empty list, never
      // null.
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
        // Booleans are stored as integers. Any nonzero value reads as true, and only 0 reads as
        // false.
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
        // squadId and squadNumber come from the LEFT JOIN on enrollmenthassquad. An enrollment
        // with no squad row still appears, with both columns NULL. They are kept as null Integers
        // so "no squad" stays distinct from squad 0. An enrollment with several squad rows appears
        // once per row.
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
        // The constructor takes divisionName before modalityId, unlike the SELECT order. Arguments
        // must follow ShooterFilter's constructor order. Several neighbours share a type (String
        // or int), so a reorder here can compile and still put values in the wrong fields.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists enrollments of a group whose shooter name matches a LIKE pattern, across all divisions
   * and modalities of that group.
   */
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdShooter(int groupId, String shooter) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND shooter.name LIKE ? ORDER BY modalityName, shooter.name";
    // Two placeholders: the group id and the LIKE pattern for the shooter's name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // The name is bound as given, so the caller supplies any % or _ wildcards; without them LIKE
    // only matches the whole name. In SQLite, LIKE ignores case for ASCII letters only. A null
    // name binds NULL, and "name LIKE NULL" is never true, so the result is an empty list rather
    // than all shooters.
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
      // Sized from the row count. No matches gives an empty list.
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
        // NULL here means the enrollment has no squad row in the LEFT JOIN.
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
        // Argument order follows ShooterFilter's constructor, with divisionName before modalityId.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists enrollments of a group matching a shooter-name pattern within one division of one
   * modality.
   */
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdShooterModalityIdDivisionId(int groupId,
      String shooter, int modalityId, int divisionId) {
    // Same projection and joins as the other finders, narrowed by both division.id and
    // division.modalityId. A row matches only if the given division belongs to the given modality.
    // A mismatched pair gives an empty list, not an error.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND shooter.name LIKE ? AND division.id = ? AND division.modalityId =? ORDER BY modalityName, shooter.name";
    // Four placeholders: group, name pattern, division, then modality, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // The name is bound as given, with wildcards up to the caller. A null name binds NULL, which
    // makes the LIKE test fail for every row and returns an empty list.
    if (shooter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shooter);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 4;
    // Placeholders bind in the order they appear in the SQL, not in parameter order. The SQL tests
    // division.id third and division.modalityId fourth, so divisionId goes to slot 3 and
    // modalityId to slot 4, even though the method takes modalityId first. Swapping these two
    // binds would filter a division by a modality id and usually return nothing.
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
      // Sized from the row count. No matches gives an empty list.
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
        // NULL here means the enrollment has no squad row in the LEFT JOIN.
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
        // Argument order follows ShooterFilter's constructor, with divisionName before modalityId.
        _item = new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists enrollments of a group matching a shooter-name pattern within one division.
   */
  @Override
  public List<ShooterFilter> findShooterFilterByGroupIdAndShooterAndDivisionId(int groupId,
      String shooter, int divisionId) {
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooterId = shooter.id JOIN division ON enrollment.divisionId = division.id JOIN modality ON division.modalityId = modality.id LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE modality.groupId = ? AND shooter.name LIKE ? AND division.id = ? ORDER BY modalityName, shooter.name";
    // Three placeholders: group, name pattern, then division.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // The name is bound as given, with wildcards up to the caller. A null name binds NULL, so no
    // row passes the LIKE test and the list comes back empty.
    if (shooter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shooter);
    }
    _argIndex = 3;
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
      // Sized from the row count. No matches gives an empty list.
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
        // NULL here means the enrollment has no squad row in the LEFT JOIN.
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
        // Argument order follows ShooterFilter's constructor, with divisionName before modalityId.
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
