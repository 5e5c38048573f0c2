package com.cyvavio.capps.reports.discipline;

import a.c.a.b;
import a.c.b.f;
import a.m;

import com.cyvavio.capps.models.WelderSummary;

import java.util.List;

final class ShowChartsOnSuccess extends f implements b {
    ShowChartsOnSuccess(WelderSummaryResponseHandler $outer, List $summaries) {
        super(1);
        this.$outer = $outer;
        this.$summaries = $summaries;
    }

    @Override
    public final Object a(Object obj) {
        WelderSummaryFragment.populateSummaryChart($outer.$outer.fragment, (List<WelderSummary>) this.$summaries);
        WelderSummaryFragment.populateApprovalChart($outer.$outer.fragment, (List<WelderSummary>) this.$summaries);
        return m.a;
    }

    final List $summaries;
    final WelderSummaryResponseHandler $outer;
}
