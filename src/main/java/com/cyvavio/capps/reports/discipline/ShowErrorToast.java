/*
 * Callback run on the UI thread when the response code is not OK. It shows the error message as a
 * short toast over the fragment's activity, which it reaches through the response handler and its
 * loader.
 */
package com.cyvavio.capps.reports.discipline;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowErrorToast extends Lambda implements Function1 {
    ShowErrorToast(WelderSummaryResponseHandler $outer, String $errorMessage) {
        super(1);
        this.$outer = $outer;
        this.$errorMessage = $errorMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        Toast.makeText((Context) $outer.$outer.fragment.getActivity(), (CharSequence) this.$errorMessage, Toast.LENGTH_SHORT).show();return Unit.INSTANCE;
    }

    final String $errorMessage;
    final WelderSummaryResponseHandler $outer;
}
