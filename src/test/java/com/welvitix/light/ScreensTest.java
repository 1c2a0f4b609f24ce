/*
 * Starts each light screen under Robolectric and compares the whole text it shows, as gathered by
 * Views.texts, after seeding the JSON files, databases or preferences that the screen reads. A
 * screen with data shows a count followed by SAVED, then one title line and one value line per
 * row; with nothing found it shows NONE. db creates a database under the app's database path and
 * runs the statements in order, closing it before the screen opens the same file.
 */
package com.welvitix.light;

import static com.welvitix.light.Views.click;
import static com.welvitix.light.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.bellebex.invoice.InvoiceActivity;
import com.bellebex.prayer.PrayerActivity;
import com.bellebex.prices.PricesActivity;
import com.welvitix.ai.AssistantActivity;
import com.welvitix.app.SectionsActivity;
import com.welvitix.bellebex3d.SceneActivity;
import com.welvitix.hub.HubActivity;
import com.welvitix.network.NetworkFeedActivity;
import com.welvitix.t.azkar.AzkarActivity;
import com.welvitix.t.budget.BudgetActivity;
import com.welvitix.t.cash.DebtsActivity;
import com.welvitix.t.days.DaysActivity;
import com.welvitix.t.designs.DesignsActivity;
import com.welvitix.t.notes.NotesActivity;
import com.welvitix.t.planner.PlannerActivity;
import com.welvitix.t.store.StoreActivity;
import com.welvitix.t.studio.ProjectsActivity;
import com.welvitix.t.ytearn.YtearnActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String SAVED = " قيمة محفوظة في التطبيق\n";
    /**
     * Zero count, the shared suffix, then the empty-state line a data screen shows when it finds
     * no rows.
     */
    private static final String NONE = "0" + SAVED + "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق.\n";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup runs the activity through create, start and resume, so the texts read are those of a
     * fully shown screen.
     */
    private static String show(Class<? extends Activity> type) {
        return texts(Robolectric.buildActivity(type).setup().get());
    }

    private void db(String name, String... sql) {
        File file = app.getDatabasePath(name);
        // The databases directory may not exist yet in a fresh test app, so it is created before
        // the database file is opened.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String s : sql) db.execSQL(s);
        db.close();
    }

    @Test
    public void sectionsSummarizeSeedJson() {
        // Needs no setup because the sections come from bundled seed JSON: four sections, three
        // listed with item counts and the last with the text 1.0.
        assertEquals("أقسام التطبيق\n4 قسم من بيانات التطبيق\nالأدوات\n3 عنصر\nالكلمات\n2 عنصر\n"
                + "الوقت\n2 عنصر\nالإصدار\n1.0\n", show(SectionsActivity.class));
    }

    @Test
    public void infoScreensShowTheirNotes() {
        // Info screens show only their title and one fixed note, with no count line.
        assertEquals("مركز التطبيقات\nالتطبيق ده شاشة معلومات — مفيش داتا محفوظة أقراها من هنا.\n", show(HubActivity.class));
        assertEquals("مواقيت الصلاة\nالمواقيت بتتحسب جوّه شاشة التطبيق.\n", show(PrayerActivity.class));
        assertEquals("أذكار\nالأذكار بتتحفظ جوّه شاشة التطبيق.\n", show(AzkarActivity.class));
    }

    @Test
    public void invoicesAndPricesListTheirJsonFiles() throws Exception {
        // The first start, before any file exists, shows the empty state; the later starts after
        // the files are written show that each start reads the file again.
        assertEquals("الفواتير\n" + NONE, show(InvoiceActivity.class));
        Files.write(new File(app.getFilesDir(), "invoices.json").toPath(),
                "[{\"no\":\"7\",\"client\":\"سارة\",\"total\":120}]".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(app.getFilesDir(), "prices.json").toPath(),
                "{\"قهوة\":25,\"شاي\":10}".getBytes(StandardCharsets.UTF_8));
        // The invoice row takes no as its title, its first non-empty field; the prices object
        // gives one row per key in file order, each value shown as written.
        assertEquals("الفواتير\n1" + SAVED + "7\nno: 7 · client: سارة · total: 120\n", show(InvoiceActivity.class));
        assertEquals("أسعار المنافسين\n2" + SAVED + "قهوة\n25\nشاي\n10\n", show(PricesActivity.class));
    }

    @Test
    public void feedAndDebtsSummarizeTheirDatabases() {
        assertEquals("الشبكة\n" + NONE, show(NetworkFeedActivity.class));
        db("freej.db", "CREATE TABLE posts (t TEXT)", "INSERT INTO posts VALUES ('أ')", "INSERT INTO posts VALUES ('ب')");
        db("welvitix_cashier.db", "CREATE TABLE debts (amount REAL)");
        // posts holds two inserted rows, so its count is 2; debts has no rows but is still listed
        // with a count of 0.
        assertEquals("الشبكة\n1" + SAVED + "posts\n2 صف\n", show(NetworkFeedActivity.class));
        assertEquals("الديون والفواتير\n1" + SAVED + "debts\n0 صف\n", show(DebtsActivity.class));
    }

    @Test
    public void savedValueScreensListTheirPreferences() {
        assertEquals("الأيام\n" + NONE, show(DaysActivity.class));
        assertEquals("أرباح يوتيوب\n" + NONE, show(YtearnActivity.class));
        // Each pair is a preferences file name and the screen's title; storing the file's own name
        // under start proves which file each screen opened.
        String[][] screens = {{"days", "الأيام"}, {"notes", "المفكرة"}, {"planner", "خطة النشر"},
                {"budget", "الميزانية"}, {"welvitix_store", "متجر التطبيق"}};
        for (String[] s : screens) {
            app.getSharedPreferences(s[0], Context.MODE_PRIVATE).edit().putString("start", s[0]).commit();
        }
        assertEquals("الأيام\n1" + SAVED + "start\ndays\n", show(DaysActivity.class));
        assertEquals("المفكرة\n1" + SAVED + "start\nnotes\n", show(NotesActivity.class));
        assertEquals("خطة النشر\n1" + SAVED + "start\nplanner\n", show(PlannerActivity.class));
        assertEquals("الميزانية\n1" + SAVED + "start\nbudget\n", show(BudgetActivity.class));
        assertEquals("متجر التطبيق\n1" + SAVED + "start\nwelvitix_store\n", show(StoreActivity.class));

        // This screen uses labels: views and platform appear under their labels, rpm holds only a
        // space and is dropped, and other has no label, so it is not shown.
        app.getSharedPreferences("ytearn", Context.MODE_PRIVATE).edit()
                .putString("views", "1000").putString("rpm", " ").putString("platform", "YouTube")
                .putString("other", "x").commit();
        // The count is 2, and platform comes before views, which follows the screen's label order
        // rather than the order the values were stored in.
        assertEquals("أرباح يوتيوب\n2" + SAVED + "المنصة\nYouTube\nالمشاهدات\n1000\n", show(YtearnActivity.class));
    }

    @Test
    public void openAppButtonsStartTheAppsMainScreens() {
        // Each screen is paired with the class name of the main screen that its open button must
        // start inside this package.
        Object[][] screens = {{DesignsActivity.class, "com.welvitix.t.designs.MainActivity"},
                {ProjectsActivity.class, "com.welvitix.studio.MainActivity"},
                {SceneActivity.class, "com.welvitix.bellebex3d.MainActivity"},
                {AssistantActivity.class, "com.welvitix.ai.MainActivity"}};
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            click(a, "افتح التطبيق");
            // Robolectric records started intents instead of launching them; the component must be
            // this package plus the class name, and the new-task bit must be set.
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(app.getPackageName() + "/" + s[1], sent.getComponent().flattenToString());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
