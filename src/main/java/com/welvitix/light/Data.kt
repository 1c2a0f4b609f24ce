/*
 * Turns on-device app data into short title/detail rows for display. Sources are asset text files,
 * SQLite databases, JSON files under filesDir and SharedPreferences. Failures in assets, databases
 * or JSON give an empty list instead of an exception. Each detail string goes through short, so no
 * row shows more than 70 characters plus an ellipsis.
 */
package com.welvitix.light

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * يقرأ أصول البيانات والقواعد والملفات والتفضيلات.
 * قراءة الأصول والقواعد وملفات JSON تفشل بصمت وترجع فراغاً.
 */
internal object Data {

    /** أسطر ملف داخل assets عدا الفارغة. */
    fun assetLines(ctx: Context, name: String): List<String> = runCatching {
        ctx.assets.open(name).bufferedReader().readLines().filter { it.isNotBlank() }
    }.getOrDefault(emptyList())

    /** أسماء الجداول وعدد صفوفها داخل قاعدة (من databases/). */
    fun dbSummary(ctx: Context, dbName: String): List<Pair<String, String>> {
        val file = ctx.getDatabasePath(dbName)
        // Checking first keeps openDatabase from creating or failing on a database that was never
        // written.
        if (!file.exists()) return emptyList()
        return runCatching {
            // Read-only mode lets the summary count rows without taking write access to the file.
            val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
            val out = mutableListOf<Pair<String, String>>()
            try {
                db.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' " +
                        "AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'", null
                ).use { c ->
                    while (c.moveToNext()) {
                        val t = c.getString(0)
                        var n = 0L
                        // فشل العدّ يُبقي الجدول بعدد صفر
                        runCatching {
                            // Any double quote in the table name is doubled before the name is wrapped
                            // in quotes. For example, a"b becomes "a""b".
                            db.rawQuery("SELECT COUNT(*) FROM \"${t.replace("\"", "\"\"")}\"", null).use { cc ->
                                if (cc.moveToFirst()) n = cc.getLong(0)
                            }
                        }
                        out += t to "$n صف"
                    }
                }
            } finally {
                db.close()
            }
            out
        }.getOrDefault(emptyList())
    }

    /**
     * يحوّل ملف JSON (مصفوفة من الكائنات أو كائن) إلى أسطر مقروءة.
     * لكل كائن يؤخذ أول حقل مفيد كعنوان وكل الحقول كتفاصيل.
     */
    fun jsonFileRows(ctx: Context, fileName: String): List<Pair<String, String>> {
        val file = File(ctx.filesDir, fileName)
        if (!file.exists()) return emptyList()
        return runCatching {
            // The first non-blank character picks the branch: array, object, empty, or plain text.
            val text = file.readText().trim()
            when {
                text.startsWith("[") -> {
                    val arr = JSONArray(text)
                    (0 until arr.length()).mapNotNull { i ->
                        val o = arr.optJSONObject(i)
                        // Array elements that are not objects, such as numbers or strings, are
                        // still listed under a numbered title.
                        if (o == null) {
                            val v = arr.opt(i)
                            if (v != null) "عنصر ${i + 1}" to short(v.toString()) else null
                        } else {
                            // The title is the first of these keys whose value is non-blank and
                            // not the text null. For {"id":"","name":"x"}, the title is x. If no
                            // key qualifies, the title is the element's 1-based position.
                            val title = listOf("no", "number", "id", "name", "client", "title")
                                .mapNotNull { k -> o.opt(k)?.toString()?.takeIf { it.isNotBlank() && it != "null" } }
                                .firstOrNull() ?: "عنصر ${i + 1}"
                            // The details repeat every field, including the one used as the title.
                            val rest = o.keys().asSequence().joinToString(" · ") { "$it: ${o.opt(it)}" }
                            title to short(rest)
                        }
                    }
                }
                text.startsWith("{") -> {
                    val o = JSONObject(text)
                    // Each top-level key becomes its own row with its value as the detail.
                    o.keys().asSequence().map { it to short(o.opt(it).toString()) }.toList()
                }
                text.isEmpty() -> emptyList()
                else -> listOf("ملف" to short(text))
            }
        }.getOrDefault(emptyList())
    }

    /** يقرأ تفضيلات شارڤد بي تحت أسماء عربية مع عنونة الحقول المعروفة. */
    fun prefsRows(
        ctx: Context,
        name: String,
        labels: Map<String, String> = emptyMap()
    ): List<Pair<String, String>> {
        val sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE)
        val out = mutableListOf<Pair<String, String>>()
        // 1) القيم المعروفة بأسمائها العربية
        for (k in labels.keys) {
            // Rows follow the iteration order of labels. Keys that are missing or hold blank
            // values are skipped.
            val v = sp.all[k]?.toString()?.trim().orEmpty()
            if (v.isNotEmpty()) out += (labels[k] ?: k) to short(v)
        }
        // 2) إن لم يوجد شيء، كل المفاتيح
        if (out.isEmpty()) {
            for ((k, v) in sp.all) {
                val s = v?.toString()?.trim().orEmpty()
                if (s.isEmpty()) continue
                val label = labels[k] ?: k
                out += label to short(s)
            }
        }
        return out
    }

    /**
     * For example, a 100-character value becomes its first 70 characters plus an ellipsis, 71
     * characters in all.
     */
    @JvmName("short_")
    fun short(s: String): String = if (s.length > 70) s.take(70) + "…" else s
}
