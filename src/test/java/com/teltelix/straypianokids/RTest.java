/*
 * Checks under Robolectric that the generated resource class matches the packaged resources: each
 * id field's nested class and name match its resource type and entry, the manifest uses the
 * expected label, icon and banner, and AdsAttrs indices read back their own attributes.
 */
package com.teltelix.straypianokids;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsNameTheirResources() throws Exception {
        var res = context.getResources();
        for (var type : R.class.getClasses()) {
            // Styleable fields are attribute arrays and indices, not resource ids, so they are
            // skipped.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Field names turn dots into underscores, so an entry "a.b" must match field
                // "a_b".
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        var app = context.getApplicationInfo();
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
    }

    @Test
    public void adsAttrsReadAtTheirIndices() {
        var values = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", values.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", values.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never set, so its slot reads null.
        assertNull(values.getString(R.styleable.AdsAttrs_adSizes));
    }
}
