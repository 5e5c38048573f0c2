/*
 * Binds one EmployeeData object to the employee details layout. setEmployeeData stores the object
 * and marks it dirty, and executeBindings later copies its fields into the text views and shows or
 * hides the project trade row. A long bitmask, guarded by synchronizing on the instance, records
 * what changed: bit 0x1 means new data, and bit 0x2 is set once by the constructor so the first
 * pass runs before any data arrives. Each pass reads and clears the mask, so a change made during
 * a pass leaves its bit set for the next one.
 */
package com.cyvavio.capps.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvavio.capps.R;
import com.cyvavio.capps.models.EmployeeData;

import kotlin.text.StringsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmployeeDetailsBindingImpl extends EmployeeDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 32 of the binding array; these views are handed to the
     * superclass but get no data from this class.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;

    /**
     * Starts with every bit set; the constructor replaces this with 0x2 once the superclass
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    public EmployeeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 33-slot array, finding slots 15 to 32 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private EmployeeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // Each slot is cast to the view type the superclass expects at that position, so an index
        // that disagrees with mapBindings or sViewsWithIds gives a ClassCastException or the wrong
        // view.
        super(bindingComponent, root,
                (Button) bindingArgs[16],
                (Button) bindingArgs[25],
                (Button) bindingArgs[24],
                (EditText) bindingArgs[15],
                (CircleImageView) bindingArgs[17],
                (TextView) bindingArgs[19],
                (TextView) bindingArgs[3] ,
                (TextView) bindingArgs[29] ,
                (TextView) bindingArgs[11] ,
                (TextView) bindingArgs[30] ,
                (TextView) bindingArgs[12] ,
                (TextView) bindingArgs[14] ,
                (TextView) bindingArgs[31] ,
                (TextView) bindingArgs[13] ,
                (TextView) bindingArgs[26] ,
                (TextView) bindingArgs[8] ,
                (TextView) bindingArgs[27] ,
                (TextView) bindingArgs[9] ,
                (TextView) bindingArgs[18] ,
                (TextView) bindingArgs[2] ,
                (TextView) bindingArgs[23] ,
                (TextView) bindingArgs[7] ,
                (TextView) bindingArgs[22] ,
                (TextView) bindingArgs[6] ,
                (TextView) bindingArgs[21] ,
                (TextView) bindingArgs[5] ,
                (TextView) bindingArgs[32] ,
                (TextView) bindingArgs[28] ,
                (TextView) bindingArgs[10] ,
                (TextView) bindingArgs[20] ,
                (TextView) bindingArgs[4] );
        this.mboundView0 = (ConstraintLayout) bindingArgs[0];
        // The two layouts and the thirteen bound text views below end up with a null tag; only
        // root gets a tag, which points back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindingArgs[1];
        this.mboundView1.setTag(null);
        this.employeeNameText.setTag(null);
        this.employeeEvalTypeText.setTag(null);
        this.employeeNoText.setTag(null);
        this.employeeDepartmentText.setTag(null);
        this.employeeGenderText.setTag(null);
        this.employeeSiteText.setTag(null);
        this.employeeTradeText.setTag(null);
        this.employeeMailText.setTag(null);
        this.employeeCadreText.setTag(null);
        this.employeeNumberText.setTag(null);
        this.employeeLocationText.setTag(null);
        this.employeeEvalDateText.setTag(null);
        this.employeeRatingText.setTag(null);
        // Storing this binding under R.id.dataBinding on root lets the binding be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Setting 0x2 and requesting a rebind makes the first executeBindings fill the views even
        // if setEmployeeData is never called, in which case they bind from null data.
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setEmployeeData(EmployeeData data) {
        // The object is stored before bit 0x1 is marked, so the next executeBindings reads the new
        // value; a null argument is accepted and binds like no data.
        this.employeeData = data;
        synchronized(this) {
            // flag 0: employeeData
            this.mDirtyFlags |= 0x1L;
        }
        // The labeled block checks mCallbacks under the lock but notifies outside it, and it skips
        // notifying when there are no callbacks; the rebind is requested either way.
        notify: {
            synchronized(this) {
                if (mCallbacks == null) {
                    break notify;
                }
            }
            mCallbacks.notifyCallbacks(this, com.cyvavio.capps.BR.employeeData, null);
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the mask in one locked step means a setEmployeeData that lands
        // after this point sets its bit again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String employeeEdudept = null;
        String employeeProjectTrade = null;
        String employeeCadre = null;
        String employeeWorkLocation = null;
        String employeeTrade = null;
        String employeeEvalType = null;
        String employeeEvalDate = null;
        // Visibility for mboundView1: it stays 0 (visible) unless projectTrade is blank, and it
        // also stays 0 when employeeData is null.
        int stringsKtIsBlankEmployeeMail = 0;
        int employeenumber = 0;
        String employeeGender = null;
        String employeeRating = null;
        // The field is read once into a local so every value below comes from the same object even
        // if setEmployeeData runs meanwhile.
        EmployeeData employeeData = this.employeeData;
        String employeeMail = null;
        String employeeWorkSite = null;
        String javaLangStringEmployeeno = null;
        String employeeName = null;
        String employeeNumberValue = null;

        // Either bit triggers the same work, new data (0x1) or the first pass (0x2), and every
        // view is refreshed rather than only the fields that changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and fileNo stays 0.
                if (employeeData != null) {
                    // read employeeData.performanceRating
                    employeeRating = employeeData.performanceRating;
                    // hide the project trade row when employeeData.projectTrade is blank
                    if (StringsKt.isBlank(employeeData.projectTrade)) {
                        // Hides mboundView1, the row holding the project trade views.
                        stringsKtIsBlankEmployeeMail = 8;
                    }
                    // read employeeData.trade
                    employeeTrade = employeeData.trade;
                    // read employeeData.fileNo
                    employeenumber = employeeData.fileNo;
                    // read employeeData.name
                    employeeName = employeeData.name;
                    // read employeeData.company
                    employeeProjectTrade = employeeData.company;
                    // read employeeData.nationality
                    javaLangStringEmployeeno = employeeData.nationality;
                    // read employeeData.evaluationDate
                    employeeEvalDate = employeeData.evaluationDate;
                    // read employeeData.evaluationType
                    employeeEvalType = employeeData.evaluationType;
                    // read employeeData.cadre
                    employeeCadre = employeeData.cadre;
                    // read employeeData.department
                    employeeEdudept = employeeData.department;
                    // read employeeData.site
                    employeeWorkSite = employeeData.site;
                    // read employeeData.location
                    employeeWorkLocation = employeeData.location;
                    // read employeeData.gender
                    employeeGender = employeeData.gender;
                    // read employeeData.projectTrade
                    employeeMail = employeeData.projectTrade;
                }
            // read employeeData.company + employeeData.fileNo
            employeeNumberValue = employeeProjectTrade + employeenumber;
        }
        // This is the same test as above, so the locals are applied only in a pass that computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(stringsKtIsBlankEmployeeMail);
            TextViewBindingAdapter.setText(this.employeeNameText, employeeName);
            TextViewBindingAdapter.setText(this.employeeEvalTypeText, employeeEvalType);
            // employeeNoText is given the nationality field, not a number.
            TextViewBindingAdapter.setText(this.employeeNoText, javaLangStringEmployeeno);
            TextViewBindingAdapter.setText(this.employeeDepartmentText, employeeEdudept);
            TextViewBindingAdapter.setText(this.employeeGenderText, employeeGender);
            TextViewBindingAdapter.setText(this.employeeSiteText, employeeWorkSite);
            TextViewBindingAdapter.setText(this.employeeTradeText, employeeTrade);
            // employeeMailText is given projectTrade, the same field whose blankness hides
            // mboundView1.
            TextViewBindingAdapter.setText(this.employeeMailText, employeeMail);
            TextViewBindingAdapter.setText(this.employeeCadreText, employeeCadre);
            // Plain string concatenation. For example, company "AB" and fileNo 123 give
            // "AB123". With null employeeData the result is "null0".
            TextViewBindingAdapter.setText(this.employeeNumberText, employeeNumberValue);
            TextViewBindingAdapter.setText(this.employeeLocationText, employeeWorkLocation);
            TextViewBindingAdapter.setText(this.employeeEvalDateText, employeeEvalDate);
            TextViewBindingAdapter.setText(this.employeeRatingText, employeeRating);
        }
    }

    /**
     * Lets the DataBinding know if there are any pending updates.
     * @return true if there are pending updates, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        // This is true right after construction because of bit 0x2, and after each setEmployeeData
        // until executeBindings clears the mask.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_employee_number, 15);
        sViewsWithIds.put(R.id.btn_employee_details_search, 16);
        sViewsWithIds.put(R.id.employee_image, 17);
        sViewsWithIds.put(R.id.text_employee_name, 18);
        sViewsWithIds.put(R.id.text_employee_cadre, 19);
        sViewsWithIds.put(R.id.text_employee_trade, 20);
        sViewsWithIds.put(R.id.text_employee_project_trade, 21);
        sViewsWithIds.put(R.id.text_employee_no, 22);
        sViewsWithIds.put(R.id.text_employee_nationality, 23);
        sViewsWithIds.put(R.id.btn_employee_number, 24);
        sViewsWithIds.put(R.id.btn_employee_mail, 25);
        sViewsWithIds.put(R.id.text_employee_gender, 26);
        sViewsWithIds.put(R.id.text_employee_location, 27);
        sViewsWithIds.put(R.id.text_employee_site, 28);
        sViewsWithIds.put(R.id.text_employee_department, 29);
        sViewsWithIds.put(R.id.text_employee_evaluation_date, 30);
        sViewsWithIds.put(R.id.text_employee_evaluation_type, 31);
        sViewsWithIds.put(R.id.text_employee_rating, 32);
    }

    /* flag mapping
        flag 0 (0x1L): employeeData
        flag 1 (0x2L): null
    flag mapping end*/
}
