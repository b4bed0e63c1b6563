/*
 * Persists transit rows in the offline_transit table and reads them back as OfflineTransits
 * objects, all through the RoomDatabase handed to the constructor. Writes take two paths:
 * insertOfflineTransit adds or replaces one row inside its own transaction, and delete removes
 * every row of a given year. Each read binds a year (and usually a month) into a fixed SELECT,
 * sometimes narrowed by planet, sign name, nakshatra name or retrograde flag, then copies every
 * cursor row into a new OfflineTransits with the same column-by-column routine. Every call runs
 * synchronously on the calling thread, and no query has an ORDER BY, so row order in returned
 * lists is whatever SQLite yields.
 */
package gman.vedicastro.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance keeps its database, insert adapter and delete statement for its whole life and
 * never swaps them, so one instance is tied to one database; the query methods hold no other state
 * and can be called in any order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineTransitsDao_Impl implements OfflineTransitsDao {
  // The single database every instance method runs against, used for the coroutine guard, for
  // opening and closing transactions and for running cursor queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it owns both the INSERT OR REPLACE
  // text and the mapping of one OfflineTransits onto the fifteen placeholders of that statement.
  private final EntityInsertionAdapter<OfflineTransits> __insertionAdapterOfOfflineTransits;

  // Reusable DELETE keyed on Year; delete() pairs each acquire with a release in a finally block
  // so the compiled statement becomes free again for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only wires up the adapter and the delete statement; neither SQL string is compiled here,
  // because SharedSQLiteStatement asks for createQuery when a statement is first acquired.
  public OfflineTransitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the insert SQL and the binding step;
    // EntityInsertionAdapter.insert acquires the statement, calls bind, executes the insert and
    // releases the statement.
    this.__insertionAdapterOfOfflineTransits = new EntityInsertionAdapter<OfflineTransits>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 15, and bind must follow exactly this
        // order. OR REPLACE means a row that collides with an existing one on a unique constraint
        // deletes the old row instead of failing. nullif(?, 0) sends an Id of 0 to the table as
        // NULL; for example Id 0 arrives as NULL while Id 12 arrives as 12.
        return "INSERT OR REPLACE INTO `offline_transit` (`Planet`,`NakshatraName`,`NakshatraId`,`PadaId`,`StartTime`,`EndTime`,`StartTimeStamp`,`EndTimeStamp`,`ReOrderTime`,`SignId`,`SignName`,`Retrograde`,`Year`,`Month`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Copies one object's fields onto the statement; index n here must be the n-th column named
      // in createQuery, so adding or reordering a column means changing both places together.
      @Override
      protected void bind(SupportSQLiteStatement stmt, OfflineTransits value) {
        // String fields are checked for null because bindString does not accept null; a null field
        // becomes SQL NULL, and the queries below then read it back as null through their isNull
        // checks.
        if (value.getPlanet() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlanet());
        }
        // A NULL NakshatraName written here is later skipped by getNakshatraTransit, since its
        // filter NakshatraName != '' evaluates to NULL, not true, for a NULL column.
        if (value.getNakshatraName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNakshatraName());
        }
        if (value.getNakshatraId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNakshatraId());
        }
        if (value.getPadaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPadaId());
        }
        // StartTime and EndTime are stored as text exactly as given; no parsing or format check
        // happens here, and the numeric timestamps in positions 7 and 8 are written separately.
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        // The three numeric fields are bound with no null check, so their getters must always
        // produce a value; bindLong stores each one as a SQLite integer.
        stmt.bindLong(7, value.getStartTimeStamp());
        stmt.bindLong(8, value.getEndTimeStamp());
        stmt.bindLong(9, value.getReOrderTime());
        // SignName (position 11) is what the per-planet queries test with != '', so an empty or
        // null sign name written here keeps the row out of getSun, getMoon and the others.
        if (value.getSignId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignId());
        }
        if (value.getSignName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignName());
        }
        // Retrograde is stored as free text; getRetrograde later matches only the exact value 'Y',
        // so any other spelling or case is stored but never returned by that query.
        if (value.getRetrograde() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRetrograde());
        }
        // Year and Month are the two keys every query filters on, and delete() uses Year alone; a
        // row written with the wrong year or month is invisible to the matching reads.
        stmt.bindLong(13, value.getYear());
        stmt.bindLong(14, value.getMonth());
        // Position 15 feeds the nullif(?, 0) in the SQL, so the value 0 never reaches the Id
        // column as 0; any other value is written as given and can trigger the OR REPLACE
        // behaviour on a clash.
        stmt.bindLong(15, value.getId());
      }
    };
    // Statement shared across delete() calls; its SQL has one placeholder, the year, bound fresh
    // on every acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of every month of the given year in one statement; a year with no rows
        // deletes nothing and raises no error.
        final String _query = "DELETE from offline_transit WHERE Year = ? ";
        return _query;
      }
    };
  }

  // Writes one row per call inside its own transaction, so a loop of n calls opens and commits n
  // separate transactions.
  @Override
  public void insertOfflineTransit(OfflineTransits offlineTransits) {
    // Room guard that throws when a suspending transaction is active on the database but this
    // thread does not own it, rather than letting this blocking write wait on it.
    __db.assertNotSuspendingTransaction();
    // The insert runs between begin and end so that a failure rolls it back instead of leaving a
    // partial write.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the object through bind above, executes the
      // insert and releases the statement before returning.
      __insertionAdapterOfOfflineTransits.insert(offlineTransits);
      // Only reached when the insert did not throw; if it is skipped, endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committed if marked successful and rolled
      // back otherwise, even when the insert throws.
      __db.endTransaction();
    }
  }

  // Deletes every row of one year in a transaction; the count of removed rows is discarded, so
  // callers cannot tell whether anything matched.
  @Override
  public void delete(int year) {
    // Same guard as the insert path: this blocking delete is refused while another thread holds a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement when it is free, otherwise a new one; either way it must
    // be handed back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The year is bound before any try block; the int widens to a long, and position 1 is the only
    // placeholder in the DELETE text.
    _stmt.bindLong(_argIndex, year);
    try {
      // Opened inside the outer try so that, whatever happens in the transaction, the outer
      // finally still releases the statement.
      __db.beginTransaction();
      try {
        // Runs the DELETE and returns the affected-row count, which is ignored here; a year with
        // no rows yields 0 and the transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next delete() reuse the compiled SQL; this runs even if
      // the transaction code threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row stored for one year and month, one new OfflineTransits per row; with no
  // match the result is an empty list, never null.
  @Override
  public List<OfflineTransits> getAllTransits(int year, int month) {
    // No planet or flag filter, only Year and Month; there is no ORDER BY, so callers that need a
    // sequence must sort the list themselves.
    final String _sql = "select * from offline_transit WHERE Year = ? AND  Month = ? ";
    // Takes a pooled query object sized for two arguments; the count must equal the number of ?
    // marks in the SQL, and release() below hands the object back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear, so position 1 is Year and
    // position 2 is Month; for getAllTransits(y, 3) the query reads rows with Year = y and Month =
    // 3.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    // Refuses to run this blocking read while another thread holds a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously; false means the cursor is used as returned rather than copied,
    // and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row; a column
      // missing from the result throws here, before any row is read.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Pre-sized to the row count so adding the items never resizes the list; a count of 0 gives
      // an empty list that is returned as is.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances one row and returns
      // false after the last; zero matching rows means the body never runs.
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        // Text columns are checked with isNull so that SQL NULL becomes a Java null in the object
        // rather than some other value.
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        // The three numeric columns are read with no null check; a NULL stored in one of them
        // comes back as 0 from getLong.
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        // Year, Month and Id are read as int; like the longs above, a NULL here reads as 0.
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Argument order must match the OfflineTransits constructor exactly, since several
        // neighbouring parameters share a type and a swap would compile but put values in the
        // wrong fields.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the caller receives fully built
      // objects that no longer depend on the cursor.
      return _result;
    } finally {
      // Closed in finally so the cursor's resources are freed even when a column lookup or the
      // mapping throws.
      _cursor.close();
      // Returns the pooled query object; it must not be touched after this, because a later
      // acquire may hand it to another query.
      _statement.release();
    }
  }

  // Returns rows of one year and month whose NakshatraName is a non-empty string, mapped the same
  // way as getAllTransits.
  @Override
  public List<OfflineTransits> getNakshatraTransit(int year, int month) {
    // NakshatraName != '' drops both empty names and NULL names, because comparing NULL with ''
    // gives NULL, which WHERE treats as false; a row with name NULL and one with name '' are both
    // left out.
    final String _sql = "select * from offline_transit WHERE  NakshatraName != '' AND Year = ? AND  Month = ? ";
    // Two placeholders, Year then Month, as in the other month-scoped queries; the literal '' in
    // the SQL is not a placeholder and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    // Same thread guard as the other reads; it runs after binding and before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved even though the filter concerns only NakshatraName, since each
      // row still becomes a complete OfflineTransits.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Capacity equals the number of rows that passed the NakshatraName test, so the list ends up
      // exactly that long.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        // Inside this loop NakshatraName can no longer be null or empty, since the WHERE clause
        // already excluded those rows; the null check is kept for uniformity.
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        // StartTimeStamp, EndTimeStamp and ReOrderTime are returned unchanged as stored; no
        // ordering by them is applied to the list.
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // One new object per row; the list owns no shared instances, so changing one item does not
        // affect another.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed before the statement is released, the same teardown order used by every
      // query method here.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of one year and month flagged retrograde, using the exact stored value 'Y' as the
  // test.
  @Override
  public List<OfflineTransits> getRetrograde(int year, int month) {
    // The = comparison is case-sensitive under SQLite's default collation, so rows holding 'y',
    // 'Yes' or NULL in Retrograde are not returned; only 'Y' matches.
    final String _sql = "select * from offline_transit WHERE Retrograde = 'Y' AND Year = ? AND Month = ? ";
    // The literal 'Y' lives in the SQL text, so only Year and Month need binding, at positions 1
    // and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // If no row of that month is flagged, the cursor is empty and the method returns an empty
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup by name, not by position, so the mapping keeps working if the table's column
      // order differs from the insert column list.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Sized to the number of retrograde rows found for the month.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        // Every returned item carries "Y" here, because the WHERE clause admits no other value.
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Id is copied into the object, so an item from this list passed back to
        // insertOfflineTransit carries its nonzero Id and can replace the stored row on a key
        // clash.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if the list was returned successfully, since finally always executes
      // after the return value is computed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for the planet stored as 'Sun' that have a non-empty sign name, within one year
  // and month.
  @Override
  public List<OfflineTransits> getSun(int year, int month) {
    // Planet must equal 'Sun' exactly, with the same case, and SignName != '' removes rows with an
    // empty or NULL sign name; getSun(y, 6) therefore returns only June rows for Sun where a sign
    // name is set.
    final String _sql = "select * from offline_transit WHERE Planet = 'Sun' AND SignName != '' AND Year = ? AND Month = ?";
    // Two arguments again; the planet name is fixed in the SQL rather than bound, so each planet
    // needs its own method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // The read runs against the same database as the writes; rows inserted earlier in the same
    // thread are visible here once their transaction has committed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found from the cursor's own column names; a renamed table column makes this
      // throw at the first lookup.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // An empty list results when the Sun has no row with a sign name in that month.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        // Planet is always "Sun" for returned rows, but it is still read from the cursor, not
        // filled in from the query text.
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Constructed with all fifteen values, including the Sign fields that the filter
        // guaranteed are non-empty.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed in the same order as the other queries: cursor first, then the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Moon' in one year and month whose sign name is set, mapped field by field
  // like the other planet queries.
  @Override
  public List<OfflineTransits> getMoon(int year, int month) {
    // The SignName test runs before Year and Month in the text, but SQLite applies all AND terms
    // together, so the order of the conditions does not change which rows come back.
    final String _sql = "select * from offline_transit WHERE Planet = 'Moon' AND SignName != '' AND Year = ? AND Month = ?";
    // RoomSQLiteQuery.acquire reuses a pooled object sized for at least two arguments, so repeated
    // calls avoid allocating a new query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The month is bound as given with no range check; getMoon(y, 13) or getMoon(y, 0) simply
    // returns an empty list unless such rows were stored.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // Blocking call; it returns only after SQLite has prepared the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Capacity comes from getCount, which counts the rows matching all four conditions.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      // Rows are consumed one at a time; the cursor is not reopened, so each row is mapped once.
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The Moon rows come back in the same shape as every other query here, so callers can mix
        // them with results from getAllTransits.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing also releases the cursor window's memory; skipping this would hold it until
      // garbage collection.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Mars' with a non-empty sign name in one year and month.
  @Override
  public List<OfflineTransits> getMars(int year, int month) {
    // Only a Planet value spelled exactly 'Mars' matches; trailing spaces or other casing stored
    // by the insert would leave those rows out of this list.
    final String _sql = "select * from offline_transit WHERE Planet = 'Mars' AND SignName != '' AND Year = ? AND Month = ?";
    // Paired with release() at the end of the finally block, like every acquire in this class.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    // Guard placed before the query so a misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups happen only after the query has run, because they need the cursor's column set.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Exactly as many slots as matching Mars rows.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        // Numeric columns are read even for rows whose text fields are null; a row can have a sign
        // name but 0 timestamps if those were stored as NULL.
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Values are passed straight through; no conversion of timestamps or text happens between
        // cursor and object.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block also covers an exception thrown by the OfflineTransits constructor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Mercury' in one year and month that carry a sign name.
  @Override
  public List<OfflineTransits> getMercury(int year, int month) {
    // Same filter shape as the other planet queries; only the planet literal differs, so a change
    // to the sign-name rule has to be repeated in each of these methods.
    final String _sql = "select * from offline_transit WHERE Planet = 'Mercury' AND SignName != '' AND Year = ? AND Month = ?";
    // Query object sized for the Year and Month arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first bound value is the year and the second the month; swapping the two arguments at
    // the call site makes the query look up the wrong rows without any error.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so calling this on a UI thread blocks it until the rows are
    // read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // An empty cursor gives a list with capacity 0, returned empty.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        // Retrograde is read as text and returned as stored, so Mercury rows can carry any
        // Retrograde value here; this query does not filter on it.
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The object receives Id as read from the table, which reflects the key the table holds
        // for that row.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released even if the caller's thread is interrupted mid-mapping by an exception from the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Venus' within one year and month that have a non-empty sign name.
  @Override
  public List<OfflineTransits> getVenus(int year, int month) {
    // The result can include several Venus rows for the month; nothing here limits it to one row
    // per planet.
    final String _sql = "select * from offline_transit WHERE Planet = 'Venus' AND SignName != '' AND Year = ? AND Month = ?";
    // Each call takes its own pooled query object, so concurrent calls from different threads do
    // not share bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // Read without a transaction; each query sees the table as of its own execution.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The fifteen names must match the table's column names exactly, including case as declared.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Capacity set from the matching row count before iteration starts.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        // The three longs are read in the same order as they are passed to the constructor below.
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Each Venus row becomes its own object with all columns filled.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed before release so the statement is not returned to the pool while a cursor over it
      // is still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Jupiter' in one year and month whose sign name is set.
  @Override
  public List<OfflineTransits> getJupiter(int year, int month) {
    // Rows whose SignName holds only spaces still pass, because ' ' is not equal to ''; only the
    // exactly empty string and NULL are excluded.
    final String _sql = "select * from offline_transit WHERE Planet = 'Jupiter' AND SignName != '' AND Year = ? AND Month = ?";
    // Argument count 2 matches the two ? marks left after the literals.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // If the table has no rows for the month, the query succeeds and yields an empty cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving indices up front keeps the per-row loop to index-based reads.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // List length equals the number of Jupiter rows that passed the filter.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        // Year and Month in each returned item equal the arguments passed in, since the WHERE
        // clause required it.
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Same fifteen-argument construction as every other query; a new column must be added to
        // each of them.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Saturn' in one year and month that carry a sign name.
  @Override
  public List<OfflineTransits> getSaturn(int year, int month) {
    // Same predicate pattern as the other planet queries, with the planet literal 'Saturn'; rows
    // without a sign name are left for getAllTransits to return.
    final String _sql = "select * from offline_transit WHERE Planet = 'Saturn' AND SignName != '' AND Year = ? AND Month = ?";
    // Pooled query object; its bindings are cleared when it is acquired again later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // Returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Any lookup failure throws out of the method, and the finally block still closes the cursor
      // and releases the statement.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Sized to the count of matching Saturn rows.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        // ReOrderTime is copied through unchanged; this query does not sort by it.
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Object built from the current row before the cursor advances.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same release sequence as the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Rahu' in one year and month with a non-empty sign name.
  @Override
  public List<OfflineTransits> getRahu(int year, int month) {
    // Planet text must equal 'Rahu' exactly; the comparison is done in SQLite, not in Java.
    final String _sql = "select * from offline_transit WHERE Planet = 'Rahu' AND SignName != '' AND Year = ? AND Month = ?";
    // Bindings for Year and Month follow in positions 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // Synchronous read on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once; the same positions serve every Rahu row.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Capacity equals matching row count.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        // Integer columns read with getInt, matching the int values bound as longs on insert.
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Full object built even though callers of a planet query may use only some fields.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then statement released, regardless of outcome.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for 'Ketu' in one year and month that have a sign name.
  @Override
  public List<OfflineTransits> getKetu(int year, int month) {
    // Last of the per-planet queries; together with the others it covers the planet literals Sun,
    // Moon, Mars, Mercury, Venus, Jupiter, Saturn, Rahu and Ketu, and rows with any other Planet
    // value are reachable only through the unfiltered queries.
    final String _sql = "select * from offline_transit WHERE Planet = 'Ketu' AND SignName != '' AND Year = ? AND Month = ?";
    // Two bound arguments, as in every month-scoped query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws before reading any row if a required column is absent.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // List sized for the Ketu rows found.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        // Retrograde stays as stored; a 'Y' here does not affect whether the row is returned by
        // this query.
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The mapped object is added to the list immediately below, preserving cursor order.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup identical to the other queries.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one year and month with no further filter; the WHERE clause matches
  // getAllTransits, apart from spacing, so both methods return the same rows.
  @Override
  public List<OfflineTransits> getCurrentMonth(int year, int month) {
    // Only Year and Month restrict the rows; rows with empty sign or nakshatra names are included
    // here, unlike in the narrower queries.
    final String _sql = "select * from offline_transit WHERE Year = ? AND  Month = ?";
    // Two arguments bound below, year first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    // Runs immediately and returns a cursor over every row of that month.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices fixed before the loop.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Capacity equals the month's total row count.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        // Year and Month always equal the bound arguments for every row returned here.
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Each row becomes an independent object.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed even if mapping failed midway.
      _cursor.close();
      _statement.release();
    }
  }

  // Takes only a year and returns that year's rows whose Month is 12; rows of other months of the
  // year are not included.
  @Override
  public List<OfflineTransits> getCurrentYear(int year) {
    // Month is fixed to 12 in the SQL text, so only one placeholder remains; getCurrentYear(y)
    // returns exactly the rows getCurrentMonth(y, 12) would.
    final String _sql = "select * from offline_transit WHERE Year = ? AND  Month = 12";
    // Argument count 1, matching the single ? for Year.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 receives the year; there is no second binding.
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    // Blocking query over the December rows of that year.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column set as every other query, since the SELECT still uses *.
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "Planet");
      final int _cursorIndexOfNakshatraName = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraName");
      final int _cursorIndexOfNakshatraId = CursorUtil.getColumnIndexOrThrow(_cursor, "NakshatraId");
      final int _cursorIndexOfPadaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PadaId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTimeStamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTimeStamp");
      final int _cursorIndexOfReOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReOrderTime");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "SignId");
      final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "SignName");
      final int _cursorIndexOfRetrograde = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrograde");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Sized to the number of rows stored with Month 12 for the year.
      final List<OfflineTransits> _result = new ArrayList<OfflineTransits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransits _item;
        final String _tmpPlanet;
        if (_cursor.isNull(_cursorIndexOfPlanet)) {
          _tmpPlanet = null;
        } else {
          _tmpPlanet = _cursor.getString(_cursorIndexOfPlanet);
        }
        final String _tmpNakshatraName;
        if (_cursor.isNull(_cursorIndexOfNakshatraName)) {
          _tmpNakshatraName = null;
        } else {
          _tmpNakshatraName = _cursor.getString(_cursorIndexOfNakshatraName);
        }
        final String _tmpNakshatraId;
        if (_cursor.isNull(_cursorIndexOfNakshatraId)) {
          _tmpNakshatraId = null;
        } else {
          _tmpNakshatraId = _cursor.getString(_cursorIndexOfNakshatraId);
        }
        final String _tmpPadaId;
        if (_cursor.isNull(_cursorIndexOfPadaId)) {
          _tmpPadaId = null;
        } else {
          _tmpPadaId = _cursor.getString(_cursorIndexOfPadaId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final long _tmpReOrderTime;
        _tmpReOrderTime = _cursor.getLong(_cursorIndexOfReOrderTime);
        final String _tmpSignId;
        if (_cursor.isNull(_cursorIndexOfSignId)) {
          _tmpSignId = null;
        } else {
          _tmpSignId = _cursor.getString(_cursorIndexOfSignId);
        }
        final String _tmpSignName;
        if (_cursor.isNull(_cursorIndexOfSignName)) {
          _tmpSignName = null;
        } else {
          _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
        }
        final String _tmpRetrograde;
        if (_cursor.isNull(_cursorIndexOfRetrograde)) {
          _tmpRetrograde = null;
        } else {
          _tmpRetrograde = _cursor.getString(_cursorIndexOfRetrograde);
        }
        // Month reads as 12 for every row this query returns.
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Objects built the same way as in the month-scoped queries.
        _item = new OfflineTransits(_tmpPlanet,_tmpNakshatraName,_tmpNakshatraId,_tmpPadaId,_tmpStartTime,_tmpEndTime,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpReOrderTime,_tmpSignId,_tmpSignName,_tmpRetrograde,_tmpYear,_tmpMonth,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the single-argument query object returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO relies on; the list is empty because
  // every column maps directly to a String, long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
