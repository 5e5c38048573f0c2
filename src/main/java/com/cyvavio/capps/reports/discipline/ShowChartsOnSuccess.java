/*
 * Callback run on the UI thread after a successful load. It fills both bar charts of the owning
 * fragment from the parsed summaries, reaching the fragment through the response handler and then
 * its loader. The argument given to invoke is ignored.
 */
package com.cyvavio.capps.reports.discipline;

import com.cyvavio.capps.models.WelderSummary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowChartsOnSuccess extends Lambda implements Function1 {
    ShowChartsOnSuccess(WelderSummaryResponseHandler $outer, List $summaries) {
        super(1);
        this.$outer = $outer;
        this.$summaries = $summaries;
    }

    @Override
    public final Object invoke(Object obj) {
        WelderSummaryFragment.populateSummaryChart($outer.$outer.fragment, (List<WelderSummary>) this.$summaries);
        WelderSummaryFragment.populateApprovalChart($outer.$outer.fragment, (List<WelderSummary>) this.$summaries);
        return Unit.INSTANCE;
    }

    final List $summaries;
    final WelderSummaryResponseHandler $outer;
}
