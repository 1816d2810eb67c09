/*
 * Robolectric tests tying the generated R class to the resources the app actually loads. One test
 * walks every nested R type by reflection and checks that each id maps back to its own type and
 * name. It also checks that the application label comes from app_name. A second test builds one
 * attribute set and reads it through three styleables, checking that enum, float, boolean and
 * string attributes come back as the values the attribute definitions give.
 */
package com.telvetec.pvz.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because styleable fields are int arrays and index positions, not resource
            // ids, so getResourceName cannot resolve them.
            if (type == R.styleable.class) {
                continue;
            }
            String typeName = type.getSimpleName();
            // Every public field of a nested R type is a static int id, so getInt(null) reads it
            // without an instance.
            for (Field field : type.getFields()) {
                // R field names for styles use underscores where the resource name has dots, so a
                // field a_b must map back to style/a.b.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.telvetec.pvz.Global:" + typeName + "/" + name,
                        res.getResourceName(field.getInt(null)));
            }
        }
        // The manifest label must resolve to the same string resource rather than a separate
        // literal.
        assertEquals(app.getString(R.string.app_name),
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void styleablesReadTheirAttributes() {
        // Values are given as text; the attribute definitions turn enum names such as "wide" or
        // "adjust_height" into integers, while string-format attributes stay as text.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.colorScheme, "light")
                .addAttribute(R.attr.scopeUris, "profile")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "FULL_BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        // The same set is read through each styleable; each call keeps only the attributes that
        // styleable lists and ignores the rest.
        TypedArray a = app.obtainStyledAttributes(set, R.styleable.SignInButton);
        assertEquals(1, a.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, a.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("profile", a.getString(R.styleable.SignInButton_scopeUris));
        a = app.obtainStyledAttributes(set, R.styleable.LoadingImageView);
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        // A delta of zero requires the text "1.5" to parse to exactly 1.5f.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("FULL_BANNER", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
