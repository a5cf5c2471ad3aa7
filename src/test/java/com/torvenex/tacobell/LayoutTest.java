/*
 * Reflectively calls the static inflate(LayoutInflater) of every binding class that has a source
 * file in the databinding source folder. Each failure's cause is collected instead of stopping the
 * test, so a single run reports every broken layout.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every generated binding finds its views, of its classes, in the layout it names. */
public class LayoutTest extends StandInTest {

    @Test
    public void everyBindingInflatesItsOwnLayout() throws Exception {
        // The path is relative to the working directory; if the folder is not found, listFiles
        // returns null and sort throws.
        File[] sources = new File("src/main/java/com/torvenex/tacobell/databinding").listFiles();
        // Sorting keeps the order of the failure report stable.
        Arrays.sort(sources);
        List<String> failures = new ArrayList<>();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            try {
                // The method is static, hence the null receiver.
                Class.forName("com.torvenex.tacobell.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, host.get().getLayoutInflater());
            } catch (InvocationTargetException e) {
                // Only failures raised inside inflate are collected; a missing class or method
                // throws out of the test.
                failures.add(name + ": " + e.getCause());
            }
            // a layout's <fragment> tag adds its fragment to the activity: the next layout gets a fresh one
            if (!host.get().getSupportFragmentManager().getFragments().isEmpty()) {
                host.pause().stop().destroy();
                host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            }
        }
        // The expected count changes whenever a layout is added or removed.
        assertEquals(236, sources.length);
        // Comparing with the empty string puts every failure into the assertion message.
        assertEquals("", String.join("\n", failures));
    }
}
