/*
 * Stores and reads Job rows through one RoomDatabase. insert writes one job inside a transaction
 * through an INSERT OR IGNORE adapter. getAll and findById run their queries and turn each row
 * into a Job with __entityCursorConverter_Job, closing the cursor and releasing the statement
 * afterwards.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Job;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the job table: the sends handed to another device, found again by their id when
 * the send completes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_Impl implements JobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Job> __insertionAdapterOfJob;

  public JobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJob = new EntityInsertionAdapter<Job>(__db) {
      @Override
      public String createQuery() {
        // A job whose id already exists is skipped without error.
        return "INSERT OR IGNORE INTO `Job` (`id`,`action`,`nameToSearch`,`data`,`attempts`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Job value) {
        stmt.bindLong(1, value.getId());
        if (value.getAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction());
        }
        // action, nameToSearch and data are each bound as SQL NULL when null.
        if (value.getNameToSearch() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameToSearch());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        stmt.bindLong(5, value.getAttempts());
      }
    };
  }

  @Override
  public void insert(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction wraps a single insert; if it throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back.
      __insertionAdapterOfJob.insert(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Job> getAll() {
    final String _sql = "SELECT * FROM job";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter is called once per row, so its column lookups repeat for every job.
        _result.add(__entityCursorConverter_Job(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Job findById(final long id) {
    // null when no job has that id.
    final String _sql = "SELECT * FROM job WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id binds as a long, matching the long id the converter reads back.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Job _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Job(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Expects the cursor to be positioned on a row and to hold all five job columns;
  // getColumnIndexOrThrow fails otherwise.
  private Job __entityCursorConverter_Job(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
    final int _cursorIndexOfNameToSearch = CursorUtil.getColumnIndexOrThrow(cursor, "nameToSearch");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
    final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
    final Job _entity = new Job(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfAction), cursor.getString(_cursorIndexOfNameToSearch), cursor.getString(_cursorIndexOfData));
    // attempts is not a constructor argument, so it is set after construction.
    _entity.setAttempts(cursor.getInt(_cursorIndexOfAttempts));
    return _entity;
  }
}
