/*
 * Turns an inflated layout's root view into its generated binding object, and answers the reverse
 * lookups the data-binding runtime asks for. getDataBinder first maps a layout resource id to a
 * local index from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's
 * tag is the exact string recorded for that layout before constructing the matching binding
 * implementation. getLayoutId goes the other way, from tag string to layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps a BR id to its name through InnerBrLookup. All
 * three tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies hands the runtime one further mapper to consult.
 */
package com.cyrilix.hmasnet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.databinding.ActivityAddNewMemberBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAddedMembersBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAmbulanceAppointmentListBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAmbulanceBookingBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentCalenderBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentConfirmBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentDashBoardBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentDetailBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityDepartmentBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityGenderAgeMstatusBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityHeightWeightBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityPathBookingListBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityPathlogyAppointmentBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityPatientAppoitmentListBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityRegistrationBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivitySelectCityStateBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivitySelectedTestDetailBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivitySpeciDrListBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivitySuccessBookAppointmentBindingImpl;
import com.cyrilix.hmasnet.databinding.ActivityTestListBindingImpl;
import com.cyrilix.hmasnet.databinding.LayoutDialogProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so any instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 22 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
   * Each value is also a switch label in getDataBinder, so a new layout needs a new constant, a
   * put in the static block below and a new case.
   */
  private static final int LAYOUT_ACTIVITYADDNEWMEMBER = 1;

  private static final int LAYOUT_ACTIVITYADDEDMEMBERS = 2;

  private static final int LAYOUT_ACTIVITYAMBULANCEAPPOINTMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYAMBULANCEBOOKING = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTCALENDER = 6;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTCONFIRM = 7;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDEPARTMENT = 10;

  private static final int LAYOUT_ACTIVITYGENDERAGEMSTATUS = 11;

  private static final int LAYOUT_ACTIVITYHEIGHTWEIGHT = 12;

  private static final int LAYOUT_ACTIVITYPATHBOOKINGLIST = 13;

  private static final int LAYOUT_ACTIVITYPATHLOGYAPPOINTMENT = 14;

  private static final int LAYOUT_ACTIVITYPATIENTAPPOITMENTLIST = 15;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 16;

  private static final int LAYOUT_ACTIVITYSELECTCITYSTATE = 17;

  private static final int LAYOUT_ACTIVITYSELECTEDTESTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSPECIDRLIST = 19;

  private static final int LAYOUT_ACTIVITYSUCCESSBOOKAPPOINTMENT = 20;

  private static final int LAYOUT_ACTIVITYTESTLIST = 21;

  private static final int LAYOUT_LAYOUTDIALOGPROGRESS = 22;

  /**
   * Keyed by layout resource id and valued by the local indices above. The initial capacity of 22
   * matches the number of puts in the static block, which runs once when the class is initialised;
   * nothing writes to the table after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // A layout left out of this block makes getDataBinder return null for it even if a binding
    // class exists, since the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_member, LAYOUT_ACTIVITYADDNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_added_members, LAYOUT_ACTIVITYADDEDMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ambulance_appointment_list, LAYOUT_ACTIVITYAMBULANCEAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ambulance_booking, LAYOUT_ACTIVITYAMBULANCEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_calender, LAYOUT_ACTIVITYAPPOINTMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_confirm, LAYOUT_ACTIVITYAPPOINTMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_dash_board, LAYOUT_ACTIVITYAPPOINTMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department, LAYOUT_ACTIVITYDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender_age_mstatus, LAYOUT_ACTIVITYGENDERAGEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_height_weight, LAYOUT_ACTIVITYHEIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_booking_list, LAYOUT_ACTIVITYPATHBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pathlogy_appointment, LAYOUT_ACTIVITYPATHLOGYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_appoitment_list, LAYOUT_ACTIVITYPATIENTAPPOITMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city_state, LAYOUT_ACTIVITYSELECTCITYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_test_detail, LAYOUT_ACTIVITYSELECTEDTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speci_dr_list, LAYOUT_ACTIVITYSPECIDRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_book_appointment, LAYOUT_ACTIVITYSUCCESSBOOKAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_list, LAYOUT_ACTIVITYTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_progress, LAYOUT_LAYOUTDIALOGPROGRESS);
  }

  /**
   * Builds the binding for a single root view by applying two checks in order: the layout id must
   * be known here, and the view tag must equal the one string accepted for that layout. An unknown
   * layout gives null, and a known layout with a null tag gives a RuntimeException. A known layout
   * with any other tag gives an IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0, which fails the test below and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts not in the table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 22 has a case, and each case either returns or throws, so none falls
      // through. For example, a layoutId equal to R.layout.activity_registration looks up 16 and
      // selects LAYOUT_ACTIVITYREGISTRATION. It succeeds only if the tag is exactly
      // "layout/activity_registration_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWMEMBER: {
          // Calling equals on the string literal lets a tag of any type, not just String, simply
          // fail the comparison instead of throwing a ClassCastException; only the tag ending in
          // _0 is accepted.
          if ("layout/activity_add_new_member_0".equals(tag)) {
            return new ActivityAddNewMemberBindingImpl(component, view);
          }
          // The message names the expected layout and shows the received tag, so a view whose tag
          // belongs to a different layout can be identified from the error alone.
          throw new IllegalArgumentException("The tag for activity_add_new_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDMEMBERS: {
          if ("layout/activity_added_members_0".equals(tag)) {
            return new ActivityAddedMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_added_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMBULANCEAPPOINTMENTLIST: {
          if ("layout/activity_ambulance_appointment_list_0".equals(tag)) {
            return new ActivityAmbulanceAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ambulance_appointment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMBULANCEBOOKING: {
          if ("layout/activity_ambulance_booking_0".equals(tag)) {
            return new ActivityAmbulanceBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ambulance_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTCALENDER: {
          if ("layout/activity_appointment_calender_0".equals(tag)) {
            return new ActivityAppointmentCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTCONFIRM: {
          if ("layout/activity_appointment_confirm_0".equals(tag)) {
            return new ActivityAppointmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDASHBOARD: {
          if ("layout/activity_appointment_dash_board_0".equals(tag)) {
            return new ActivityAppointmentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/activity_appointment_detail_0".equals(tag)) {
            return new ActivityAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENT: {
          if ("layout/activity_department_0".equals(tag)) {
            return new ActivityDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENDERAGEMSTATUS: {
          if ("layout/activity_gender_age_mstatus_0".equals(tag)) {
            return new ActivityGenderAgeMstatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gender_age_mstatus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEIGHTWEIGHT: {
          if ("layout/activity_height_weight_0".equals(tag)) {
            return new ActivityHeightWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_height_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATHBOOKINGLIST: {
          if ("layout/activity_path_booking_list_0".equals(tag)) {
            return new ActivityPathBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_path_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATHLOGYAPPOINTMENT: {
          if ("layout/activity_pathlogy_appointment_0".equals(tag)) {
            return new ActivityPathlogyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pathlogy_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTAPPOITMENTLIST: {
          if ("layout/activity_patient_appoitment_list_0".equals(tag)) {
            return new ActivityPatientAppoitmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_appoitment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITYSTATE: {
          if ("layout/activity_select_city_state_0".equals(tag)) {
            return new ActivitySelectCityStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDTESTDETAIL: {
          if ("layout/activity_selected_test_detail_0".equals(tag)) {
            return new ActivitySelectedTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIDRLIST: {
          if ("layout/activity_speci_dr_list_0".equals(tag)) {
            return new ActivitySpeciDrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speci_dr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSBOOKAPPOINTMENT: {
          if ("layout/activity_success_book_appointment_0".equals(tag)) {
            return new ActivitySuccessBookAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_book_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLIST: {
          if ("layout/activity_test_list_0".equals(tag)) {
            return new ActivityTestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPROGRESS: {
          if ("layout/layout_dialog_progress_0".equals(tag)) {
            return new LayoutDialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every stored index has a case that returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a layout known here, it requires the
   * first view to carry a tag and throws a RuntimeException if it has none. On every path that
   * does not throw it returns null, since it has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id. A null tag, or any string not among the
   * 22 keys, gives 0. For example, "layout/activity_test_list_0" gives
   * R.layout.activity_test_list, while "layout/activity_test_list_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key; testing for null before unboxing turns that
    // into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so only id 0 yields a name, "_all", and every
   * other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one freshly constructed base-adapters mapper on each call; the
   * initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static table is built the first time convertBrIdToString touches it, not
   * when the outer class is initialised. Its one entry pairs id 0 with "_all", the same name and
   * value as the constant in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: the 22 keys here are the same tag strings the
   * switch accepts, each mapped to the layout id that INTERNAL_LAYOUT_ID_LOOKUP keys on. Like
   * InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys must match the literals in getDataBinder character for character. A layout added to
      // one table and not the other would make getLayoutId and getDataBinder disagree about
      // whether that layout is handled.
      sKeys.put("layout/activity_add_new_member_0", com.cyrilix.hmasnet.R.layout.activity_add_new_member);
      sKeys.put("layout/activity_added_members_0", com.cyrilix.hmasnet.R.layout.activity_added_members);
      sKeys.put("layout/activity_ambulance_appointment_list_0", com.cyrilix.hmasnet.R.layout.activity_ambulance_appointment_list);
      sKeys.put("layout/activity_ambulance_booking_0", com.cyrilix.hmasnet.R.layout.activity_ambulance_booking);
      sKeys.put("layout/activity_appointment_0", com.cyrilix.hmasnet.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_calender_0", com.cyrilix.hmasnet.R.layout.activity_appointment_calender);
      sKeys.put("layout/activity_appointment_confirm_0", com.cyrilix.hmasnet.R.layout.activity_appointment_confirm);
      sKeys.put("layout/activity_appointment_dash_board_0", com.cyrilix.hmasnet.R.layout.activity_appointment_dash_board);
      sKeys.put("layout/activity_appointment_detail_0", com.cyrilix.hmasnet.R.layout.activity_appointment_detail);
      sKeys.put("layout/activity_department_0", com.cyrilix.hmasnet.R.layout.activity_department);
      sKeys.put("layout/activity_gender_age_mstatus_0", com.cyrilix.hmasnet.R.layout.activity_gender_age_mstatus);
      sKeys.put("layout/activity_height_weight_0", com.cyrilix.hmasnet.R.layout.activity_height_weight);
      sKeys.put("layout/activity_path_booking_list_0", com.cyrilix.hmasnet.R.layout.activity_path_booking_list);
      sKeys.put("layout/activity_pathlogy_appointment_0", com.cyrilix.hmasnet.R.layout.activity_pathlogy_appointment);
      sKeys.put("layout/activity_patient_appoitment_list_0", com.cyrilix.hmasnet.R.layout.activity_patient_appoitment_list);
      sKeys.put("layout/activity_registration_0", com.cyrilix.hmasnet.R.layout.activity_registration);
      sKeys.put("layout/activity_select_city_state_0", com.cyrilix.hmasnet.R.layout.activity_select_city_state);
      sKeys.put("layout/activity_selected_test_detail_0", com.cyrilix.hmasnet.R.layout.activity_selected_test_detail);
      sKeys.put("layout/activity_speci_dr_list_0", com.cyrilix.hmasnet.R.layout.activity_speci_dr_list);
      sKeys.put("layout/activity_success_book_appointment_0", com.cyrilix.hmasnet.R.layout.activity_success_book_appointment);
      sKeys.put("layout/activity_test_list_0", com.cyrilix.hmasnet.R.layout.activity_test_list);
      sKeys.put("layout/layout_dialog_progress_0", com.cyrilix.hmasnet.R.layout.layout_dialog_progress);
    }
  }
}
