/*
 * Keeps a final reference to each view of the employee details layout, handed in already inflated,
 * plus the EmployeeData record those views show. A subclass supplies setEmployeeData, the only way
 * this base offers to change the record, and getEmployeeData reads it back. The search field, the
 * search, call and mail buttons and the photo view are reached through these fields rather than
 * looked up by id. Most text views come in pairs: a label named textEmployeeX and the value view
 * beside it.
 */
package com.cyvavio.capps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvavio.capps.models.EmployeeData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated base of EmployeeDetailsBindingImpl: the views of fragment_employee_details, one field
 * per label and value, and the employeeData variable. The value fields hold, in layout ids:
 * employeeNumberText text_employee_no_value, employeeNoText text_employee_nationality_value,
 * employeeMailText text_employee_project_trade_value, employeeRatingText
 * text_employee_evaluation_rating_value, each other employeeXText text_employee_X_value.
 */
public abstract class EmployeeDetailsBinding extends ViewDataBinding {
    /**
     * Tapping it starts the lookup of the number in editTextEmployeeNumber; the tests show a blank
     * number gives a toast without any request.
     */
    public final Button btnEmployeeDetailsSearch;
    /**
     * Opens a mail chooser for the shown record, or the toast Email not available when the record
     * has no address.
     */
    public final Button btnEmployeeMail;
    /**
     * The call button: it asks for CALL_PHONE first and dials the record's phone only once
     * granted.
     */
    public final Button btnEmployeeNumber;
    /**
     * The typed number survives recreation, as the tests read it back after a rotation.
     */
    public final EditText editTextEmployeeNumber;
    /**
     * Shows the employee's photo when the record has one and a drawn placeholder otherwise.
     */
    public final CircleImageView employeeImage;
    public final TextView textEmployeeCadre;
    public final TextView employeeCadreText;
    public final TextView textEmployeeDepartment;
    public final TextView employeeDepartmentText;
    public final TextView textEmployeeEvaluationDate;
    public final TextView employeeEvalDateText;
    public final TextView employeeRatingText;
    public final TextView textEmployeeEvaluationType;
    public final TextView employeeEvalTypeText;
    public final TextView textEmployeeGender;
    public final TextView employeeGenderText;
    public final TextView textEmployeeLocation;
    public final TextView employeeLocationText;
    public final TextView textEmployeeName;
    public final TextView employeeNameText;
    public final TextView textEmployeeNationality;
    /**
     * Read by the tests as the nationality, e.g. Indian for CYV1008.
     */
    public final TextView employeeNoText;
    public final TextView textEmployeeNo;
    public final TextView employeeNumberText;
    public final TextView textEmployeeProjectTrade;
    /**
     * Read by the tests as the project trade, e.g. Welder for CYV1008 and CYV1001.
     */
    public final TextView employeeMailText;
    /**
     * A label only; its value view is employeeRatingText, e.g. Good for CYV1008.
     */
    public final TextView textEmployeeRating;
    public final TextView textEmployeeSite;
    public final TextView employeeSiteText;
    public final TextView textEmployeeTrade;
    public final TextView employeeTradeText;

    /**
     * Never assigned in this base, so it stays null until the subclass stores a record.
     */
    protected EmployeeData employeeData;

    protected EmployeeDetailsBinding(DataBindingComponent bindingComponent, View root,
            Button btnEmployeeDetailsSearch, Button btnEmployeeMail, Button btnEmployeeNumber,
            EditText editTextEmployeeNumber, CircleImageView employeeImage,
            TextView textEmployeeCadre, TextView employeeCadreText,
            TextView textEmployeeDepartment, TextView employeeDepartmentText,
            TextView textEmployeeEvaluationDate, TextView employeeEvalDateText, TextView employeeRatingText,
            TextView textEmployeeEvaluationType, TextView employeeEvalTypeText,
            TextView textEmployeeGender, TextView employeeGenderText,
            TextView textEmployeeLocation, TextView employeeLocationText,
            TextView textEmployeeName, TextView employeeNameText,
            TextView textEmployeeNationality, TextView employeeNoText,
            TextView textEmployeeNo, TextView employeeNumberText,
            TextView textEmployeeProjectTrade, TextView employeeMailText,
            TextView textEmployeeRating, TextView textEmployeeSite, TextView employeeSiteText,
            TextView textEmployeeTrade, TextView employeeTradeText) {
        // Zero tells the base there are no observable fields in this layout for it to listen to.
        super(bindingComponent, root, 0);
        this.btnEmployeeDetailsSearch = btnEmployeeDetailsSearch;
        this.btnEmployeeMail = btnEmployeeMail;
        this.btnEmployeeNumber = btnEmployeeNumber;
        this.editTextEmployeeNumber = editTextEmployeeNumber;
        this.employeeImage = employeeImage;
        this.textEmployeeCadre = textEmployeeCadre;
        this.employeeCadreText = employeeCadreText;
        this.textEmployeeDepartment = textEmployeeDepartment;
        this.employeeDepartmentText = employeeDepartmentText;
        this.textEmployeeEvaluationDate = textEmployeeEvaluationDate;
        this.employeeEvalDateText = employeeEvalDateText;
        this.employeeRatingText = employeeRatingText;
        this.textEmployeeEvaluationType = textEmployeeEvaluationType;
        this.employeeEvalTypeText = employeeEvalTypeText;
        this.textEmployeeGender = textEmployeeGender;
        this.employeeGenderText = employeeGenderText;
        this.textEmployeeLocation = textEmployeeLocation;
        this.employeeLocationText = employeeLocationText;
        this.textEmployeeName = textEmployeeName;
        this.employeeNameText = employeeNameText;
        this.textEmployeeNationality = textEmployeeNationality;
        this.employeeNoText = employeeNoText;
        this.textEmployeeNo = textEmployeeNo;
        this.employeeNumberText = employeeNumberText;
        this.textEmployeeProjectTrade = textEmployeeProjectTrade;
        this.employeeMailText = employeeMailText;
        this.textEmployeeRating = textEmployeeRating;
        this.textEmployeeSite = textEmployeeSite;
        this.employeeSiteText = employeeSiteText;
        this.textEmployeeTrade = textEmployeeTrade;
        this.employeeTradeText = employeeTradeText;
    }

    /**
     * Supplied by the subclass, which decides how a new record reaches the views.
     */
    public abstract void setEmployeeData(EmployeeData employeeData);

    /**
     * Returns null before the first record is set.
     */
    public EmployeeData getEmployeeData() {
        return employeeData;
    }
}
