/*
 * Checks, inside Robolectric's application, the generated resource ids and the resources behind
 * them. One test walks every id in R by reflection. Another loads key assets and the application's
 * label and icon. A third applies named styles to fresh themes through resolve and reads one
 * attribute back.
 */
package com.lanladex.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) works because the ids are static int fields; a field of any other
                // type would make it throw.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, "com.lanladex.bb", res.getResourcePackageName(id));
                // The nested class name must equal the resource type: R.drawable.splash should
                // give type "drawable" and entry "splash".
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
                count++;
            }
        }
        // Pinning the total means adding or removing any resource fails here until this figure is
        // updated.
        assertEquals(129, count);
    }

    @Test
    public void assetsLoadAndNameTheApplication() throws Exception {
        assertNotNull(app.getDrawable(R.drawable.icon));
        try (InputStream sound = res.openRawResource(R.raw.pushsound)) {
            assertTrue(sound.readAllBytes().length > 0);
        }
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, info.icon);
    }

    @Test
    public void themesGiveWhatTheirNamesPromise() {
        // A boolean attribute that resolves to true has nonzero data.
        assertTrue(resolve(R.style.DCloudTranslucentTheme, android.R.attr.windowIsTranslucent).data != 0);
        assertEquals(R.drawable.splash, resolve(R.style.DCloudSplashTheme, android.R.attr.windowBackground).resourceId);
    }

    /**
     * A new Theme per call keeps styles applied in earlier checks out, and resolveRefs=true
     * follows references so resourceId names the final resource.
     */
    private TypedValue resolve(int style, int attr) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        TypedValue value = new TypedValue();
        assertTrue(theme.resolveAttribute(attr, value, true));
        return value;
    }
}
