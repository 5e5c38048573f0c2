/*
 * Shows one employee's details through data binding and lets the user look up another employee by
 * number, call them or email them. The binding's EmployeeData is the shared state: onCreateView
 * installs an empty one, onViewCreated fills it from arguments or starts a lookup, and
 * fetchEmployee replaces it after a background POST whose result is applied on the UI thread.
 * callEmployee and sendEmail read the phone and email from that same bound object, so they act on
 * whichever employee was bound last. Calling goes through a runtime permission check whose request
 * code 100 must match the one handled in onRequestPermissionsResult.
 */
package com.cyvavio.capps.employee_details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.databinding.EmployeeDetailsBinding;
import com.cyvavio.capps.models.EmployeeData;
import com.cyvavio.capps.models.EmployeeInput;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class EmployeeDetailsFragment extends android.support.v4.app.Fragment
{
    private HashMap viewCache;
    /**
     * Optional; when null, the calls before and after a lookup are skipped.
     */
    Listener loadingDialog;
    /**
     * Receives each employee parsed from a successful lookup; if it is null, results only update
     * the binding.
     */
    EmployeeDataListener listener;
    private EmployeeDetailsBinding binding;
    private Button numberButton;
    private Button mailButton;
    /**
     * Singleton holder with no members; the byte argument only selects the public constructor.
     */
    public static final Companion Companion = new Companion((byte)0);
    
    /**
     * Reached only once CALL_PHONE is granted, either directly from requestCallPermission or from
     * the permission result, because ACTION_CALL dials without user confirmation and needs that
     * permission.
     */
    private final void callEmployee()
    {
        EmployeeDetailsBinding binding = EmployeeDetailsFragment.getBinding(this);
        EmployeeData data = binding.getEmployeeData();
        String phoneNumber;
        // A missing record or a null number both collapse to the empty string, so the blank check
        // below covers all three cases with one toast.
        if (data == null || (phoneNumber = data.mobileNo) == null) {
            phoneNumber = "";
        }
        
        if (StringsKt.isBlank(phoneNumber)) {
            Toast.makeText(getContext(), "Phone Number not available", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment framework attaches
        // the returned root itself.
        ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(layoutInflater, com.cyvavio.capps.R.layout.fragment_employee_details, viewGroup, false);
        this.binding = (EmployeeDetailsBinding)binding;
        EmployeeDetailsBinding employeeBinding = EmployeeDetailsFragment.getBinding(this);
        EmployeeData data = new EmployeeData();
        // An empty record is bound at once so that binding expressions, callEmployee and sendEmail
        // see non-null data before any lookup finishes.
        employeeBinding.setEmployeeData(data);
        return EmployeeDetailsFragment.getBinding(this).getRoot();
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 100 is the request code passed by requestCallPermission; other codes fall through
            // the switch and are ignored.
            case 100:
                // An empty result array means the request was cancelled, which is treated the same
                // as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText((Context)getActivity(), "Permission is denied.", Toast.LENGTH_SHORT).show();
                } else {
                    callEmployee();
                }

                break;
        }

    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons are cached in fields after the binding exists; this must run after
        // onCreateView, or getBinding returns null.
        this.numberButton = EmployeeDetailsFragment.getBinding(this).btnEmployeeNumber;
        this.mailButton = EmployeeDetailsFragment.getBinding(this).btnEmployeeMail;
        this.numberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EmployeeDetailsFragment.requestCallPermission(EmployeeDetailsFragment.this);
            }
        });

        this.mailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EmployeeDetailsFragment.sendEmail(EmployeeDetailsFragment.this);
            }
        });

        String employeeData;
        // Two optional arguments are read: a full employee record as JSON and a bare employee
        // number.
        if (getArguments() != null) {
            employeeData = getArguments().getString("ARG_EMPLOYEE_DATA");
        } else {
            employeeData = null;
        }

        Bundle arguments = this.getArguments();
        String empNumber;
        if (arguments == null || (empNumber = arguments.getString("ARG_EMPLOYEE_NUMBER")) == null) {
            empNumber = "";
        }

        // A non-blank JSON record takes precedence and is shown without any network call, while
        // the number is used only when no record was passed; if neither is present, the empty
        // record from onCreateView stays bound.
        if (employeeData != null && !StringsKt.isBlank(employeeData)) {
            EmployeeData empData = (EmployeeData)Json.Companion.parse(EmployeeData.Companion.serializer(), employeeData);
            EmployeeDetailsFragment.getBinding(this).setEmployeeData(empData);
            // The search field is prefilled with company followed by the file number, e.g. company
            // "AB" and fileNo 123 give "AB123", so a later search re-queries the same employee.
            EmployeeDetailsFragment.getBinding(this).editTextEmployeeNumber.setText(empData.company + String.valueOf(empData.fileNo), TextView.BufferType.EDITABLE);
        } else if (!StringsKt.isBlank(empNumber)) {
            EmployeeDetailsFragment.getBinding(this).editTextEmployeeNumber.setText(empNumber, TextView.BufferType.EDITABLE);
            // The number is shown in the field as well, so the user can see and edit what was
            // looked up.
            fetchEmployee(empNumber);
        }

        Button searchButton = EmployeeDetailsFragment.getBinding(this).btnEmployeeDetailsSearch;
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context empPassed = (Context)EmployeeDetailsFragment.this.getActivity();
                // The keyboard is hidden before validation, so it closes even when the field is
                // blank.
                ChartManager.Companion.hideKeyboard(empPassed, it);
                EditText empNumberTxtView = EmployeeDetailsFragment.getBinding(EmployeeDetailsFragment.this).editTextEmployeeNumber;
                Editable text = empNumberTxtView.getText();
                if (StringsKt.isBlank(text)) {
                    Toast.makeText(EmployeeDetailsFragment.this.getContext(), "Enter an Employee Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The text is read again here rather than reusing text; both reads return the
                    // field's current content.
                    EmployeeDetailsFragment.lookUpEmployee(EmployeeDetailsFragment.this, empNumberTxtView.getText().toString());
                }

            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Runs the lookup off the main thread: it serialises the number into an EmployeeInput, posts
     * it, then applies the reply to the binding on the UI thread.
     */
    private final void fetchEmployee(String employeeNumber) {
        // loadingDialog gets onSuccess before the request and onFailure after the reply has been
        // handled, whatever the outcome.
        if (this.loadingDialog != null) {
            this.loadingDialog.onSuccess();
        }

        AsyncKt.doAsync(this, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                try {
                    AnkoAsyncContext asyncContext = (AnkoAsyncContext)receiver;
                    EmployeeInput empInput = new EmployeeInput();
                    empInput.employeeNumber = employeeNumber;
                    String employeeInputJSON = Json.Companion.stringify(EmployeeInput.Companion.serializer(), empInput);
                    // The serialised string is reparsed into a JSONObject because postJson takes a
                    // JSONObject body; a JSONException here is rethrown unchecked.
                    JSONObject employeeInputObj = new JSONObject(employeeInputJSON);
                    // The application context is captured here for the toasts shown later, once
                    // the response arrives.
                    Context appContext = EmployeeDetailsFragment.this.getActivity().getApplicationContext();
                    // The URL is the shared base plus the details endpoint read from a fresh
                    // ApiEndpoints instance.
                    ApiClient.Companion.getInstance(appContext).postJson(ApiEndpoints.baseUrl + (new ApiEndpoints()).employeeDetailsEndpoint, employeeInputObj, new Function3() {
                        @Override
                        public final Object invoke(Object statusArg, Object responseArg, Object errorArg) {
                            ResponseCode httpStatusCode = (ResponseCode)statusArg;
                            JSONObject response = (JSONObject)responseArg;
                            String errorMessage = (String)errorArg;
                            // UI changes are posted through uiThread because the views may only be
                            // touched on the main thread.
                            AsyncKt.uiThread(asyncContext, new Function1() {
                                @Override
                                public final Object invoke(Object fragment) {
                                    try {
                                        if (httpStatusCode == ResponseCode.OK) {
                                            // A blank "response" field means no match: the view is
                                            // reset to an empty record and the listener is not
                                            // called.
                                            if (StringsKt.isBlank(response.get("response").toString())) {
                                                EmployeeDetailsFragment.getBinding(EmployeeDetailsFragment.this).setEmployeeData(new EmployeeData());
                                                Toast.makeText(appContext, "No employee exists with the entered number", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // The "response" value is itself a JSON record,
                                                // parsed with the same serializer used for the
                                                // argument in onViewCreated.
                                                EmployeeData empData = (EmployeeData)Json.Companion.parse(EmployeeData.Companion.serializer(), response.get("response").toString());
                                                EmployeeDetailsFragment.getBinding(EmployeeDetailsFragment.this).setEmployeeData(empData);
                                                // A blank photo shows the default profile drawable;
                                                // otherwise the photo is treated as Base64 text and
                                                // decoded into a bitmap.
                                                if (StringsKt.isBlank(empData.photo)) {
                                                    EmployeeDetailsFragment.getBinding(EmployeeDetailsFragment.this).employeeImage.setImageResource(com.cyvavio.capps.R.drawable.ic_profile);
                                                } else {
                                                    CircleImageView employeeImage = EmployeeDetailsFragment.getBinding(EmployeeDetailsFragment.this).employeeImage;
                                                    String encodedString = empData.photo;
                                                    byte[] decodedString = Base64.decode(encodedString, Base64.DEFAULT);
                                                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                                    employeeImage.setImageBitmap(bitmap);
                                                }

                                                EmployeeDataListener listener = EmployeeDetailsFragment.this.listener;
                                                if (listener != null) {
                                                    // The listener is told only about records that were
                                                    // actually found, never about the empty reset or an
                                                    // error.
                                                    listener.onEmployeeLoaded(empData);
                                                }
                                            }
                                        } else {
                                            // For any status other than OK, the error message
                                            // passed to the callback is shown, and the bound
                                            // record is left unchanged.
                                            Toast.makeText(appContext, errorMessage, Toast.LENGTH_SHORT).show();
                                        }

                                        if (EmployeeDetailsFragment.this.loadingDialog != null) {
                                            EmployeeDetailsFragment.this.loadingDialog.onFailure();
                                        }

                                        return Unit.INSTANCE;
                                    } catch (JSONException exception) {
                                        // response.get throws JSONException when the "response"
                                        // key is absent; it is rethrown unchecked because invoke
                                        // cannot declare it.
                                        throw EmployeeDetailsFragment.rethrow(exception);
                                    }
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                } catch (JSONException exception) {
                    throw EmployeeDetailsFragment.rethrow(exception);
                }
            }
        });
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that branch end.
        throw (T)thrown;
    }

    /**
     * Static entry point used by the search listener; it simply delegates to the private
     * fetchEmployee.
     */
    public static final void lookUpEmployee(EmployeeDetailsFragment fragment, String employeeNumber) {
        fragment.fetchEmployee(employeeNumber);
    }

    /**
     * Returns null until onCreateView has run, so every caller depends on the view already
     * existing.
     */
    public static final EmployeeDetailsBinding getBinding(EmployeeDetailsFragment fragment) {
        return fragment.binding;
    }

    public static final void requestCallPermission(EmployeeDetailsFragment fragment) {
        String permission = Manifest.permission.CALL_PHONE;
        // Three paths: if the permission is already granted, the call is made at once; if a
        // rationale is due, a dialog explains it first; otherwise the request is made directly.
        if (android.support.v4.content.ContextCompat.checkSelfPermission((Context)fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)fragment.getActivity(), Manifest.permission.CALL_PHONE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)fragment.getActivity());
                builder.setMessage("Permission is needed to make calls from CApps.").setTitle("Permission required");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The request is issued only after OK is pressed; dismissing the dialog in
                        // another way asks for nothing.
                        fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 100);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // requestPermissions on the fragment routes the answer back to this fragment's
                // onRequestPermissionsResult with code 100.
                fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 100);
            }
        } else {
            fragment.callEmployee();
        }

    }

    public static final void sendEmail(EmployeeDetailsFragment fragment) {
        EmployeeData data = EmployeeDetailsFragment.getBinding(fragment).getEmployeeData();
        String emailAdd;
        // As in callEmployee, a missing record and a null address both become the empty string and
        // share the blank check.
        if (data == null || (emailAdd = data.email) == null) {
            emailAdd = "";
        }

        if (StringsKt.isBlank(emailAdd)) {
            Toast.makeText(fragment.getContext(), "Email not available", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAdd});
            // The message/rfc822 type narrows the chooser to apps that handle email messages, and
            // the chooser lets the user pick one each time.
            intent.setType("message/rfc822");
            fragment.startActivity(Intent.createChooser(intent, "Send Email using:"));
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
