/*
 * Stores and reads rows of the `Locations` table through Room. The constructor builds two reusable
 * SQL statements tied to the given database: an insert adapter that maps each `Locations` field to
 * a positional parameter, and a shared delete-all statement. insertLocations and
 * dropLocationsTable each run their statement inside a write transaction that commits only if the
 * statement completes without throwing. getAllLocations reads every row through a cursor and
 * rebuilds one `Locations` object per row.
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
 * Room DAO implementation for `Locations`. Each method first checks that it is not being
 * called inside a suspending Room transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationsDao_Impl implements LocationsDao {
  // Database handle shared by every method here; both statements built in the constructor are
  // bound to it, and all transactions begin and end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row whose id already exists replaces the stored row.
  private final EntityInsertionAdapter<Locations> __insertionAdapterOfLocations;

  // Compiled once and reused: dropLocationsTable borrows it with acquire and must hand it back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDropLocationsTable;

  public LocationsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocations = new EntityInsertionAdapter<Locations>(__db) {
      @Override
      protected String createQuery() {
        // The nine placeholders are filled by bind below in the same order as this column list, so
        // adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `Locations` (`city`,`city_ascii`,`lat`,`lng`,`country`,`iso2`,`iso3`,`capital`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Locations value) {
        if (value.getCity() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCity());
        }
        if (value.getCity_ascii() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity_ascii());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLng());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getIso2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIso2());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIso3());
        }
        if (value.getCapital() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCapital());
        }
        // id is an Integer: null is bound as NULL, otherwise it is widened to long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDropLocationsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; the table and its schema stay in place.
        final String _query = "delete from Locations";
        return _query;
      }
    };
  }

  @Override
  public void insertLocations(final Locations Location) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert does not throw, so endTransaction in the
    // finally block commits on success and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocations.insert(Location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropLocationsTable() {
    __db.assertNotSuspendingTransaction();
    // The outer finally always returns the borrowed statement, even when the delete or the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropLocationsTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Number of rows deleted, for example 0 on an already empty table.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDropLocationsTable.release(_stmt);
    }
  }

  @Override
  public List<Locations> getAllLocations() {
    final String _sql = "select * from Locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the column order produced
      // by `select *` does not matter; a missing column throws instead of reading the wrong data.
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCityAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ascii");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<Locations> _result = new ArrayList<Locations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Locations _item;
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCity_ascii;
        if (_cursor.isNull(_cursorIndexOfCityAscii)) {
          _tmpCity_ascii = null;
        } else {
          _tmpCity_ascii = _cursor.getString(_cursorIndexOfCityAscii);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpIso3;
        if (_cursor.isNull(_cursorIndexOfIso3)) {
          _tmpIso3 = null;
        } else {
          _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        }
        final String _tmpCapital;
        if (_cursor.isNull(_cursorIndexOfCapital)) {
          _tmpCapital = null;
        } else {
          _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
        }
        final Integer _tmpId;
        // id is read into an Integer, so a NULL column comes back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The nine values are passed in the same order as the insert column list.
        _item = new Locations(_tmpCity,_tmpCity_ascii,_tmpLat,_tmpLng,_tmpCountry,_tmpIso2,_tmpIso3,_tmpCapital,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every `Locations` column is bound and read directly as a string or an integer,
  // with no Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
