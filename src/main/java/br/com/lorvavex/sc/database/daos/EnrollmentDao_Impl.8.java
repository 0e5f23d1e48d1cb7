package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import br.com.lorvavex.sc.database.entities.Enrollment;
import br.com.lorvavex.sc.views.model.ShooterFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method runs a blocking SQLite query through Room and maps every row into a fresh object.
 * Nothing is cached between calls.
 */
public final class EnrollmentDao_Impl implements EnrollmentDao {
  private final RoomDatabase __db;

  @Override
  public List<ShooterFilter> findByDivisionIdAndCategoryNameOrClassNameGroupById(int modalityId,
      int divisionId, String name) {
    // The LEFT JOIN on enrollmenthassquad can yield several rows per enrollment, and GROUP BY
    // enrollment.id folds them back to one. For example, an enrollment joined to two squad rows
    // gives two joined rows but one result row. Which of those rows supplies squadId and
    // squadNumber is not fixed by the query.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment LEFT JOIN class ON classId = class.id LEFT JOIN category ON categoryId = category.id JOIN shooter ON shooter.id = shooterId JOIN division ON enrollment.divisionId = division.id JOIN modality ON modality.id = division.modalityId LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE (category.name LIKE ? OR class.name LIKE ?) AND modalityId = ? AND division.id = ? GROUP BY enrollment.id";
    // The argument count passed here must match the four '?' in the SQL. Bind indexes are 1-based
    // and follow the placeholder order: two names, then modalityId, then division.id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same name is bound to both LIKE placeholders. A null name binds NULL, so the LIKE tests
    // are never true and the list comes back empty. The caller must add any '%' or '_' wildcards;
    // without them the test is equality, which SQLite's LIKE treats case-insensitively for ASCII.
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
    _statement.bindLong(_argIndex, modalityId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, divisionId);
    // Room rejects this blocking query while a suspending transaction is active, since that
    // transaction may be bound to another thread.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no cancellation signal. The cursor is read
    // directly rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the alias is missing from the result, so the AS names in the SELECT
      // must keep these exact spellings.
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
      // getCount sizes the list up front. The result has one element per grouped row and is empty,
      // never null, when nothing matches.
      final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShooterFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCorrect;
        final int _tmp;
        // Flags are stored as integers, and any nonzero value reads as true.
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
        // Nullable columns are checked with isNull first so that a missing value stays null
        // instead of turning into 0.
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
        // The argument order follows the ShooterFilter constructor, not the SELECT list:
        // divisionName comes before modalityId here. Several arguments share a type, so a
        // reordering compiles but silently puts values in the wrong fields.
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
  public List<ShooterFilter> findByModalityIdAndCategoryNameOrClassName(int modalityId, String name) {
    // This query repeats the one above minus the division filter, so it spans every division of
    // the modality. The same name, NULL and GROUP BY rules apply.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment LEFT JOIN class ON classId = class.id LEFT JOIN category ON categoryId = category.id JOIN shooter ON shooter.id = shooterId JOIN division ON enrollment.divisionId = division.id JOIN modality ON modality.id = division.modalityId LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE (category.name LIKE ? OR class.name LIKE ?) AND modalityId = ? GROUP BY enrollment.id";
    // Three placeholders, bound in this order: name, name, modalityId.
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

  @Override
  public List<ShooterFilter> findShooterFilterByDivisionIdGroupById(int divisionId) {
    // This query has no class or category join and no name test, so every enrollment of the
    // division is returned. Enrollments without a matching shooter, division or modality row are
    // still dropped by the inner joins.
    final String _sql = "SELECT enrollment.id AS id, shooter.name AS name, correct, factor, modality.id AS modalityId, modality.name AS modalityName, division.name AS divisionName, station, disqualified, notAppear, groupId, part, squadId, squadNumber,qtdSerie, releaseType, reducedSR, qtdTargetSerie, scoreByX, reEnroll FROM enrollment JOIN shooter ON shooter.id = shooterId JOIN division ON enrollment.divisionId = division.id JOIN modality ON modality.id = division.modalityId LEFT JOIN enrollmenthassquad ON enrollment.id = enrollmenthassquad.enrollmentId WHERE division.id = ? GROUP BY enrollment.id";
    // The single placeholder is division.id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  /**
   * One placeholder is emitted per list element. An empty list builds "IN ()", which SQLite
   * accepts and which matches nothing, so the result is empty. A null element binds NULL and
   * matches no row. A list longer than SQLite's host-parameter limit makes the statement fail.
   */
  @Override
  public List<Enrollment> findByModalitiesId(List<Integer> modalityId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    // Only enrollment columns are selected. The division and modality joins serve just to filter
    // by modality.
    _stringBuilder.append("enrollment.*");
    _stringBuilder.append(" FROM enrollment JOIN division on enrollment.divisionId = division.id JOIN modality on division.modalityId = modality.id WHERE modality.id IN (");
    final int _inputSize = modalityId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholders appended above. For example, [3, 5] builds
    // "IN (?,?)" and binds 2 arguments, at indexes 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // The stored column names are "reason" and "note", while the fields are reasonDisqualified
      // and noteDisqualified. Renaming either side breaks this lookup.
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
        // reason, note and sendSystem are not constructor parameters. They are filled in through
        // setters after the Enrollment is built, so those fields are set only once this block has
        // run.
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
}
