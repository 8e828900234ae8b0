/*
 * Checks that the generated view binding, the R class and the linked resources agree: inflating
 * the contact-us binding must give fields that are the very views findViewById returns for the
 * matching R ids, and the package name and app name resolve as expected.
 */
package com.welroro.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.welroro.store.databinding.ActivityContactUsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that aapt linked carry the ids of the committed R, so a committed binding finds its views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void committedBindingInflatesItsLayoutAndFindsItsViewsByCommittedIds() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityContactUsBinding binding = ActivityContactUsBinding.inflate(LayoutInflater.from(context));

        // assertSame compares identity: the binding field must be the very View found under the R
        // id, so any id mismatch between the binding and the linked layout fails here.
        assertSame(binding.tvPhoneNum, binding.getRoot().findViewById(R.id.tv_phone_num));
        assertSame(binding.ivBack, binding.getRoot().findViewById(R.id.iv_back));
        assertEquals("com.welroro.store", context.getPackageName());
        assertEquals("店铺管理", context.getString(R.string.app_name));
    }
}
