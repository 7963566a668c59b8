/*
 * Maps layout resource ids and root view tags to the binding classes of fourteen layouts.
 * getDataBinder first turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is exactly "layout/<layout
 * name>_0" and builds the matching binding. getLayoutId runs the other way, from tag string to
 * resource id, and convertBrIdToString turns a numeric binding variable id into its name.
 * collectDependencies returns the base adapters mapper of the data binding library as the one
 * dependency of this mapper.
 */
package com.ixlatix.storagesmartentry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.databinding.ActivityFobsV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.ActivityLogListItemBindingImpl;
import com.ixlatix.storagesmartentry.databinding.ActivityMainBindingImpl;
import com.ixlatix.storagesmartentry.databinding.ActivityScanFobV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.ActivityUpdateFobFirmwareV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.AddHoldDialogV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.DeviceListItemBindingImpl;
import com.ixlatix.storagesmartentry.databinding.EmployeeUnitListItemBindingImpl;
import com.ixlatix.storagesmartentry.databinding.FragmentActivityBindingImpl;
import com.ixlatix.storagesmartentry.databinding.HoldActionsDialogV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.HoldDurationDialogV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.NokeToolbarLayoutBindingImpl;
import com.ixlatix.storagesmartentry.databinding.ScheduleHoldDialogV2BindingImpl;
import com.ixlatix.storagesmartentry.databinding.TenantUnitListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 14 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYFOBSV2 = 1;

  private static final int LAYOUT_ACTIVITYLOGLISTITEM = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSCANFOBV2 = 4;

  private static final int LAYOUT_ACTIVITYUPDATEFOBFIRMWAREV2 = 5;

  private static final int LAYOUT_ADDHOLDDIALOGV2 = 6;

  private static final int LAYOUT_DEVICELISTITEM = 7;

  private static final int LAYOUT_EMPLOYEEUNITLISTITEM = 8;

  private static final int LAYOUT_FRAGMENTACTIVITY = 9;

  private static final int LAYOUT_HOLDACTIONSDIALOGV2 = 10;

  private static final int LAYOUT_HOLDDURATIONDIALOGV2 = 11;

  private static final int LAYOUT_NOKETOOLBARLAYOUT = 12;

  private static final int LAYOUT_SCHEDULEHOLDDIALOGV2 = 13;

  private static final int LAYOUT_TENANTUNITLISTITEM = 14;

  /**
   * Keyed by R.layout resource id, with the local code as value; the capacity of 14 matches the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fobs_v2, LAYOUT_ACTIVITYFOBSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_list_item, LAYOUT_ACTIVITYLOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_fob_v2, LAYOUT_ACTIVITYSCANFOBV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_fob_firmware_v2, LAYOUT_ACTIVITYUPDATEFOBFIRMWAREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_hold_dialog_v2, LAYOUT_ADDHOLDDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_unit_list_item, LAYOUT_EMPLOYEEUNITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hold_actions_dialog_v2, LAYOUT_HOLDACTIONSDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hold_duration_dialog_v2, LAYOUT_HOLDDURATIONDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noke_toolbar_layout, LAYOUT_NOKETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_hold_dialog_v2, LAYOUT_SCHEDULEHOLDDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenant_unit_list_item, LAYOUT_TENANTUNITLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the lookup gives 0, so the check below skips the switch and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known, a view without a tag throws a RuntimeException; a null result is
      // kept for unknown layouts only.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0" for its own layout. For example,
      // R.layout.activity_main gives code 3, which selects LAYOUT_ACTIVITYMAIN, and the tag must
      // equal "layout/activity_main_0". Any other tag throws IllegalArgumentException with the
      // layout name and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOBSV2: {
          if("layout/activity_fobs_v2_0".equals(tag)) {
            return new ActivityFobsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fobs_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGLISTITEM: {
          if("layout/activity_log_list_item_0".equals(tag)) {
            return new ActivityLogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANFOBV2: {
          if("layout/activity_scan_fob_v2_0".equals(tag)) {
            return new ActivityScanFobV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_fob_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEFOBFIRMWAREV2: {
          if("layout/activity_update_fob_firmware_v2_0".equals(tag)) {
            return new ActivityUpdateFobFirmwareV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_fob_firmware_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDHOLDDIALOGV2: {
          if("layout/add_hold_dialog_v2_0".equals(tag)) {
            return new AddHoldDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_hold_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTITEM: {
          if("layout/device_list_item_0".equals(tag)) {
            return new DeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEUNITLISTITEM: {
          if("layout/employee_unit_list_item_0".equals(tag)) {
            return new EmployeeUnitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_unit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDACTIONSDIALOGV2: {
          if("layout/hold_actions_dialog_v2_0".equals(tag)) {
            return new HoldActionsDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hold_actions_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDDURATIONDIALOGV2: {
          if("layout/hold_duration_dialog_v2_0".equals(tag)) {
            return new HoldDurationDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hold_duration_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_NOKETOOLBARLAYOUT: {
          if("layout/noke_toolbar_layout_0".equals(tag)) {
            return new NokeToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noke_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEHOLDDIALOGV2: {
          if("layout/schedule_hold_dialog_v2_0".equals(tag)) {
            return new ScheduleHoldDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_hold_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TENANTUNITLISTITEM: {
          if("layout/tenant_unit_list_item_0".equals(tag)) {
            return new TenantUnitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tenant_unit_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since each of the 14 local codes has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; the layout id is resolved the
   * same way as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot fail with an index
    // or null error here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout with a tagged first view the method goes
      // on to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup; 0 is the same value given for any tag that is not
    // in the map.
    if (tag == null) {
      return 0;
    }
    // The tag strings are the ones getDataBinder compares against, so a tag it accepts maps back
    // here to the same resource id. Any other string gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so unknown ids produce a null
    // name rather than an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the Java runtime builds this table only the first time
   * convertBrIdToString reads sKeys, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 9 in order; id 0 is "_all" and the remaining nine are the variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityLog");
      sKeys.put(2, "device");
      sKeys.put(3, "model");
      sKeys.put(4, "onAddClicked");
      sKeys.put(5, "showAddButton");
      sKeys.put(6, "showSearchButton");
      sKeys.put(7, "title");
      sKeys.put(8, "unit");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Also a nested holder, so the tag-to-id map is filled only on the first getLayoutId call that
   * passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; the capacity of 14 matches the fourteen tags
     * put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_fobs_v2_0", R.layout.activity_fobs_v2);
      sKeys.put("layout/activity_log_list_item_0", R.layout.activity_log_list_item);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_scan_fob_v2_0", R.layout.activity_scan_fob_v2);
      sKeys.put("layout/activity_update_fob_firmware_v2_0", R.layout.activity_update_fob_firmware_v2);
      sKeys.put("layout/add_hold_dialog_v2_0", R.layout.add_hold_dialog_v2);
      sKeys.put("layout/device_list_item_0", R.layout.device_list_item);
      sKeys.put("layout/employee_unit_list_item_0", R.layout.employee_unit_list_item);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/hold_actions_dialog_v2_0", R.layout.hold_actions_dialog_v2);
      sKeys.put("layout/hold_duration_dialog_v2_0", R.layout.hold_duration_dialog_v2);
      sKeys.put("layout/noke_toolbar_layout_0", R.layout.noke_toolbar_layout);
      sKeys.put("layout/schedule_hold_dialog_v2_0", R.layout.schedule_hold_dialog_v2);
      sKeys.put("layout/tenant_unit_list_item_0", R.layout.tenant_unit_list_item);
    }
  }
}
