/*
 * Checks the two word-list screens: the full list under a "shown of total" count, filtering by
 * typing into the first EditText, and the line shown when nothing matches. search sets the text
 * and reads the screen at once, with no looper step between, so the list has to update from the
 * text change itself. The last test hands the loaders a context whose assets are the system's,
 * where the word files are absent, to show they return an empty list.
 */
package com.welvitix.light;

import static com.welvitix.light.Views.first;
import static com.welvitix.light.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.widget.EditText;

import com.bellebex.english.EnglishActivity;
import com.welvitix.kalima.KalimaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {
    private static String search(Activity a, String query) {
        first(a, EditText.class).setText(query);
        return texts(a);
    }

    @Test
    public void englishSearchIgnoresCaseAndSaysWhenNothingMatches() {
        EnglishActivity a = Robolectric.buildActivity(EnglishActivity.class).setup().get();
        assertTrue(texts(a).contains("5 من 5\nbook — كتاب\ncat — قطة · حيوان أليف\n"));
        // The upper-case query still finds cat, and the Arabic query matches on the meaning side,
        // so search covers both the word and its translation.
        assertTrue(search(a, "CAT").endsWith("1 من 5\ncat — قطة · حيوان أليف\n"));
        assertTrue(search(a, "بيت").endsWith("1 من 5\nhouse — بيت\n"));
        assertTrue(search(a, "zebra").endsWith("0 من 5\nمفيش نتيجة بالبحث ده.\n"));
    }

    @Test
    public void kalimaSearchNarrowsTheList() {
        KalimaActivity a = Robolectric.buildActivity(KalimaActivity.class).setup().get();
        // All five words show at first; each query narrows the list and lowers the first count
        // with it.
        assertTrue(texts(a).endsWith("5 من 5\nكتاب\nقلم\nمدرسة\nبيت\nشمس\n"));
        assertTrue(search(a, "قلم").endsWith("1 من 5\nقلم\n"));
        assertTrue(search(a, "zebra").endsWith("0 من 5\nمفيش نتيجة بالبحث ده.\n"));
    }

    @Test
    public void missingWordFilesGiveEmptyLists() {
        // Only getAssets is replaced; every other call goes to the test application.
        ContextWrapper noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertEquals(0, LightWords.INSTANCE.english(noAssets).size());
        assertEquals(0, LightWords.INSTANCE.kalima(noAssets).size());
    }
}
