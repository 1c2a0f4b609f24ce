/*
 * Checks the QR screen: with no text it shows a prompt and leaves the image empty, and with text
 * it draws the code as a square bitmap at least 720 pixels wide and shows a scan hint. The image
 * view is found once and checked after each click.
 */
package com.welvitix.t.qr;

import static com.welvitix.light.Views.click;
import static com.welvitix.light.Views.first;
import static com.welvitix.light.Views.texts;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrActivityTest {
    @Test
    public void drawsCodeForTextAndAsksForTextWhenEmpty() {
        QrActivity a = Robolectric.buildActivity(QrActivity.class).setup().get();
        ImageView img = first(a, ImageView.class);
        click(a, "اعمل الكود");
        assertThat(texts(a), containsString("اكتب نص الأول."));
        assertNull(img.getDrawable());

        first(a, EditText.class).setText("مرحبا بالعالم");
        click(a, "اعمل الكود");
        assertThat(texts(a), containsString("امسح الكود بالكاميرا"));
        Bitmap bmp = ((BitmapDrawable) img.getDrawable()).getBitmap();
        assertTrue(bmp.getWidth() >= 720 && bmp.getWidth() == bmp.getHeight());
        // The corner pixel must be white, since the code is drawn with a margin around it.
        assertEquals(Color.WHITE, bmp.getPixel(0, 0));
        boolean black = false;
        // Scans the diagonal across the first quarter for a black pixel, which shows that modules
        // were drawn without reading the code back.
        for (int i = 0; i < bmp.getWidth() / 4; i++) black |= bmp.getPixel(i, i) == Color.BLACK;
        assertTrue(black);
    }
}
