/*
 * Checks Data's three readers against files placed in the Robolectric app's own storage: rows from
 * a JSON file in the files directory, per-table row counts from a database, and labelled rows from
 * shared preferences. The json helper writes the given text and reads it straight back, so each
 * call overwrites the same f.json before reading.
 */
package com.welvitix.light;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Pair<String, String>> json(String text) throws Exception {
        // Writes UTF-8 bytes so the Arabic text and the ellipsis reach the reader unchanged.
        Files.write(new File(app.getFilesDir(), "f.json").toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Data.INSTANCE.jsonFileRows(app, "f.json");
    }

    @Test
    public void jsonRowsTakeTheFirstUsefulTitleAndFallBackToPosition() throws Exception {
        // For an object the title is its first field with a non-empty, non-null text (id is empty,
        // so name gives x) and the value is every field as "key: value" joined by " · ", null
        // included; items that are not objects, and objects with no usable field, take a
        // position-based title counting from 1.
        assertEquals("[(x, id:  · name: x · v: null), (عنصر 2, 5), (عنصر 3, z: 1)]",
                json("[{\"id\":\"\",\"name\":\"x\",\"v\":null}, 5, {\"z\":1}]").toString());
        // Text that is not JSON becomes one row under a fixed title, with the text trimmed of
        // surrounding spaces.
        assertEquals("[(ملف, نص عادي)]", json("  نص عادي ").toString());
        // 71 characters: a top-level object gives one row per key, and a value longer than 70 is
        // cut to its first 70 characters plus an ellipsis.
        String longText = String.join("", Collections.nCopies(71, "a"));
        assertEquals(Collections.singletonList(new Pair<>("k", longText.substring(0, 70) + "…")),
                json("{\"k\":\"" + longText + "\"}"));
        // Empty text, broken JSON and a missing file each give an empty list rather than an
        // exception.
        assertEquals(0, json("").size());
        assertEquals(0, json("[{\"no\":").size());
        assertEquals(0, Data.INSTANCE.jsonFileRows(app, "missing.json").size());
    }

    @Test
    public void dbSummaryCountsEveryUserTable() {
        // A database file that does not exist gives no rows.
        assertEquals(0, Data.INSTANCE.dbSummary(app, "missing.db").size());
        File file = app.getDatabasePath("d.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The doubled quote makes the table name a"b, checking that names with quotes come back
        // unescaped; AUTOINCREMENT also creates sqlite_sequence, which the expected single row
        // shows is left out of the summary.
        db.execSQL("CREATE TABLE \"a\"\"b\" (x INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("INSERT INTO \"a\"\"b\" (x) VALUES (NULL)");
        db.close();
        assertEquals("[(a\"b, 1 صف)]", Data.INSTANCE.dbSummary(app, "d.db").toString());
    }

    @Test
    public void prefsRowsFollowLabelsOrElseListEveryKey() {
        app.getSharedPreferences("p", Context.MODE_PRIVATE).edit()
                .putString("a", "1").putInt("b", 2).putString("c", "  ").commit();
        // With a label map, rows follow the map's order (b, then a) and use the labels as titles;
        // c holds only spaces, so it is dropped, and the int 2 is shown as text.
        assertEquals("[(بي, 2), (أ, 1)]", Data.INSTANCE.prefsRows(app, "p",
                MapsKt.mapOf(TuplesKt.to("b", "بي"), TuplesKt.to("c", "سي"), TuplesKt.to("a", "أ"))).toString());
        // When no labelled key is stored, every stored key with a non-blank value is listed
        // instead: a and b give 2, and the blank c stays out.
        assertEquals(2, Data.INSTANCE.prefsRows(app, "p", MapsKt.mapOf(TuplesKt.to("z", "زد"))).size());
        // A preferences file never written to, with no labels, gives no rows.
        assertEquals(0, Data.INSTANCE.prefsRows(app, "empty", MapsKt.emptyMap()).size());
    }
}
