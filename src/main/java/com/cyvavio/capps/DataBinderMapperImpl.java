/*
 * Turns an inflated root view into its binding object for the one layout this mapper knows.
 * getDataBinder translates the layout id through the static table, requires a view tag, and builds
 * an EmployeeDetailsBindingImpl only when the tag matches the expected string; unknown layout ids
 * give null. The array overload never builds a binding, and collectDependencies supplies one
 * further mapper.
 */
package com.cyvavio.capps;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cyvavio.capps.databinding.EmployeeDetailsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so a 0 at the checks below means the layout id
   * is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
    layoutIds.put(R.layout.fragment_employee_details, 1);
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Any other tag, even on the known layout, throws instead of returning null.
          if ("layout/fragment_employee_details_0".equals(tag)) {
            return new EmployeeDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case arms, so a known id whose first view is tagged still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
