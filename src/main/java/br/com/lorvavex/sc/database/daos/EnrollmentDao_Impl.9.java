package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import br.com.lorvavex.sc.database.entities.Enrollment;

import java.util.ArrayList;
import java.util.List;

/**
 * This class maps enrollment rows to Enrollment objects. Every query here selects enrollment.* and
 * rebuilds each row the same way, so a schema change to enrollment has to be mirrored in every
 * method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnrollmentDao_Impl implements EnrollmentDao {
  // This is the database every query runs on. Each query is borrowed from its statement pool and
  // returned after use.
  private final RoomDatabase __db;

  // This finds the enrollments in the given modalities that are linked through update and
  // rangeOfficerHasUpdate to one range officer with one status. A null list throws before any SQL
  // is built.
  @Override
  public List<Enrollment> findByModalitiesIdNotSynced(final List<Integer> id, final int rangeOfficerid,
      final int status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("enrollment.*");
    // Only enrollment's own columns are projected, so the name lookups below find a single "id"
    // and cannot pick up a column from a joined table. There is no GROUP BY, so an enrollment with
    // several matching update links for this officer and status is returned once per link. The
    // table name update is an SQL keyword and is quoted in every reference.
    _stringBuilder.append(" FROM enrollment JOIN division on enrollment.divisionId = division.id JOIN modality on division.modalityId = modality.id JOIN 'update' ON enrollment.id = `update`.enrollmentId JOIN rangeOfficerHasUpdate ON rangeOfficerHasUpdate.updateId = `update`.id WHERE modality.id IN (");
    final int _inputSize = id.size();
    // An empty list writes no placeholders, giving "IN ()". SQLite matches nothing for that, so
    // the result is an empty list rather than an error.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and rangeOfficerHasUpdate.rangeOfficerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and rangeOfficerHasUpdate.status = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per modality id, then one each for rangeOfficerid and status. For example,
    // three ids bind positions 1 to 3, the officer at 4 and the status at 5, so 5 arguments in
    // total.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : id) {
      // A null element is bound as SQL NULL, which never equals a modality id, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // These indexes are computed from the list size rather than taken from the loop counter. They
    // must follow the placeholder order in the SQL above: ids first, then officer, then status.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, rangeOfficerid);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, status);
    // This is a blocking read. The check rejects calls made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable, since it is passed no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the stored column names, which differ from some field names: "reason" and "note"
      // fill the disqualification reason and note, and "new" fills isNew. A column that is renamed
      // or missing makes this lookup throw before any row is read.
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
      // The list is presized to the row count, so adding rows never grows it.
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
        // categoryId and classId are the only nullable numeric columns. They are checked for NULL
        // so they stay null instead of becoming 0.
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
        // Flags are stored as integers, and any non-zero value reads as true.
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
        // The constructor takes twelve values in this exact order, all of them positional.
        // Reordering the arguments would silently swap fields of the same type, such as the ids or
        // factor and factorOriginal.
        _item_1 = new Enrollment(_tmpId,_tmpShooterId,_tmpDivisionId,_tmpCategoryId,_tmpClassId,_tmpFactor,_tmpFactorOriginal,_tmpDisqualified,_tmpNotAppear,_tmpReEnroll,_tmpHashApp,_tmpIsNew);
        // Reason, note and sendSystem are not constructor parameters, so they are set afterwards
        // through setters.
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

  @Override
  public List<Enrollment> findByGroupId(final int id) {
    // The join with shooter is inner, so an enrollment whose shooter row is missing is excluded.
    // The joins can repeat an enrollment, and GROUP BY enrollment.id collapses those repeats to
    // one. There is no ORDER BY, so row order is not fixed.
    final String _sql = "SELECT enrollment.* FROM enrollment, shooter, division, modality WHERE enrollment.shooterId = shooter.id AND enrollment.divisionId = division.id AND division.modalityId = modality.id AND modality.groupId = ? GROUP BY enrollment.id";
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

  @Override
  public List<Enrollment> findByModalityId(final int id) {
    // A single modality id is bound. Results are sorted by shooter name, and the order among equal
    // names is not fixed. GROUP BY removes repeats produced by the joins.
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

  @Override
  public List<Enrollment> findByShooterId(final int id) {
    // This query reads only the enrollment table, so each id already appears once. Rows come back
    // in ascending id order.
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

  @Override
  public List<Integer> findIdByModalitiesId(final List<Integer> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This returns only enrollment ids, not entities, for any of the given modalities. Grouping
    // keeps each id once even when the joins repeat it.
    _stringBuilder.append("SELECT enrollment.id FROM enrollment, shooter, division, modality WHERE enrollment.shooterId = shooter.id AND enrollment.divisionId = division.id AND division.modalityId = modality.id AND  modality.id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY enrollment.id");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters here, so the argument count equals the list size. For example,
    // two modality ids need 2 arguments.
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
        // The single selected column is read by position 0 rather than by name. A NULL is kept as
        // null in the list.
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

  @Override
  public List<Enrollment> getBySquadIdAndNumberSquad(final int id, final int number) {
    // There is no grouping, so an enrollment linked more than once with the same squadId and
    // squadNumber is returned once per link. No order is specified.
    final String _sql = "SELECT enrollment.* FROM enrollment JOIN enrollmenthassquad ON enrollment.id = enrollmentId WHERE squadId = ? AND squadNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The second placeholder takes the squad number, after the squad id at position 1.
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
