/*
 * Looks up provinces, cities and districts in a SQLite file shipped in the app's assets.
 * openDatabase copies that asset to filePath the first time it is called and opens the copy on
 * later calls. Each query method opens the database, reads every matching row into a PlaceData
 * with an id, a name and, for cities and districts, a parent id, then closes the cursor and the
 * database in finally. Failures are only logged, so the caller gets whatever rows were read, which
 * is often an empty list.
 */
package com.dalvivia.yuanbaoshu.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalvivia.yuanbaoshu.model.PlaceData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

/*
 *数据库查询省市区
 * */
public class AddressUtil {
    /**
     * 修改为自己的数据库放在assets下面
     */
    public static String sqldbFilepath = "china_province_city_zone";
    /**
     * Whether this file exists decides if the asset has to be copied before opening.
     */
    public static String filePath = "data/data/com.dalvivia.yuanbaoshu/place.sqlite";

    /**
     * 提供context
     */
    public static SQLiteDatabase openDatabase(Context context) {

        SQLiteDatabase database = null;

        File dbFile = new File(filePath);

        if (dbFile.exists()) {
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {

            // 数据库不存在时从 assets 复制
            File path = new File("data/data/com.dalvivia.yuanbaoshu");

            if (!path.exists()) {
                path.mkdir();
            }

            try {
                InputStream is = context.getAssets().open("china_province_city_zone");

                FileOutputStream fos = new FileOutputStream(dbFile);

                byte[] buffer = new byte[1024];
                int count = 0;// 循环写出

                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // count bytes actually read.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }

                // 关闭文件流

                fos.flush();

                fos.close();

                is.close();


            } catch (IOException e) {

                e.printStackTrace();
                // A partly written copy is removed, so the next call copies the asset again.
                dbFile.delete();

                // Returns null, so the query methods fail at rawQuery, catch the exception and
                // return an empty list.
                return database;

            }
            // The file now exists, so this second call takes the open branch and does not recurse
            // again.
            database = openDatabase(context);
        }
        return database;
    }

    public static List<PlaceData> getProvince(Context context) {

        // Column 0, ProSort, becomes the id and column 1 the name.
        String sql = "select ProSort ," + "ProName from T_Province ";

        SQLiteDatabase db = null;

        Cursor cursor = null;

        // The LinkedList keeps rows in the order the query returns them; the SQL has no ORDER BY.
        List<PlaceData> list = new LinkedList<PlaceData>();

        try {

            db = openDatabase(context);


            cursor = db.rawQuery(sql, null);

            while (cursor.moveToNext()) {

                PlaceData data = new PlaceData();

                data.setId(cursor.getLong(0));

                data.setName(cursor.getString(1));

                list.add(data);

            }

        } catch (Exception e) {

            // The exception is only logged; the list holds the rows read before the failure.
            Log.d("WineStock", "getProvince:" + e.getMessage());

        } finally {

            if (cursor != null) {

                cursor.close();

            }

            if (db != null) {

                // The database is closed on every call, so each lookup opens it again.
                db.close();
            }

        }

        return list;

    }

    public static List<PlaceData> getCityByPid(long pid, Context context) {

        // The id comes from CitySort, the name from CityName and the parent from ProID; pid is
        // matched against ProID.
        String sql = "select ProID,CityName,CitySort" + "  from T_City where ProID= " + pid;

        SQLiteDatabase db = null;

        Cursor cursor = null;

        List<PlaceData> list = new LinkedList<PlaceData>();

        try {

            db = openDatabase(context);

            cursor = db.rawQuery(sql, null);

            while (cursor.moveToNext()) {

                PlaceData data = new PlaceData();

                data.setId(cursor.getLong(2));

                data.setName(cursor.getString(1));

                data.setParentid(cursor.getLong(0));

                list.add(data);

            }

        } catch (Exception e) {

            // Same handling as the province lookup: the exception is logged and a partial or empty
            // list is returned.
            Log.d("WineStock", "getCityByPid:" + e.getMessage());

        } finally {

            if (cursor != null) {

                cursor.close();

            }

            if (db != null) {

                db.close();

            }

        }

        return list;

    }

    public static List<PlaceData> getAreaByPid(long cid, Context context) {

        // The id comes from ZoneID, the name from ZoneName and the parent from CityID; cid is
        // matched against CityID.
        String sql = "select ZoneName,ZoneID,CityID" + "  from T_Zone where CityID= " + cid;

        SQLiteDatabase db = null;

        Cursor cursor = null;

        List<PlaceData> list = new LinkedList<PlaceData>();

        try {

            db = openDatabase(context);

            cursor = db.rawQuery(sql, null);

            while (cursor.moveToNext()) {

                PlaceData data = new PlaceData();

                data.setId(cursor.getLong(1));

                data.setName(cursor.getString(0));

                data.setParentid(cursor.getLong(2));

                list.add(data);

            }

        } catch (Exception e) {

            // The exception is logged, and the rows read so far are returned.
            Log.d("WineStock", "getAreaByPid:" + e.getMessage());

        } finally {

            if (cursor != null) {

                cursor.close();

            }

            if (db != null) {

                db.close();

            }

        }

        return list;
    }
}
