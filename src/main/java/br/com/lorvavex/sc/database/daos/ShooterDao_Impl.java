/*
 * Reads and writes shooter rows through Room, with each write in its own transaction and each read
 * mapped by one helper, __query. The insert and update adapters share __bind, so both statements
 * fill the same seven positions; update then binds the key again for its WHERE clause. Lookups
 * that reach shooters through enrollment, division, modality, squad or range-officer links use
 * GROUP BY shooter.id to collapse rows repeated by the joins. Single-row lookups pass their list
 * through __first. Lookups that take an id list build an IN clause whose placeholder count equals
 * the list size.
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

import br.com.lorvavex.sc.database.entities.Shooter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the shooter table. A shooter reaches divisions, modalities, squads and updates
 * only through its enrollments, so those lookups join enrollment and return each shooter once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShooterDao_Impl implements ShooterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shooter> __insertionAdapterOfShooter;

  private final EntityDeletionOrUpdateAdapter<Shooter> __updateAdapterOfShooter;

  public ShooterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShooter = new EntityInsertionAdapter<Shooter>(__db) {
      @Override
      public String createQuery() {
        // A shooter whose id is already stored is skipped; insert then returns -1.
        return "INSERT OR IGNORE INTO `Shooter` (`id`,`name`,`cpf`,`gender`,`dob`,`correct`,`shooterNew`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shooter value) {
        // Delegates to __bind; the insert uses only positions 1 to 7.
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfShooter = new EntityDeletionOrUpdateAdapter<Shooter>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself, because position 1 and the WHERE position 8 both take
        // value.getId().
        return "UPDATE OR ABORT `Shooter` SET `id` = ?,`name` = ?,`cpf` = ?,`gender` = ?,`dob` = ?,`correct` = ?,`shooterNew` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shooter value) {
        __bind(stmt, value);
        // Position 8 is the WHERE id; left unbound it would be NULL, and then no row would match.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Binds the seven columns in the order both queries list them. Null strings become SQL NULL, and
  // the two booleans are stored as 1 or 0, which __query reads back with != 0.
  private static void __bind(SupportSQLiteStatement stmt, Shooter value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getCpf() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCpf());
    }
    if (value.getGender() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getGender());
    }
    if (value.getDob() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDob());
    }
    stmt.bindLong(6, value.getCorrect() ? 1 : 0);
    stmt.bindLong(7, value.getShooterNew() ? 1 : 0);
  }

  @Override
  public long insert(final Shooter shooter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShooter.insertAndReturnId(shooter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shooter shooter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed-row count, which is dropped here. A shooter whose id is not
      // stored updates nothing and raises no error, while OR ABORT throws on a constraint clash
      // and the transaction rolls back.
      __updateAdapterOfShooter.handle(shooter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Shooter> shooters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All shooters go in one transaction. With OR IGNORE, a stored id is skipped silently and
      // the rest are still inserted, while any exception rolls back the whole list.
      __insertionAdapterOfShooter.insert(shooters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Shooter> getAll() {
    final String _sql = "SELECT * FROM shooter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public Shooter findById(final int id) {
    final String _sql = "SELECT * FROM shooter WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // __first gives null when no shooter has that id.
    return __first(__query(_statement));
  }

  @Override
  public List<Shooter> findByModalitiesId(final List<Integer> modalitiesId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // enrollment links a shooter to a division, and the division carries the modality, so a
    // shooter is found through any enrollment in a listed modality.
    _stringBuilder.append("SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id JOIN division ON division.id = enrollment.divisionId WHERE division.modalityId IN (");
    final int _inputSize = modalitiesId.size();
    // One ? per list element: for [3, 5] the clause reads IN (?,?), and __bindIds binds 3 at
    // position 1 and 5 at position 2; the acquire count below must equal this size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY collapses the join, so a shooter enrolled in two divisions of listed modalities
    // yields one row.
    _stringBuilder.append(") GROUP BY shooter.id");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    __bindIds(_statement, modalitiesId);
    return __query(_statement);
  }

  @Override
  public List<Shooter> findByGroupId(final int groupId) {
    // Walks from shooter through enrollment and division to modality to reach groupId, grouping by
    // shooter.id as the other joins do.
    final String _sql = "SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id JOIN division ON division.id = enrollment.divisionId JOIN modality ON modality.id = division.modalityId WHERE modality.groupId = ? GROUP BY shooter.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __query(_statement);
  }

  @Override
  public List<Shooter> findBySquadId(final int squadId) {
    // enrollmenthassquad links enrollments to squads; a shooter is returned when any of its
    // enrollments is in the squad.
    final String _sql = "SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id JOIN enrollmenthassquad ON enrollmenthassquad.enrollmentId = enrollment.id WHERE enrollmenthassquad.squadId = ? GROUP BY shooter.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, squadId);
    return __query(_statement);
  }

  @Override
  public Shooter findByEnrollmentId(final int id) {
    final String _sql = "SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id WHERE enrollment.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // With LIMIT 1 and __first this gives the shooter of that enrollment, or null when the
    // enrollment id is unknown or its shooterId matches no shooter row.
    return __first(__query(_statement));
  }

  @Override
  public List<Shooter> findByCpfAndDivisionId(final String cpf, final int divisionId) {
    // Shooters with this cpf already enrolled in the division.
    final String _sql = "SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id WHERE shooter.cpf = ? AND enrollment.divisionId = ? GROUP BY shooter.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null cpf binds NULL, and shooter.cpf = NULL is never true in SQL, so the result is then an
    // empty list.
    if (cpf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpf);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    return __query(_statement);
  }

  @Override
  public List<Shooter> getAllSendSystem() {
    // Shooters with at least one enrollment still to be sent to the system.
    final String _sql = "SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id WHERE enrollment.sendSystem = 1 GROUP BY shooter.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<Shooter> getAllByCorrect() {
    // The shooters whose data need correcting (MainMenuPresenter blocks sending while there are any).
    final String _sql = "SELECT * FROM shooter WHERE correct = 0";
    // __bind stores correct as 0 or 1, so 0 selects the shooters whose getCorrect() is false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public Shooter getLastCreated() {
    // null on an empty table.
    final String _sql = "SELECT * FROM shooter ORDER BY id DESC LIMIT 1";
    // Takes the row with the highest id, which __first then returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __first(__query(_statement));
  }

  @Override
  public List<Shooter> findByModalitiesIdNotSynced(final List<Integer> modalitiesId, final int rangeOfficerId, final int status) {
    // Same links as EnrollmentDao.findByModalitiesIdNotSynced, one row per shooter.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Chains each enrollment to its update rows and each update to rangeOfficerHasUpdate. A
    // shooter matches only if some enrollment in a listed modality has an update linked to this
    // officer with this status.
    _stringBuilder.append("SELECT shooter.* FROM shooter JOIN enrollment ON enrollment.shooterId = shooter.id JOIN division ON division.id = enrollment.divisionId JOIN 'update' ON enrollment.id = `update`.enrollmentId JOIN rangeOfficerHasUpdate ON rangeOfficerHasUpdate.updateId = `update`.id WHERE division.modalityId IN (");
    final int _inputSize = modalitiesId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND rangeOfficerHasUpdate.rangeOfficerId = ? AND rangeOfficerHasUpdate.status = ? GROUP BY shooter.id");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is the list size plus two, for the officer and the status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 2);
    __bindIds(_statement, modalitiesId);
    // The two scalar arguments follow the list: with three modality ids, rangeOfficerId goes to
    // position 4 and status to position 5.
    int _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, rangeOfficerId);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, status);
    return __query(_statement);
  }

  // Binds list elements from position 1 upward, in list order; a null element becomes SQL NULL,
  // which never makes an IN test true.
  private void __bindIds(final RoomSQLiteQuery _statement, final List<Integer> ids) {
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
  }

  // Returns null on an empty list, otherwise the first element; the callers' queries use LIMIT 1.
  private Shooter __first(final List<Shooter> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Every query passed here must select all seven shooter columns, because getColumnIndexOrThrow
  // throws on a missing name; both shooter.* and * do.
  private List<Shooter> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "cpf");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfShooterNew = CursorUtil.getColumnIndexOrThrow(_cursor, "shooterNew");
      // Presized from the row count; no rows give an empty list.
      final List<Shooter> _result = new ArrayList<Shooter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each boolean field is true for any nonzero stored integer.
        _result.add(new Shooter(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfCpf), _cursor.getString(_cursorIndexOfGender), _cursor.getString(_cursorIndexOfDob), _cursor.getInt(_cursorIndexOfCorrect) != 0, _cursor.getInt(_cursorIndexOfShooterNew) != 0));
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
