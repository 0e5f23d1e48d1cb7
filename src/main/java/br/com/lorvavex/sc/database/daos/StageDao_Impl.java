/*
 * Saves and reads the stage row through Room. insert writes one Stage inside a transaction through
 * an adapter built once in the constructor. getStage reads the table back into a single object.
 * The two methods share nothing but the database handle.
 */
package br.com.lorvavex.sc.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.lorvavex.sc.database.entities.Stage;

/**
 * Room access to the stage table, which holds the downloaded competition's stage.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StageDao_Impl implements StageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stage> __insertionAdapterOfStage;

  public StageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStage = new EntityInsertionAdapter<Stage>(__db) {
      @Override
      public String createQuery() {
        // A stage downloaded again replaces the stored row with the same id.
        return "INSERT OR REPLACE INTO `Stage` (`id`,`name`,`championship`,`start`,`finish`,`logo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stage value) {
        // Positions follow the column order in the INSERT, and each string field is bound as NULL
        // when absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getChampionship() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChampionship());
        }
        if (value.getStart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStart());
        }
        if (value.getFinish() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFinish());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
      }
    };
  }

  @Override
  public void insert(final Stage stage) {
    __db.assertNotSuspendingTransaction();
    // The replace and its commit mark happen together; if the insert throws, endTransaction in
    // finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStage.insert(stage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Stage getStage() {
    // The first row read, or null when no stage is stored.
    final String _sql = "SELECT * FROM stage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter, but a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChampionship = CursorUtil.getColumnIndexOrThrow(_cursor, "championship");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final Stage _result;
      // The query has no ORDER BY or LIMIT, so when several rows are stored, the one SQLite
      // returns first is used and the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Stage(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfChampionship), _cursor.getString(_cursorIndexOfStart), _cursor.getString(_cursorIndexOfFinish), _cursor.getString(_cursorIndexOfLogo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, so a failure while mapping still frees the cursor and the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
