package com.cyvavio.capps.reports.discipline;

import a.c.a.b;
import a.c.b.f;
import a.m;

import android.content.Context;
import android.widget.Toast;

final class ShowErrorToast extends f implements b {
    ShowErrorToast(WelderSummaryResponseHandler $outer, String $errorMessage) {
        super(1);
        this.$outer = $outer;
        this.$errorMessage = $errorMessage;
    }

    @Override
    public final Object a(Object obj) {
        Toast.makeText((Context) $outer.$outer.fragment.getActivity(), (CharSequence) this.$errorMessage, Toast.LENGTH_SHORT).show();return m.a;
    }

    final String $errorMessage;
    final WelderSummaryResponseHandler $outer;
}
