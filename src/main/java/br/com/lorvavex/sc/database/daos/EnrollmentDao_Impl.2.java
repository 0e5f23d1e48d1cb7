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
 * Implements EnrollmentDao on __db. Each method runs one blocking query, maps every cursor row to
 * an object, and closes the cursor before returning.
 */
public final class EnrollmentDao_Impl implements EnrollmentDao {
    private final RoomDatabase __db;

    @Override
    public List<ShooterFilter> getAllShooterFilter() {
        // There is no GROUP BY here. An enrollment linked to several squads comes back once per
        // link, and one with no enrollmenthassquad row comes back once with null squadId and
        // squadNumber. Unqualified names such as correct, station or part must exist in only one
        // joined table, or SQLite rejects the query as ambiguous.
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
        // The second argument is the number of ? placeholders in the SQL; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room rejects this blocking call while a suspending transaction is active, before any
        // cursor is opened.
        __db.assertNotSuspendingTransaction();
        // The false argument reads rows straight from the database cursor without copying them
        // first. The null argument means no cancellation signal, so the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Lookups go by result column name and throw if a name is absent. Every alias in the
            // SELECT (id, name, modalityId, modalityName, divisionName) must match the string used
            // here.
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
            // The list is sized to the row count up front. A query with no matching rows returns
            // an empty list, never null.
            final List<ShooterFilter> _result = new ArrayList<ShooterFilter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpCorrect;
                final int _tmp;
                // Flag columns are stored as integers; any non-zero value reads as true and zero
                // reads as false.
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
                // squadId and squadNumber are null when the LEFT JOIN finds no squad row. They are
                // read into Integer behind an isNull check so that absence stays null instead of
                // becoming 0.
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
                // Arguments follow the ShooterFilter constructor's order, not the SELECT order:
                // divisionName is passed before modalityId. Changing either side means checking
                // the other.
                _result.add(new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup_idGroup,_tmpPart,_tmpSquad_idSquad,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to Room's pool even when a lookup or
            // read throws. The statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ShooterFilter> findShooterFilterByReEnRoll(final int idGroup, final boolean reEnroll) {
        // GROUP BY enrollment.id folds the LEFT JOIN rows into one per enrollment. When several
        // squad rows exist, SQLite takes squadId and squadNumber from one of them, and the query
        // does not fix which one. There is no ORDER BY, so row order is not fixed either.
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered from 1 in the order they appear in the SQL: reEnroll is first
        // and idGroup second. Swapping the WHERE terms requires swapping these binds.
        int _argIndex = 1;
        final int _tmp;
        // SQLite has no boolean type and reEnroll is compared as an integer, so the flag is bound
        // as 1 or 0.
        _tmp = reEnroll ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, idGroup);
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

                // Null squad columns mean the enrollment has no squad link; they stay null instead
                // of being read as 0.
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
                // Same constructor order as the other queries: divisionName precedes modalityId,
                // unlike the column list.
                _result.add(new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroupId,_tmpPart,_tmpSquadId,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ShooterFilter> allShooterFilterByModalitiesId(final List<Integer> idsModalities) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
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
        // As in the query above, GROUP BY collapses multiple squad links to one row per
        // enrollment, with squadId and squadNumber taken from an unspecified linked row.
        _stringBuilder.append(" WHERE modality.id IN (");
        // Both the placeholder count and the statement's argument count come from this size. An
        // empty list appends no placeholders and binds nothing.
        final int _inputSize = idsModalities.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" GROUP BY enrollment.id");
        final String _sql = _stringBuilder.toString();
        // The statement must be acquired with exactly as many arguments as placeholders appended,
        // or the binds below would not line up.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each id is bound to its own placeholder in list order, starting at 1. A null element is
        // bound as NULL, and IN never matches NULL, so it adds no rows. A repeated id does not
        // duplicate rows, because IN treats it as one value.
        for (Integer _item : idsModalities) {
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
                _result.add(new ShooterFilter(_tmpId,_tmpName,_tmpCorrect,_tmpFactor,_tmpDivisionName,_tmpModalityId,_tmpModalityName,_tmpStation,_tmpDisqualified,_tmpNotAppear,_tmpGroup_idGroup,_tmpPart,_tmpSquad_idSquad,_tmpSquadNumber,_tmpQtdSerie,_tmpReleaseType,_tmpReducedSR,_tmpQtdTargetSerie,_tmpScoreByX,_tmpReEnroll));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Enrollment> allByModalitiesId(final List<Integer> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("enrollment.*");
        _stringBuilder.append(" FROM enrollment");
        _stringBuilder.append(" JOIN division ON divisionId = division.id");
        _stringBuilder.append(" JOIN modality ON division.modalityId = modality.id");
        _stringBuilder.append(" WHERE modality.id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding mirrors the placeholders one to one: a null element becomes NULL and matches
        // nothing, and duplicates add no extra rows.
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
            // enrollment.* yields the table's own column names, so these lookups use stored names.
            // The columns reason, note and new feed reasonDisqualified, noteDisqualified and
            // isNew.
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
                // categoryId and classId may be null in the table and are kept as null Integer
                // values rather than 0.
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
                // The constructor takes no reason, note or sendSystem. Those are applied through
                // setters below, so the object is complete only after they run.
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
                _item_1.setSendSystem(sendSystem);

                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
