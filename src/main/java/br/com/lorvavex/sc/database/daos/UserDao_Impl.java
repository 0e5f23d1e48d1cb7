/*
 * Stores and reads one app-wide settings record in the SQLite `user` table through Room,
 * implementing the UserDao contract. Inserts go through an insertion adapter that binds all 23
 * User properties to positional parameters. Each single-column update uses its own reusable shared
 * statement and runs in its own transaction. The two readers run the same query and rebuild a User
 * from the first row. The two list converters are used in both directions, so what insert writes
 * for `series` and `animals` is what the readers parse back.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import br.com.lorvavex.sc.database.converter.ListIntConverter;
import br.com.lorvavex.sc.database.converter.ListStringConverter;
import br.com.lorvavex.sc.database.entities.User;

/**
 * Every statement here is built on the RoomDatabase passed to the constructor, so all reads and
 * writes share that database's connection and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Each write method calls beginTransaction, setTransactionSuccessful and endTransaction on this
  // database, and every statement below is created against it.
  private final RoomDatabase __db;

  // Holds the INSERT text and the per-property binding for User; `insert` is the only caller.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Used in two places: `bind` turns `series` into a column string with toString, and the readers
  // turn that string back into a List<Integer> with toJson. Values survive a round trip only if
  // the two calls are inverses.
  private final ListIntConverter __listIntConverter = new ListIntConverter();

  // Does the same job as the integer converter, but for the `animals` list of strings.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Each of the following shared statements wraps one fixed UPDATE string. A caller takes the
  // statement with acquire, binds parameter 1, and must hand it back with release so the next call
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePin;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionSquad;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionTrack;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSynced;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGenerateBackup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIpPrinter;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFormSynchronization;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFilterSquad;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGoToNextShooter;


  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTypeRelease;

  // Only builds the adapter and the shared statements. The SQL text of each one is supplied by its
  // createQuery override, and no database access happens here.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 23 placeholders must stay in the same order as the bind indices
        // 1 to 23 below. With OR ABORT, a constraint conflict makes the statement fail and undoes
        // its changes instead of replacing a row.
        return "INSERT OR ABORT INTO `User` (`name`,`ip`,`pedana`,`mac`,`server`,`filterSquad`,`typePin`,`positionSquad`,`positionTrack`,`modalityId`,`synced`,`automaticSynchronization`,`pin`,`roId`,`series`,`animals`,`typeRelease`,`generateBackup`,`pinMaster`,`countTrack`,`ip_printer`,`typeRo`,`goToNextShooter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getIp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIp());
        }
        stmt.bindLong(3, value.getPedana());
        if (value.getMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMac());
        }
        // SQLite has no boolean type, so `server` is stored as an integer. For example, true binds
        // 1 and false binds 0, and the readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getServer() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getFilterSquad());
        stmt.bindLong(7, value.getTypePin());
        stmt.bindLong(8, value.getPositionSquad());
        stmt.bindLong(9, value.getPositionTrack());
        // `modalityId` is a nullable Integer, so null is kept as SQL NULL instead of becoming 0.
        // `roId` at index 14 follows the same rule.
        if (value.getModalityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getModalityId());
        }
        final int _tmp_1;
        _tmp_1 = value.getSynced() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAutomaticSynchronization() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getPin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPin());
        }
        if (value.getRoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRoId());
        }
        // Whatever string the converter produces is stored in `series`. If the converter returns
        // null, the column gets NULL, and the readers pass that NULL back to toJson.
        final String _tmp_3 = __listIntConverter.toString(value.getSeries());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4 = __listStringConverter.toString(value.getAnimals());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getTypeRelease() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTypeRelease());
        }
        final int _tmp_5;
        _tmp_5 = value.getGenerateBackup() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        if (value.getPinMaster() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPinMaster());
        }
        // `countTrack` is a primitive int and cannot be null, so it is always bound as a number.
        stmt.bindLong(20, value.getCountTrack());
        if (value.getIp_printer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIp_printer());
        }
        if (value.getTypeRo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTypeRo());
        }

        // Index 23 is the last placeholder. A new column needs a matching entry in the column
        // list, the VALUES list, this method and both readers.
        stmt.bindLong(23, value.getGoToNextShooter());
      }
    };
    // None of these UPDATE strings has a WHERE clause, so each one sets its column on every row of
    // `user`. This lines up with the readers, which only ever look at one row.
    this.__preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET pin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionSquad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET positionSquad = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET positionTrack = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET synced = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGenerateBackup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET generateBackup = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET ip = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIpPrinter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET ip_printer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFormSynchronization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column written here is `automaticSynchronization`, which is the same column the
        // readers pass to the User constructor.
        final String _query = "UPDATE user SET automaticSynchronization = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilterSquad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET filterSquad = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoToNextShooter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET goToNextShooter = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET name = ?";
        return _query;
      }
    };    this.__preparedStmtOfUpdateTypeRelease = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET typeRelease = ?";
        return _query;
      }
    };
  }


  @Override
  public void insert(final User user) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking,
    // thread-bound transaction API is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back. Because of the OR ABORT conflict rule, the exception
    // then reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePin(String pin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
    int _argIndex = 1;
    // A null pin is written as SQL NULL, so the readers later get null back from getString.
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows returned by executeUpdateDelete is discarded. On an empty
      // table the call succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside the finally block, so the statement goes
      // back for reuse even when the update throws. Skipping it would keep the shared statement
      // checked out.
      __preparedStmtOfUpdatePin.release(_stmt);
    }
  }

  @Override
  public void updatePositionSquad(int positionSquad) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionSquad.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, positionSquad);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionSquad.release(_stmt);
    }
  }

  @Override
  public void updatePositionTrack(int positionTrack) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionTrack.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, positionTrack);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionTrack.release(_stmt);
    }
  }

  @Override
  public void updateSynced(boolean synced) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynced.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Stored as 1 for true and 0 for false, matching the encoding that `bind` uses for the same
    // column.
    _tmp = synced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynced.release(_stmt);
    }
  }

  @Override
  public void updateGenerateBackup(boolean generateBackup) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGenerateBackup.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = generateBackup ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGenerateBackup.release(_stmt);
    }
  }

  @Override
  public void updateIp(String ip) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIp.acquire();
    int _argIndex = 1;
    if (ip == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ip);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIp.release(_stmt);
    }
  }

  @Override
  public void updateIpPrinter(String ip) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIpPrinter.acquire();
    int _argIndex = 1;
    if (ip == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ip);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIpPrinter.release(_stmt);
    }
  }

  @Override
  public void updateFormSynchronization(boolean automaticSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt =
        __preparedStmtOfUpdateFormSynchronization.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = automaticSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormSynchronization.release(_stmt);
    }
  }

  @Override
  public void updateFilterSquad(int filterSquad) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt =
        __preparedStmtOfUpdateFilterSquad.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, filterSquad);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFilterSquad.release(_stmt);
    }
  }

  @Override
  public void updateGoToNextShooter(int goToShooterNext) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoToNextShooter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, goToShooterNext);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGoToNextShooter.release(_stmt);
    }
  }


  @Override
  public void updateName(String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }
  @Override
  public void updateTypeRelease(String typeRelease) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTypeRelease.acquire();
    int _argIndex = 1;
    if (typeRelease == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, typeRelease);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTypeRelease.release(_stmt);
    }
  }
  @Override
  public User getUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The query has no parameters, so it is acquired with 0 arguments. It is released in the
    // finally block below, together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards this blocking query against being run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name and throws if the column is missing, so the table
      // must contain all 23 columns read here even when it has no rows.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "pedana");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfFilterSquad = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSquad");
      final int _cursorIndexOfTypePin = CursorUtil.getColumnIndexOrThrow(_cursor, "typePin");
      final int _cursorIndexOfPositionSquad = CursorUtil.getColumnIndexOrThrow(_cursor, "positionSquad");
      final int _cursorIndexOfPositionTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTrack");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfAutomaticSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticSynchronization");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfRoId = CursorUtil.getColumnIndexOrThrow(_cursor, "roId");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "animals");
      final int _cursorIndexOfTypeRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRelease");
      final int _cursorIndexOfGenerateBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "generateBackup");
      final int _cursorIndexOfPinMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "pinMaster");
      final int _cursorIndexOfCountTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "countTrack");
      final int _cursorIndexOfIp_Printer = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_printer");
      final int _cursorIndexOfTypeRo = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRo");
      final int _cursorIndexOfGoToNextShooter = CursorUtil.getColumnIndexOrThrow(_cursor, "goToNextShooter");
      final User _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row is ever read.
      if(_cursor.moveToFirst()) {
        // `typePin` and `automaticSynchronization` are passed to the constructor. Every other
        // column is applied through a setter afterwards.
        final int _tmpTypePin = _cursor.getInt(_cursorIndexOfTypePin);
        final boolean _tmpAutomaticSynchronization;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutomaticSynchronization);
        // Any nonzero stored value counts as true. For example, 1 gives true, 2 also gives true,
        // and only 0 gives false.
        _tmpAutomaticSynchronization = _tmp != 0;
        _result = new User(_tmpTypePin,_tmpAutomaticSynchronization);
        final String _tmpName;
        // getString returns null for a NULL column, so a missing name, ip or mac comes back as
        // null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final int _tmpPedana;
        _tmpPedana = _cursor.getInt(_cursorIndexOfPedana);
        _result.setPedana(_tmpPedana);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        _result.setMac(_tmpMac);
        final boolean _tmpServer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfServer);
        _tmpServer = _tmp_1 != 0;
        _result.setServer(_tmpServer);
        final int _tmpFilterSquad;
        _tmpFilterSquad = _cursor.getInt(_cursorIndexOfFilterSquad);
        _result.setFilterSquad(_tmpFilterSquad);
        final int _tmpPositionSquad;
        _tmpPositionSquad = _cursor.getInt(_cursorIndexOfPositionSquad);
        _result.setPositionSquad(_tmpPositionSquad);
        final int _tmpPositionTrack;
        _tmpPositionTrack = _cursor.getInt(_cursorIndexOfPositionTrack);
        _result.setPositionTrack(_tmpPositionTrack);
        final Integer _tmpModalityId;
        // `modalityId` is tested with isNull first so that NULL stays null and is not read as a
        // number. Primitive columns such as `pedana` are read with getInt without this check.
        if (_cursor.isNull(_cursorIndexOfModalityId)) {
          _tmpModalityId = null;
        } else {
          _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        }
        _result.setModalityId(_tmpModalityId);
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        _result.setSynced(_tmpSynced);
        final String _tmpPin;
        _tmpPin = _cursor.getString(_cursorIndexOfPin);
        _result.setPin(_tmpPin);
        final Integer _tmpRoId;
        if (_cursor.isNull(_cursorIndexOfRoId)) {
          _tmpRoId = null;
        } else {
          _tmpRoId = _cursor.getInt(_cursorIndexOfRoId);
        }
        _result.setRoId(_tmpRoId);
        final String _tmpSeries;
        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
        // The stored string, which may be null, is handed to the converter's toJson to rebuild the
        // list that `bind` wrote with toString.
        final List<Integer> _tmpSeries_1 = __listIntConverter.toJson(_tmpSeries);
        _result.setSeries(_tmpSeries_1);
        final String _tmpAnimals;
        _tmpAnimals = _cursor.getString(_cursorIndexOfAnimals);
        // `animals` is rebuilt the same way, producing a List<String>.
        final List<String> _tmpAnimals_1 = __listStringConverter.toJson(_tmpAnimals);
        _result.setAnimals(_tmpAnimals_1);
        final String _tmpTypeRelease;
        _tmpTypeRelease = _cursor.getString(_cursorIndexOfTypeRelease);
        _result.setTypeRelease(_tmpTypeRelease);
        final boolean _tmpGenerateBackup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGenerateBackup);
        _tmpGenerateBackup = _tmp_3 != 0;
        _result.setGenerateBackup(_tmpGenerateBackup);
        final String _tmpPinMaster;
        _tmpPinMaster = _cursor.getString(_cursorIndexOfPinMaster);
        _result.setPinMaster(_tmpPinMaster);

        final int _tmpCountTrack;
        _tmpCountTrack = _cursor.getInt(_cursorIndexOfCountTrack);
        // `countTrack` is read as a plain int, matching how `bind` always writes a number for it.
        _result.setCountTrack(_tmpCountTrack);
        final String _tmpIp_Printer;
        _tmpIp_Printer = _cursor.getString(_cursorIndexOfIp_Printer);
        _result.setIp_printer(_tmpIp_Printer);
        final String _tmpTipeRo;
        _tmpTipeRo = _cursor.getString(_cursorIndexOfTypeRo);
        _result.setTypeRo(_tmpTipeRo);
        final int _tmpGoToNextShooter;
        _tmpGoToNextShooter = _cursor.getInt(_cursorIndexOfGoToNextShooter);
        // `goToNextShooter` is the last column mapped. A new column also needs its own index
        // lookup above and a setter call here.
        _result.setGoToNextShooter(_tmpGoToNextShooter);

      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in the finally block frees both even if a
      // column lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

@Override
  public User getUserNullable() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the query is acquired and before the query runs, the same order getUser uses.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfPedana = CursorUtil.getColumnIndexOrThrow(_cursor, "pedana");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfFilterSquad = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSquad");
      final int _cursorIndexOfTypePin = CursorUtil.getColumnIndexOrThrow(_cursor, "typePin");
      final int _cursorIndexOfPositionSquad = CursorUtil.getColumnIndexOrThrow(_cursor, "positionSquad");
      final int _cursorIndexOfPositionTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTrack");
      final int _cursorIndexOfModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalityId");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfAutomaticSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticSynchronization");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfRoId = CursorUtil.getColumnIndexOrThrow(_cursor, "roId");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "animals");
      final int _cursorIndexOfTypeRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRelease");
      final int _cursorIndexOfGenerateBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "generateBackup");
      final int _cursorIndexOfPinMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "pinMaster");
      final int _cursorIndexOfCountTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "countTrack");
      final int _cursorIndexOfIp_Printer = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_printer");
      final int _cursorIndexOfTypeRo = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRo");
      final int _cursorIndexOfGoToNextShooter = CursorUtil.getColumnIndexOrThrow(_cursor, "goToNextShooter");
      final User _result;
      // On an empty table this branch is skipped and null is returned, exactly as in getUser.
      if(_cursor.moveToFirst()) {
        final int _tmpTypePin = _cursor.getInt(_cursorIndexOfTypePin);
        final boolean _tmpAutomaticSynchronization;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutomaticSynchronization);
        _tmpAutomaticSynchronization = _tmp != 0;
        _result = new User(_tmpTypePin,_tmpAutomaticSynchronization);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final int _tmpPedana;
        _tmpPedana = _cursor.getInt(_cursorIndexOfPedana);
        _result.setPedana(_tmpPedana);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        _result.setMac(_tmpMac);
        final boolean _tmpServer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfServer);
        _tmpServer = _tmp_1 != 0;
        _result.setServer(_tmpServer);
        final int _tmpFilterSquad;
        _tmpFilterSquad = _cursor.getInt(_cursorIndexOfFilterSquad);
        _result.setFilterSquad(_tmpFilterSquad);
        final int _tmpPositionSquad;
        _tmpPositionSquad = _cursor.getInt(_cursorIndexOfPositionSquad);
        _result.setPositionSquad(_tmpPositionSquad);
        final int _tmpPositionTrack;
        _tmpPositionTrack = _cursor.getInt(_cursorIndexOfPositionTrack);
        _result.setPositionTrack(_tmpPositionTrack);
        final Integer _tmpModalityId;
        if (_cursor.isNull(_cursorIndexOfModalityId)) {
          _tmpModalityId = null;
        } else {
          _tmpModalityId = _cursor.getInt(_cursorIndexOfModalityId);
        }
        _result.setModalityId(_tmpModalityId);
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        _result.setSynced(_tmpSynced);
        final String _tmpPin;
        _tmpPin = _cursor.getString(_cursorIndexOfPin);
        _result.setPin(_tmpPin);
        final Integer _tmpRoId;
        if (_cursor.isNull(_cursorIndexOfRoId)) {
          _tmpRoId = null;
        } else {
          _tmpRoId = _cursor.getInt(_cursorIndexOfRoId);
        }
        _result.setRoId(_tmpRoId);
        final String _tmpSeries;
        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
        // The `series` string goes through the same integer-list converter as in getUser, so both
        // readers give the same list for the same stored value.
        final List<Integer> _tmpSeries_1 = __listIntConverter.toJson(_tmpSeries);
        _result.setSeries(_tmpSeries_1);
        final String _tmpAnimals;
        _tmpAnimals = _cursor.getString(_cursorIndexOfAnimals);
        final List<String> _tmpAnimals_1 = __listStringConverter.toJson(_tmpAnimals);
        _result.setAnimals(_tmpAnimals_1);
        final String _tmpTypeRelease;
        _tmpTypeRelease = _cursor.getString(_cursorIndexOfTypeRelease);
        _result.setTypeRelease(_tmpTypeRelease);
        final boolean _tmpGenerateBackup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGenerateBackup);
        _tmpGenerateBackup = _tmp_3 != 0;
        _result.setGenerateBackup(_tmpGenerateBackup);
        final String _tmpPinMaster;
        _tmpPinMaster = _cursor.getString(_cursorIndexOfPinMaster);
        _result.setPinMaster(_tmpPinMaster);

        final int _tmpCountTrack;
        _tmpCountTrack = _cursor.getInt(_cursorIndexOfCountTrack);
        _result.setCountTrack(_tmpCountTrack);
        final String _tmpIp_Printer;
        _tmpIp_Printer = _cursor.getString(_cursorIndexOfIp_Printer);
        _result.setIp_printer(_tmpIp_Printer);
        final String _tmpTipeRo;
        _tmpTipeRo = _cursor.getString(_cursorIndexOfTypeRo);
        _result.setTypeRo(_tmpTipeRo);
        final int _tmpGoToNextShooter;
        _tmpGoToNextShooter = _cursor.getInt(_cursorIndexOfGoToNextShooter);
        // This is the final setter call. A new User column must be mapped in this method as well
        // as in getUser and `bind`.
        _result.setGoToNextShooter(_tmpGoToNextShooter);

      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
