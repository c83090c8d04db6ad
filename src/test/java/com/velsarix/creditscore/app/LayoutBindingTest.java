/*
 * Checks the generated data binding classes against the layouts. For each R.layout field whose id
 * DataBinderMapperImpl returns for its "_0" tag, the layout is inflated with DataBindingUtil. The
 * test then checks that the binding's class name comes from the layout name and that its public
 * view and included-binding fields are set. Finally it checks that exactly 59 layouts were mapped.
 */
package com.velsarix.creditscore.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout of the mapper inflates through DataBindingUtil into the binding class the mapper
 * names for it, with each view and included binding of that class bound.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // A themed context lets theme attributes referenced by the layouts resolve while they
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // The mapper returns this layout's own id only when it maps the tag; any other value
            // means the layout has no binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder impl = new StringBuilder();
            // Turns the snake_case layout name into the class stem, e.g. "activity_main" gives
            // "ActivityMain" and so the expected class "...databinding.ActivityMainBindingImpl".
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, getClass().getPackage().getName() + ".databinding." + impl + "BindingImpl",
                    binding.getClass().getName());
            // The public view fields are declared on the generated abstract binding class that the
            // Impl extends, so its superclass is scanned.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Pins the count, so any layout that gains or loses a binding changes it and fails the
        // test.
        assertEquals(59, layouts);
    }
}
