/*
 * Stand-in for NiceSpinner's OnSpinnerItemSelectedListener, written from this app's calls
 * (AddCodeActivity, EditSubCodeActivity): told which entry the user picked from the drop-down.
 */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
