/*
 * Room-backed data access for the Authentication table, built around one RoomDatabase held in
 * __db. The constructor prepares one insert adapter, one update adapter and two shared statements,
 * and each write method runs one of them inside its own transaction. The reads build a query, map
 * the first cursor row into an Authentication, and close the cursor and release the query in
 * finally. getAuthentication and findClient read only the first row, so the code expects at most
 * one stored authentication.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Authentication;

@SuppressWarnings("unchecked")
public final class AuthenticationDao_Impl implements AuthenticationDao {
  /**
   * Database used by every adapter, statement and query in this class; each transaction begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity or a batch; Room reuses its compiled statement
   * between calls.
   */
  private final EntityInsertionAdapter<Authentication> __insertionAdapterOfAuthentication;

  /**
   * Builds the full-row UPDATE; it finds the row by the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<Authentication> __updateAdapterOfAuthentication;

  /**
   * Shared statement that is acquired and released around each call, so delete() reuses one
   * compiled DELETE.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClubId;

  public AuthenticationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthentication = new EntityInsertionAdapter<Authentication>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; for example, an
        // entity with id 0 gets the next free id, while id 7 is stored as 7. Under OR ABORT, a
        // constraint conflict such as a duplicate id throws and the insert is undone.
        return "INSERT OR ABORT INTO `Authentication` (`id`,`club_id`,`client`,`token_type`,`client_type`,`access_token`,`appVersion`,`domain`,`email`,`password`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authentication value) {
        // Bind indexes 1 to 10 must follow the column order in the query above; each nullable
        // field binds SQL NULL when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getClub_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClub_id());
        }
        if (value.getClient() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient());
        }
        if (value.getToken_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken_type());
        }
        if (value.getClient_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClient_type());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccess_token());
        }
        // appVersion is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(7, value.getAppVersion());
        if (value.getDomain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDomain());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPassword());
        }
      }
    };
    this.__updateAdapterOfAuthentication = new EntityDeletionOrUpdateAdapter<Authentication>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Authentication` SET `id` = ?,`club_id` = ?,`client` = ?,`token_type` = ?,`client_type` = ?,`access_token` = ?,`appVersion` = ?,`domain` = ?,`email` = ?,`password` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authentication value) {
        stmt.bindLong(1, value.getId());
        if (value.getClub_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClub_id());
        }
        if (value.getClient() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient());
        }
        if (value.getToken_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken_type());
        }
        if (value.getClient_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClient_type());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccess_token());
        }
        stmt.bindLong(7, value.getAppVersion());
        if (value.getDomain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDomain());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPassword());
        }
        // Index 11 fills the WHERE clause with the same id bound at index 1, so only the row whose
        // id matches is rewritten; if no row matches, nothing changes.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every authentication row is removed.
        final String _query = "DELETE FROM authentication";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClubId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the new club id is written to every row.
        final String _query = "UPDATE authentication SET club_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Authentication authentication) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthentication.insert(authentication);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Authentication authentication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so updating an entity
      // whose id is not stored fails silently.
      __updateAdapterOfAuthentication.handle(authentication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after it ends, so
    // the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateClubId(Integer idClub) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClubId.acquire();
    int _argIndex = 1;
    // A null idClub binds SQL NULL, which clears club_id on every row instead of leaving it
    // unchanged.
    if (idClub == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, idClub);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClubId.release(_stmt);
    }
  }

  @Override
  public Authentication getAuthentication() {
    // This query has no LIMIT, but only the first row of the cursor is mapped, so any later rows
    // are ignored.
    final String _sql = "SELECT * FROM authentication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the table schema lacks that column, so a
      // schema change shows up as an error here rather than as wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "club_id");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final Authentication _result;
      // If the table is empty the cursor has no first row and the method returns null, so callers
      // must handle a missing authentication.
      if(_cursor.moveToFirst()) {
        final Integer _tmpClubId;
        // club_id is an Integer, so it needs an explicit NULL check; getString already returns
        // null for NULL text columns.
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getInt(_cursorIndexOfClubId);
        }
        final String _tmpClient;
        _tmpClient = _cursor.getString(_cursorIndexOfClient);
        final String _tmpToken_type;
        _tmpToken_type = _cursor.getString(_cursorIndexOfTokenType);
        final String _tmpClient_type;
        _tmpClient_type = _cursor.getString(_cursorIndexOfClientType);
        final String _tmpAccess_token;
        _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result = new Authentication(_tmpClubId,_tmpClient,_tmpToken_type,_tmpClient_type,_tmpAccess_token,_tmpAppVersion,_tmpDomain,_tmpEmail,_tmpPassword);
        // id is not a constructor parameter, so it is set after construction from the stored row.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on both the return and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findClient() {
    // Only column 0, client, is selected, so getString(0) reads it directly. If the table has no
    // rows, or the stored client is NULL, the method returns null.
    final String _sql = "SELECT client FROM authentication LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
}
