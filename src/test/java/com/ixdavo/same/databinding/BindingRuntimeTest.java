/*
 * Checks under Robolectric, with a plain Application, how generated binding classes map the views
 * of their layouts in three ways: a view binding that inflates its own layout, a data binding
 * built over a root that is already inflated, and a data binding over the several top-level views
 * that a merge layout leaves in a parent. All three tests share one themed context and one
 * inflater, created fresh for each test instance.
 */
package com.ixdavo.same.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.same.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Given bindings map the views of their layouts through the binding runtime of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingRuntimeTest {

    /**
     * The application context is wrapped in AppTheme, so layouts that use theme attributes resolve
     * them while they inflate.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void viewBindingFindsItsViewsById() {
        ActivityCrashErrorBinding binding = ActivityCrashErrorBinding.inflate(inflater);

        assertEquals(R.id.btn_crash_error_restart, binding.btnCrashErrorRestart.getId());
        // The image view's parent being the binding's root shows that ivCrashError is a direct
        // child of the inflated layout root.
        assertSame(binding.getRoot(), binding.ivCrashError.getParent());
    }

    @Test
    public void dataBindingMapsTaggedAndIdViewsAndClaimsItsRoot() {
        View root = inflater.inflate(R.layout.include_scene_add_group_header, null, false);

        IncludeSceneAddGroupHeaderBinding binding = new IncludeSceneAddGroupHeaderBindingImpl(null, root);

        assertSame(root.findViewById(R.id.tv_edit), binding.tvEdit);
        // After construction the root holds no plain tag, and DataBindingUtil finds this binding
        // for it, so the constructor has taken over the root.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void mergeLayoutBindsEveryTopLevelView() {
        FrameLayout parent = new FrameLayout(context);
        // Inflating with attachToRoot true puts each top-level view of the merge layout straight
        // into parent, and the loop below collects them in child order.
        inflater.inflate(R.layout.layout_device_sort, parent, true);
        View[] roots = new View[parent.getChildCount()];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(i);
        }

        LayoutDeviceSortBinding binding = new LayoutDeviceSortBindingImpl(null, roots);

        assertSame(parent.findViewById(R.id.layout_tab), binding.layoutTab);
        // The binding's root is the first of the top-level views it was given.
        assertSame(roots[0], binding.getRoot());
    }
}
