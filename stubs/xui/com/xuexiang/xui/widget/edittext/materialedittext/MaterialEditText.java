/*
 * Stand-in for XUI's MaterialEditText, written from this app's calls: validate() checks the field
 * against what its layout declares and getEditValue() returns the trimmed text. The layout
 * attributes met_regexp (string), met_errorMessage (string), met_allowEmpty (boolean, default true)
 * and met_errorEmpty (string) are declared in the app's res/values/attrs.xml
 * (declare-styleable MaterialEditText) and looked up by name at run time.
 */
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Arrays;

public class MaterialEditText extends EditText {

    private String mRegexp;
    private CharSequence mErrorMessage;
    private boolean mAllowEmpty = true;
    private CharSequence mErrorEmpty;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String[] names = {"met_regexp", "met_errorMessage", "met_allowEmpty", "met_errorEmpty"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        // obtainStyledAttributes wants the ids in ascending order; missing ones (0) are left out.
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int regexp = Arrays.binarySearch(sorted, ids[0]);
            int errorMessage = Arrays.binarySearch(sorted, ids[1]);
            int allowEmpty = Arrays.binarySearch(sorted, ids[2]);
            int errorEmpty = Arrays.binarySearch(sorted, ids[3]);
            if (ids[0] != 0) {
                mRegexp = a.getString(regexp);
            }
            if (ids[1] != 0) {
                mErrorMessage = a.getText(errorMessage);
            }
            if (ids[2] != 0) {
                mAllowEmpty = a.getBoolean(allowEmpty, true);
            }
            if (ids[3] != 0) {
                mErrorEmpty = a.getText(errorEmpty);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * @return the text with surrounding blanks removed
     */
    public String getEditValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    /**
     * Checks the trimmed text: empty text fails unless met_allowEmpty, and non-empty text must match
     * met_regexp when one is declared. A failure is shown with setError and returns false.
     */
    public boolean validate() {
        String value = getEditValue();
        if (value.isEmpty()) {
            if (!mAllowEmpty) {
                setError(mErrorEmpty != null ? mErrorEmpty : "不能为空");
                return false;
            }
            setError(null);
            return true;
        }
        if (mRegexp != null && !value.matches(mRegexp)) {
            setError(mErrorMessage != null ? mErrorMessage : "格式不正确");
            return false;
        }
        setError(null);
        return true;
    }
}
