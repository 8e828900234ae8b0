/*
 * Stand-in for NiceSpinner, written from this app's calls (AddCodeActivity, EditSubCodeActivity):
 * a TextView showing the selected entry of the list given to attachDataSource(list) (entries shown
 * with toString(); the first one is selected on attach). A tap pops the list in a
 * ListPopupWindow; picking an entry selects it and reports it to the
 * OnSpinnerItemSelectedListener. setSelectedIndex(index) selects without reporting (an index
 * outside the list is ignored);
 * getSelectedIndex() returns the selected index (-1 before any data).
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {

    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex = -1;
    private OnSpinnerItemSelectedListener mListener;
    private ListPopupWindow mPopup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        if (mItems.isEmpty()) {
            mSelectedIndex = -1;
            setText(null);
        } else {
            setSelectedIndex(0);
        }
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mSelectedIndex = index;
        setText(String.valueOf(mItems.get(index)));
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        mListener = listener;
    }

    public OnSpinnerItemSelectedListener getOnSpinnerItemSelectedListener() {
        return mListener;
    }

    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        mPopup = new ListPopupWindow(getContext());
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                mPopup.dismiss();
                if (mListener != null) {
                    mListener.onItemSelected(NiceSpinner.this, view, position, id);
                }
            }
        });
        mPopup.show();
    }
}
