package com.cyvavio.capps;

/** Ids of the bindable properties of the app's layouts, as the data binding compiler writes them */
public class BR {
    public static final int _all = 0;

    public static final int employeeData = 1;
}
