package com.welroro.store.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.support.StoreTestBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers of the goods and purchasing tests: form posts to the stand-in and reading list rows. */
abstract class GoodsTestBase extends StoreTestBase {

    /** A form POST through the app's own API client, answered on this thread. */
    static <T> T postForm(String path, Map<String, Object> form, Class<T> type) {
        try {
            String body = ApiManager.getInstance().getDefault().postForm(path, form).blockingFirst().string();
            return GsonHelper.GSON.fromJson(body, type);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of one view in every row the list has laid out. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i).findViewById(id);
            out.add(cell == null ? null : ((TextView) cell).getText().toString());
        }
        return out;
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
