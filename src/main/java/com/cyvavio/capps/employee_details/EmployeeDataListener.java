/*
 * Callback for an employee record once it has been fetched and parsed.
 */
package com.cyvavio.capps.employee_details;

import com.cyvavio.capps.models.EmployeeData;

public interface EmployeeDataListener
{
    void onEmployeeLoaded(EmployeeData employeeData);
}
