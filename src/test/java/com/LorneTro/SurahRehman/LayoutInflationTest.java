/*
 * Finds every compiled binding class in the databinding package folder on the test classpath and
 * calls its static inflate(LayoutInflater) through reflection, using an inflater themed with
 * AppTheme. Failures thrown inside inflate are gathered rather than thrown, so one run reports
 * every broken layout before the final assertions.
 */
package com.LorneTro.SurahRehman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its binding class, under the app's theme. bind() throws when a
 * layout lacks a view the code binds, or holds it under another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com/LorneTro/SurahRehman/databinding";
        URL dir = getClass().getClassLoader().getResource(pkg);
        // The URL is read as a plain directory through File, so this only works while the classes
        // sit in an unpacked folder and not inside a jar; the filter keeps only top-level names
        // ending in Binding.class.
        String[] names = new File(dir.toURI()).list((d, n) -> n.endsWith("Binding.class"));
        // The theme wrapper lets attributes that the layouts take from the theme resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // A file name such as XBinding.class becomes
            // com.LorneTro.SurahRehman.databinding.XBinding.
            Class<?> binding = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                // The receiver is null because inflate is static; an exception thrown inside
                // inflate arrives wrapped, and its cause is what gets recorded.
                assertTrue(binding.isInstance(inflate.invoke(null, inflater)));
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Checked after the loop, so an empty folder fails here instead of passing with no
        // failures.
        assertTrue("binding classes found: " + names.length, names.length > 0);
        // The message lists every recorded failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
