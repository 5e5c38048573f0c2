/*
 * Shows the activity_employee_list layout when created and adds no behaviour beyond the base
 * activity.
 */
package com.cyvavio.capps.employee_details;

import android.os.Bundle;

import com.cyvavio.capps.R;

public final class EmployeeListActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    public final void onCreate(Bundle ownBundle) {
        super.onCreate(ownBundle);
        setContentView(R.layout.activity_employee_list);
    }
}
